/*
 * A fixed palette of nine opaque ARGB colors. Each constant parses its hex string once, when the
 * enum is initialized, into the Int that ColorAdapter paints.
 */
package com.velnotix.app.ui.adapter

import android.graphics.Color

enum class ColorType(val color: Int) {
    TYPE_WHITE(Color.parseColor("#FFFFFFFF")),
    TYPE_ORANGE(Color.parseColor("#FFF99547")),
    TYPE_YELLOW(Color.parseColor("#FFF3DB5D")),
    TYPE_CYAN(Color.parseColor("#FFB3FF91")),
    TYPE_DEEP_CYAN(Color.parseColor("#FF7DF7B0")),
    TYPE_BLUE(Color.parseColor("#FF8EFBFD")),
    TYPE_DEEP_PURPLE(Color.parseColor("#FF7FA4FD")),
    TYPE_RED1(Color.parseColor("#FFFD8FF0")),
    TYPE_RED2(Color.parseColor("#FFFF5B52")),
}
