/*
 * Generic single-method callback that receives one item of type T.
 */
package com.velnotix.app.bean

interface OnItemSingleClickListener<T> {
    fun onItemClick(item: T)
}
