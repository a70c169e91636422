/*
 * Small extensions that set up a RecyclerView in one call and format Int thousandths as short
 * decimal strings.
 */
package com.velnotix.app.util.ext

import androidx.recyclerview.widget.RecyclerView

import me.hgj.jetpackmvvm.ext.util.logd

/**
 * 初始化使用扩展，可以使用 binding.rv.init() 去实现初始化
 */
fun RecyclerView.init(
    layoutManger: RecyclerView.LayoutManager,
    bindAdapter: RecyclerView.Adapter<*>,
    isScroll: Boolean = true
): RecyclerView {
    this.layoutManager = layoutManger
    // Fixed size tells RecyclerView that adapter changes don't resize the view itself; isScroll
    // toggles nested scrolling.
    this.setHasFixedSize(true)
    this.adapter = bindAdapter
    this.isNestedScrollingEnabled = isScroll
    return this
}

fun Double.retainLastValidDigits(): String {
    var arr = this.toString().split(".")
    return (if (arr.count() == 2) {
        var last = arr[1]
        // Fractions longer than three digits are cut to two without rounding, so 1.2345 gives
        // "1.23", while exactly three digits are kept, so 1.234 stays "1.234".
        if (last.length > 3) {
            last = last.substring(0,2)
        }
        // Drops trailing zeros, so the "0" of 2.0 empties and 2.0 gives "2".
        while (last.endsWith("0") && last.isNotEmpty()) {
            last = last.substring(0, last.length - 1)
            if (last == "0") {
                last = ""
            }
        }
        if (last.isNotEmpty())
        "${arr[0]}.${last}"
        else
            arr[0]
    } else {
        ""
    }).apply {
        this.logd()
    }
}

fun Int.toHcString(): String {
    // For example, 1500 becomes 1.5 and then "1.5", while 2000 gives "2".
    return this.toHcDouble().retainLastValidDigits()
}

fun Int.toHcDouble(): Double {
    return this / 1000.0
}
