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

    /**
     * The visibility of the view's window as it changes: View.VISIBLE once a shown view is in its
     * window (after show() returns, for a system window), View.GONE once it is removed.
     */
    fun windowsVisibility(visibility: Int) {}
}
