/*
 * Generic callback for items of type T, offering onItemClick and onItemClickMore.
 */
package com.velnotix.app.bean

interface OnItemClickListener<T> {
    fun onItemClick(item: T)
    fun onItemClickMore(item: T)
}
