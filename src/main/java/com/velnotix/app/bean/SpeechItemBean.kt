/*
 * Item with mutable content and edit/selection flags; linesId may be omitted at construction.
 */
package com.velnotix.app.bean

data class SpeechItemBean(
    val linesId: String="",
    val title: String,
    val subTitle: String,
    var content: String,
    var isEdit: Boolean,
    var isSelect: Boolean
)
