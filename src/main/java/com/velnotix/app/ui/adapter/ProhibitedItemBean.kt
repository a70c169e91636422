/*
 * A chip entry for ProhibitedColorAdapter; chips start selected unless the caller passes false.
 */
package com.velnotix.app.ui.adapter

data class ProhibitedItemBean(
    val title: String,
    val color: Int,
    var isSelect: Boolean = true
)
