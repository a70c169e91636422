/*
 * Target length choices for AI writing; custom uses a typed number.
 */
package com.velnotix.app.ui.activity.aiWrite

enum class TextNumberType {
    NUMBER_250,
    NUMBER_500,
    NUMBER_CUSTOM
}
