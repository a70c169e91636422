/*
 * Holds a key string with foreground and background colors, black on white by default.
 */
package com.velnotix.app.widget

import android.graphics.Color

data class TextHighlighterKey(
    val key: String,
    val fgColor: Int = Color.BLACK,
    val bgColor: Int = Color.WHITE,
)
