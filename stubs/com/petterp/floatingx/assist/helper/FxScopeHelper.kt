// Stand-in for FxScopeHelper (com.petterp.floatingx.assist.helper), written from this app's callers.
package com.petterp.floatingx.assist.helper

import android.view.ViewGroup
import com.petterp.floatingx.imp.app.FxAppPlatformProvider
import com.petterp.floatingx.listener.IFxControl

/** Settings of a floating view that lives inside one ViewGroup of a screen. */
class FxScopeHelper internal constructor() : FxBasisHelper() {

    /** Adds the floating view to [group] at once and returns its control. */
    fun toControl(group: ViewGroup): IFxControl =
        FxAppPlatformProvider(this, group.context, "scope", group).also { it.show() }

    class Builder : FxBasisBuilder<FxScopeHelper.Builder, FxScopeHelper>(FxScopeHelper()) {
        fun setTopBorderMargin(margin: Float): Builder = self { borderTop = margin }
        fun setBottomBorderMargin(margin: Float): Builder = self { borderBottom = margin }
        fun setLeftBorderMargin(margin: Float): Builder = self { borderLeft = margin }
        fun setRightBorderMargin(margin: Float): Builder = self { borderRight = margin }
    }
}
