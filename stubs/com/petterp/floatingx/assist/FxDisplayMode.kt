// Stand-in for FxDisplayMode (com.petterp.floatingx.assist), written from this app's callers.
package com.petterp.floatingx.assist

/** How the floating view takes touches; the app switches it at run time through getConfigControl(). */
enum class FxDisplayMode {
    /** Dragging moves the floating view; its children still get taps. */
    Normal,

    /** Children get taps; the floating view does not move. */
    ClickOnly,

    /** Not draggable, and the floating view itself consumes no touch (its children still may). */
    DisplayOnly,
}
