// Stand-in for the FloatingX config control (com.petterp.floatingx), written from this app's callers.
// Java on purpose: Kotlin callers use both `displayMode = ...` and `setDisplayMode(...)`.
package com.petterp.floatingx.listener;

import com.petterp.floatingx.assist.FxDisplayMode;

public interface IFxConfigControl {
    FxDisplayMode getDisplayMode();

    void setDisplayMode(FxDisplayMode mode);
}
