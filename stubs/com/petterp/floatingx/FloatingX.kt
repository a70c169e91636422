// Stand-in for FloatingX (com.petterp.floatingx), written from this app's callers.
package com.petterp.floatingx

import com.petterp.floatingx.assist.helper.FxAppHelper
import com.petterp.floatingx.imp.app.FxActivityTracker
import com.petterp.floatingx.imp.app.FxAppPlatformProvider
import com.petterp.floatingx.listener.IFxControl

/** App-wide floating views, each installed once under its tag and reached with control(tag). */
object FloatingX {
    private val controls = LinkedHashMap<String, FxAppPlatformProvider>()

    /**
     * Installs the floating view described by [helper] under its tag (not shown yet). Installing a
     * tag again keeps the installed view if it is showing (same application), else replaces it.
     */
    @JvmStatic
    fun install(helper: FxAppHelper): IFxControl {
        val context = helper.context ?: throw IllegalStateException("FloatingX.install: setContext(context) is required")
        val appContext = context.applicationContext ?: context
        FxActivityTracker.register(context)
        val old = controls[helper.tag]
        if (old != null) {
            if (old.isShow() && old.appContext === appContext) return old
            old.cancel()
        }
        return FxAppPlatformProvider(helper, appContext, helper.tag).also { controls[helper.tag] = it }
    }

    @JvmStatic
    fun install(block: FxAppHelper.Builder.() -> Unit): IFxControl = install(FxAppHelper.builder().apply(block).build())

    @JvmStatic
    fun control(tag: String): IFxControl =
        controls[tag] ?: throw IllegalStateException("FloatingX: nothing installed under tag $tag")

    @JvmStatic
    fun isInstalled(tag: String): Boolean = controls.containsKey(tag)

    internal fun installed(): List<FxAppPlatformProvider> = controls.values.toList()
}
