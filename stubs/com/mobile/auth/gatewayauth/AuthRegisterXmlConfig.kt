// Stand-in for Aliyun number auth's AuthRegisterXmlConfig (com.mobile.auth.gatewayauth), written
// from this app's caller: SmsUtils registers AuthRegisterXmlConfig.Builder()
// .setLayout(R.layout.custom_full_port_ui1, FullPortViewDelegate(uiConfig)).build().
package com.mobile.auth.gatewayauth

/**
 * A layout of the app's that the login page inflates full-size behind its own number field, login
 * button and privacy line; [delegate] is handed the inflated view.
 */
class AuthRegisterXmlConfig private constructor(
    internal val layoutId: Int,
    internal val delegate: AbstractPnsViewDelegate?,
) {
    class Builder {
        private var layoutId = 0
        private var delegate: AbstractPnsViewDelegate? = null

        fun setLayout(layoutId: Int, delegate: AbstractPnsViewDelegate?): Builder = apply {
            this.layoutId = layoutId
            this.delegate = delegate
        }

        fun build(): AuthRegisterXmlConfig = AuthRegisterXmlConfig(layoutId, delegate)
    }
}
