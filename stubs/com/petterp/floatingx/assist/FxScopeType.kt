// Stand-in for FxScopeType (com.petterp.floatingx.assist), written from this app's callers.
package com.petterp.floatingx.assist

enum class FxScopeType {
    /** Default: the view sits in the current activity's content FrameLayout. */
    APP,

    /** A system window (TYPE_APPLICATION_OVERLAY) over every app; needs the overlay permission. */
    SYSTEM,
}
