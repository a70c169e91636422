// Stand-in for Aliyun number auth's PhoneNumberAuthHelper (com.mobile.auth.gatewayauth), written
// from this app's callers (util/sms/SmsUtils.kt, used by ui/activity/preLogin/*).
//
// The real service signs the user in with the phone number of the device's SIM, asking the
// carrier's gateway for it. Nothing like that is reachable here, so the "SIM number" is the system
// property numberauth.phone: one-tap login is available only when it holds an 11-digit number.
// getLoginToken shows a plain login page (a full-screen Dialog over the current activity, see
// AuthPage) built from the app's registered layout and AuthUIConfig; tapping its login button
// answers ResultCode.CODE_SUCCESS with the token "numberauth:" + that number. No server is asked
// and the token proves nothing; the app's own server must treat it as a stand-in token.
package com.mobile.auth.gatewayauth

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.mobile.auth.gatewayauth.model.TokenRet
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList

/**
 * One per process (see [getInstance]). Methods may be called from any thread; their work and every
 * listener call happen on the main thread, in the order the methods were called.
 */
class PhoneNumberAuthHelper private constructor(context: Context) {
    private val appContext: Context = context.applicationContext ?: context
    private val main = Handler(Looper.getMainLooper())

    @Volatile
    private var listener: TokenResultListener? = null

    @Volatile
    private var sdkInfo: String? = null

    @Volatile
    private var uiConfig: AuthUIConfig? = null

    @Volatile
    private var uiClickListener: AuthUIControlClickListener? = null
    private val xmlConfigs = CopyOnWriteArrayList<AuthRegisterXmlConfig>()
    private val viewConfigs = CopyOnWriteArrayList<Pair<String, AuthRegisterViewConfig>>()

    /** The login page now showing; main thread only. */
    private var page: AuthPage? = null

    /** The activity last resumed, for a login page asked for with a non-activity context. */
    private var resumed: WeakReference<Activity>? = null

    /** Switches this helper's logcat logging. */
    val reporter = AuthReporter()

    init {
        (appContext as? Application)?.registerActivityLifecycleCallbacks(ActivityTracker())
    }

    /** The listener for all later results (replacing the one given to getInstance); null for none. */
    fun setAuthListener(listener: TokenResultListener?) {
        this.listener = listener
    }

    /** The app's secret for the service. Kept and logged only: there is no server to check it. */
    fun setAuthSDKInfo(info: String?) {
        sdkInfo = info
        log("setAuthSDKInfo: ${if (info.isNullOrEmpty()) "empty" else "${info.length} chars"}")
    }

    /**
     * Reports to the listener whether one-tap login can be offered: onTokenSuccess with
     * ResultCode.CODE_ERROR_ENV_CHECK_SUCCESS when numberauth.phone holds an 11-digit number, else
     * onTokenFailed with ResultCode.CODE_ERROR_NO_NUMBER. [type] is SERVICE_TYPE_AUTH or
     * SERVICE_TYPE_LOGIN (anything else fails with CODE_ERROR_UNKNOWN_SERVICE).
     */
    fun checkEnvAvailable(type: Int) {
        main.post {
            when {
                type != SERVICE_TYPE_AUTH && type != SERVICE_TYPE_LOGIN ->
                    failed(ResultCode.CODE_ERROR_UNKNOWN_SERVICE, "unknown service type $type")
                simNumber() == null -> failed(ResultCode.CODE_ERROR_NO_NUMBER, NO_NUMBER)
                else -> succeeded(ResultCode.CODE_ERROR_ENV_CHECK_SUCCESS, "one-tap login available")
            }
        }
    }

    /** The look of later login pages. */
    fun setAuthUIConfig(config: AuthUIConfig?) {
        uiConfig = config
    }

    /** Hooks taps on the page's view whose id resource is named [id] to [config]'s CustomInterface. */
    fun addAuthRegistViewConfig(id: String, config: AuthRegisterViewConfig) {
        viewConfigs.removeAll { it.first == id }
        viewConfigs.add(id to config)
    }

    /** Adds a layout of the app's to later login pages. */
    fun addAuthRegisterXmlConfig(config: AuthRegisterXmlConfig) {
        xmlConfigs.add(config)
    }

    fun removeAuthRegisterViewConfig() {
        viewConfigs.clear()
    }

    fun removeAuthRegisterXmlConfig() {
        xmlConfigs.clear()
    }

    /** Told about taps on the login page (login button, checkbox, privacy links, back key). */
    fun setUIClickListener(listener: AuthUIControlClickListener?) {
        uiClickListener = listener
    }

    /**
     * Shows the login page over [context] (an activity, or else the activity last resumed) and
     * reports ResultCode.CODE_START_AUTHPAGE_SUCCESS through onTokenSuccess. A tap on its login
     * button later reports ResultCode.CODE_SUCCESS with the token; leaving it with the back key
     * reports ResultCode.CODE_ERROR_USER_CANCEL through onTokenFailed. Without a number it fails
     * with CODE_ERROR_NO_NUMBER, without an activity or when the page cannot be built with
     * CODE_ERROR_START_AUTHPAGE_FAIL. [timeoutMs] is accepted; the stand-in always answers sooner.
     */
    fun getLoginToken(context: Context, timeoutMs: Int) {
        main.post {
            val phone = simNumber()
            if (phone == null) {
                failed(ResultCode.CODE_ERROR_NO_NUMBER, NO_NUMBER)
                return@post
            }
            val activity = activityOf(context)?.takeUnless { it.isFinishing || it.isDestroyed }
                ?: resumed?.get()?.takeUnless { it.isFinishing || it.isDestroyed }
            if (activity == null) {
                failed(ResultCode.CODE_ERROR_START_AUTHPAGE_FAIL, "no activity to show the login page over")
                return@post
            }
            page?.dismiss()
            page = null
            val p = AuthPage(
                this, activity, uiConfig ?: AuthUIConfig.Builder().create(),
                xmlConfigs.toList(), viewConfigs.toList(), phone,
            )
            val error = p.show()
            if (error != null) {
                failed(ResultCode.CODE_ERROR_START_AUTHPAGE_FAIL, error)
                return@post
            }
            page = p
            log("login page shown (timeout $timeoutMs ms)")
            succeeded(ResultCode.CODE_START_AUTHPAGE_SUCCESS, "login page shown")
        }
    }

    /** Hides the login page's loading indicator and enables its button again. */
    fun hideLoginLoading() {
        main.post { page?.hideLoading() }
    }

    /** Closes the login page, reporting nothing. */
    fun quitLoginPage() {
        main.post {
            page?.dismiss()
            page = null
        }
    }

    // Called by AuthPage on the main thread.

    internal fun loginTapped(p: AuthPage) {
        main.postDelayed({
            if (page === p && p.isShowing) {
                succeeded(ResultCode.CODE_SUCCESS, "ok", TOKEN_PREFIX + p.phone)
            }
        }, TOKEN_DELAY_MS)
    }

    internal fun pageCancelled(p: AuthPage) {
        if (page !== p) return
        page = null
        failed(ResultCode.CODE_ERROR_USER_CANCEL, "the user left the login page")
    }

    internal fun uiClicked(code: String, context: Context, json: String) {
        log("ui click $code $json")
        uiClickListener?.onClick(code, context, json)
    }

    private fun succeeded(code: String, msg: String, token: String = "") {
        log("success $code $msg")
        listener?.onTokenSuccess(TokenRet(code, msg, token).toJson())
    }

    private fun failed(code: String, msg: String) {
        log("failure $code $msg")
        listener?.onTokenFailed(TokenRet(code, msg).toJson())
    }

    private fun simNumber(): String? =
        System.getProperty(PROP_PHONE)?.trim()?.takeIf { it.length == 11 && it.all { c -> c in '0'..'9' } }

    private fun activityOf(context: Context): Activity? {
        var c: Context? = context
        while (c != null) {
            if (c is Activity) return c
            c = (c as? ContextWrapper)?.baseContext
        }
        return null
    }

    private fun log(message: String) {
        if (reporter.loggerEnabled) Log.i(TAG, message)
    }

    private inner class ActivityTracker : Application.ActivityLifecycleCallbacks {
        override fun onActivityResumed(activity: Activity) {
            resumed = WeakReference(activity)
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {
            if (resumed?.get() === activity) resumed = null
        }
    }

    companion object {
        /** checkEnvAvailable: number verification only / one-tap login. */
        const val SERVICE_TYPE_AUTH = 1
        const val SERVICE_TYPE_LOGIN = 2

        private const val TAG = "PhoneNumberAuth"
        private const val PROP_PHONE = "numberauth.phone"
        private const val TOKEN_PREFIX = "numberauth:"
        private const val NO_NUMBER = "no SIM number: system property $PROP_PHONE is not an 11-digit number"

        /** Roughly how long the pretend gateway takes to hand out a token. */
        private const val TOKEN_DELAY_MS = 300L

        @Volatile
        private var instance: PhoneNumberAuthHelper? = null

        /** The process's helper, made on first use; [listener] becomes its listener. */
        @JvmStatic
        fun getInstance(context: Context, listener: TokenResultListener?): PhoneNumberAuthHelper =
            synchronized(this) {
                val helper = instance ?: PhoneNumberAuthHelper(context).also { instance = it }
                helper.listener = listener
                helper
            }
    }
}
