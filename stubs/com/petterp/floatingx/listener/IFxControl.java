// Stand-in for the FloatingX control (com.petterp.floatingx), written from this app's callers.
// Java on purpose: the app calls both `control.isShow` and `control.isShow()`, and both
// `configControl` and `getConfigControl()`, which only Java getters allow from Kotlin.
package com.petterp.floatingx.listener;

import com.petterp.floatingx.view.FxViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface IFxControl {
    /** Adds the floating view (creating it first if needed). */
    void show();

    /** Removes the floating view; it is kept for the next show(). */
    void hide();

    boolean isShow();

    IFxConfigControl getConfigControl();

    /** Runs block with the view's holder, creating the view if it was never shown. */
    void updateViewContent(Function1<? super FxViewHolder, Unit> block);
}
