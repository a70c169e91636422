// Stand-in for Aliyun number auth's view delegate base (com.mobile.auth.gatewayauth), written from
// this app's callers: SmsUtils passes a FullPortViewDelegate(uiConfig) to
// AuthRegisterXmlConfig.Builder().setLayout(layoutId, delegate), so that class extends this one.
package com.mobile.auth.gatewayauth

import android.content.Context
import android.view.View

/**
 * Gets the view inflated from an AuthRegisterXmlConfig layout each time the login page shows it.
 * [onViewCreated] runs on the main thread once the view is added to the page, before it shows.
 */
abstract class AbstractPnsViewDelegate {
    private var page: AuthPage? = null
    private var view: View? = null

    /** The inflated layout; null before the page first showed it. */
    val rootView: View?
        get() = view

    /** The login page's context; only valid from [onViewCreated] on. */
    val context: Context
        get() = checkNotNull(view) { "the login page has not shown this delegate's view" }.context

    abstract fun onViewCreated(view: View)

    /** A view of the inflated layout; null if there is none or before the page showed it. */
    fun findViewById(id: Int): View? = view?.findViewById(id)

    /** Acts as if the page's login button was tapped (privacy check included). */
    fun performLoginClick() {
        page?.clickLogin()
    }

    internal fun attach(page: AuthPage, view: View) {
        this.page = page
        this.view = view
        onViewCreated(view)
    }
}
