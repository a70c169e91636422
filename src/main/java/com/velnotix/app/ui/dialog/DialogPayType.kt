/*
 * Lists the two pay type values, WEI and ZHI.
 */
package com.velnotix.app.ui.dialog

enum class DialogPayType{
    WEI, ZHI
}
