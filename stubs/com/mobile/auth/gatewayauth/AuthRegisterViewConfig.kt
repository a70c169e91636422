// Stand-in for Aliyun number auth's AuthRegisterViewConfig (com.mobile.auth.gatewayauth), written
// from this app's caller: SmsUtils builds one with setRootViewId(RootViewId.ROOT_VIEW_ID_BODY) and
// setCustomInterface { }, and registers it with addAuthRegistViewConfig("switch_acc_tv", ...).
package com.mobile.auth.gatewayauth

/**
 * A click hook for a view of the login page. The app gives no view of its own, so the stand-in
 * looks in the page for a view whose id resource is named like the id given to
 * addAuthRegistViewConfig (e.g. R.id.switch_acc_tv) and calls [customInterface] when it is tapped.
 */
class AuthRegisterViewConfig private constructor(
    internal val rootViewId: Int,
    internal val customInterface: CustomInterface?,
) {
    /** Which part of the page the view belongs to. */
    object RootViewId {
        const val ROOT_VIEW_ID_BODY = 1
    }

    class Builder {
        private var rootViewId = RootViewId.ROOT_VIEW_ID_BODY
        private var customInterface: CustomInterface? = null

        fun setRootViewId(id: Int): Builder = apply { rootViewId = id }

        fun setCustomInterface(customInterface: CustomInterface?): Builder =
            apply { this.customInterface = customInterface }

        fun build(): AuthRegisterViewConfig = AuthRegisterViewConfig(rootViewId, customInterface)
    }
}
