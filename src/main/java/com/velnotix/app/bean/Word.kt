/*
 * Holds a text with Int start and end times; positional construction takes endTime first.
 */
package com.velnotix.app.bean

data class Word (
    val endTime:Int,
    val startTime:Int,
    val text:String
)
