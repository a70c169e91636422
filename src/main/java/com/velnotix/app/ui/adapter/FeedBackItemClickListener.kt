/*
 * Receives taps on the add slot and on an image's remove button.
 */
package com.velnotix.app.ui.adapter

interface FeedBackItemClickListener {
    fun onItemAddClick()
    fun onItemAddRemoveClick(item: FeedBackItemBean)
}
