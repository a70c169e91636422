// Stand-in for FxGravity (com.petterp.floatingx.assist), written from this app's callers.
package com.petterp.floatingx.assist

/** Where the floating view first appears: horizontal and vertical side, -1 start, 0 centre, 1 end. */
enum class FxGravity(internal val horizontal: Int, internal val vertical: Int) {
    TOP_OR_CENTER(0, -1),
    RIGHT_OR_TOP(1, -1),
}
