// Stand-in for IFxViewLifecycle (com.petterp.floatingx.listener), written from this app's callers.
package com.petterp.floatingx.listener

import android.view.View
import com.petterp.floatingx.view.FxViewHolder

/** Callbacks about the floating view; every one has an empty default. */
interface IFxViewLifecycle {
    /** Once, right after the layout is inflated. */
    fun initView(holder: FxViewHolder) {}

    /** After the view was added to its window or parent. */
    fun attach(view: View) {}

    /** After the view was removed from its window or parent. */
    fun detached(view: View) {}

    /** View.VISIBLE after each show, View.GONE on each hide. */
    fun windowsVisibility(visibility: Int) {}
}
