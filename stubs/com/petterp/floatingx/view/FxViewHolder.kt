// Stand-in for FxViewHolder (com.petterp.floatingx.view), written from this app's callers.
package com.petterp.floatingx.view

import android.view.View

/** Finds views inside the floating view's layout. */
class FxViewHolder internal constructor(private val itemView: View) {
    fun <T : View> getView(id: Int): T =
        getViewOrNull(id) ?: throw IllegalArgumentException("FxViewHolder: no view with id 0x" + Integer.toHexString(id))

    fun <T : View> getViewOrNull(id: Int): T? = itemView.findViewById(id)
}
