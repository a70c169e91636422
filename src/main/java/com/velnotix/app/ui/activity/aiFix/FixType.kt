/*
 * Lists the rewrite modes; TYPE_CUSTOM uses instruction text the user enters.
 */
package com.velnotix.app.ui.activity.aiFix

enum class FixType {
   TYPE_1, TYPE_2,  TYPE_CUSTOM
}
