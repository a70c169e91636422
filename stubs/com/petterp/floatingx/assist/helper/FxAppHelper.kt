// Stand-in for FxAppHelper (com.petterp.floatingx.assist.helper), written from this app's callers.
package com.petterp.floatingx.assist.helper

import android.app.Activity
import android.content.Context
import com.petterp.floatingx.assist.FxScopeType
import com.petterp.floatingx.imp.app.FxAppPlatformProvider
import com.petterp.floatingx.listener.IFxProxyTagActivityLifecycle

/** Settings of an app-wide floating view, installed with FloatingX.install and found by its tag. */
class FxAppHelper internal constructor() : FxBasisHelper() {
    internal var context: Context? = null
    internal var tag = "FloatingX"
    internal var scopeType = FxScopeType.APP
    internal var enableAllInstall = true
    internal var permissionInterceptor: ((Activity, FxAppPlatformProvider) -> Unit)? = null
    internal var tagActivityLifecycle: IFxProxyTagActivityLifecycle? = null

    class Builder internal constructor() : FxBasisBuilder<FxAppHelper.Builder, FxAppHelper>(FxAppHelper()) {
        fun setContext(context: Context): Builder = self { this.context = context }

        fun setTag(tag: String): Builder = self { this.tag = tag }

        fun setScopeType(type: FxScopeType): Builder = self { scopeType = type }

        fun setOffsetXY(x: Float, y: Float): Builder = self { offsetX = x; offsetY = y }

        /** Extra distance from the edge the view snaps to. */
        fun setEdgeOffset(offset: Float): Builder = self { edgeOffset = offset }

        fun setBorderMargin(top: Float, left: Float, bottom: Float, right: Float): Builder = self {
            borderTop = top; borderLeft = left; borderBottom = bottom; borderRight = right
        }

        /** APP scope: true follows the user into every activity, false stays in the one shown in. */
        fun setEnableAllInstall(enable: Boolean): Builder = self { enableAllInstall = enable }

        fun setTagActivityLifecycle(lifecycle: IFxProxyTagActivityLifecycle): Builder =
            self { tagActivityLifecycle = lifecycle }

        /**
         * SYSTEM scope without the overlay permission: show() calls this with the current activity
         * and the control, whose requestPermission(...) asks for it. Without one, show() asks directly.
         */
        fun setPermissionInterceptor(interceptor: (activity: Activity, controller: FxAppPlatformProvider) -> Unit): Builder =
            self { permissionInterceptor = interceptor }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}
