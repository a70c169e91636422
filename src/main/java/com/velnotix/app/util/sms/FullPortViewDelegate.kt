package com.velnotix.app.util.sms

import android.view.View
import com.velnotix.app.R
import com.velnotix.app.util.preLoginClose
import com.mobile.auth.gatewayauth.AbstractPnsViewDelegate

/**
 * Hooks up the app's own views of the one-tap login page (layout custom_full_port_ui1): the close
 * button and the switch link to code login.
 */
class FullPortViewDelegate(private val uiConfig: LoginUiConfig) : AbstractPnsViewDelegate() {
    override fun onViewCreated(view: View) {
        // Closing the page reports nothing to the token listener, so the pre-login screen is
        // closed here, as a failed token fetch would.
        findViewById(R.id.login_close)?.setOnClickListener {
            uiConfig.helper.quitLoginPage()
            preLoginClose.postValue(true)
        }
        findViewById(R.id.tv_switch)?.setOnClickListener {
            uiConfig.helper.quitLoginPage()
            uiConfig.onAuthPageFailed()
        }
    }
}
