package com.velnotix.app.util.sms

/**
 * The full-screen portrait one-tap login page (layout custom_full_port_ui1, see
 * [FullPortViewDelegate]): its agreement links, its privacy alert size and the way out of it.
 */
class LoginUiConfig : LoginUiConfigBase() {
    /**
     * Run when the one-tap page is given up for another way to log in; the page's switch link
     * calls it after closing the page.
     */
    var onAuthPageFailed: () -> Unit = {}

    var privacyUrl: String? = null
    var userUrl: String? = null

    /** Privacy alert size in dp. */
    var privacyAlertWidth = 0
    var privacyAlertHeight = 0
}
