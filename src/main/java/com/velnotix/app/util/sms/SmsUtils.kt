/*
 * Wraps PhoneNumberAuthHelper in a process-wide singleton that checks whether one-tap phone login
 * can run, shows a customised authorization page, and hands the token it gets to a caller's
 * callback. sdkInit stores the context, creates the helper with a check listener and starts
 * checkEnvAvailable, and that listener may set sdkAvailable to false. clickLogin then either
 * builds the page and requests a token, or opens CodeLoginActivity through toOtherLogin. Token
 * failures quit the page and post true to preLoginClose, while parse errors and an unavailable
 * environment go through toOtherLogin, which also posts true. sdkInit must run first, because the
 * helper and context are lateinit and every other entry point reads them.
 */
package com.velnotix.app.util.sms

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.DisplayMetrics
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import com.velnotix.app.R
import com.velnotix.app.ui.activity.codeLogin.CodeLoginActivity
import com.velnotix.app.util.UMUtil
import com.velnotix.app.util.preLoginClose
import com.mobile.auth.gatewayauth.AuthRegisterViewConfig
import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig
import com.mobile.auth.gatewayauth.AuthUIConfig
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.TokenResultListener
import com.mobile.auth.gatewayauth.model.TokenRet

/**
 * As an object, it keeps one helper, one context and one set of listeners for the whole process,
 * and each sdkInit call replaces them; the suppression covers holding a Context in a static field.
 */
@SuppressLint("StaticFieldLeak")
object SmsUtils {
    private const val TAG = "SmsUtils==>"
    /**
     * Holds the environment-check listener passed to PhoneNumberAuthHelper.getInstance in sdkInit.
     */
    private  var mCheckListener: TokenResultListener? = null
    /**
     * Public and lateinit, so reading it before sdkInit throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mPhoneNumberAuthHelper: PhoneNumberAuthHelper
    private  var mUIConfig: LoginUiConfigBase? = null
    /**
     * The context passed to sdkInit; it is used both to request the token and to start
     * CodeLoginActivity.
     */
    private  lateinit var mContext: Context
    /**
     * Replaced by a new listener on every getLoginToken call, so only the latest request's
     * callback is wired to the helper.
     */
    private lateinit var mTokenResultListener: TokenResultListener
    private var mUiType:  String? = null
    /**
     * Starts as true, so clickLogin tries one-tap login until the check listener's onTokenFailed
     * sets it to false; only a 600024 check result sets it back to true.
     */
    var sdkAvailable = true

    @SuppressLint("WrongConstant")
    private fun configLoginTokenPort() {
        mPhoneNumberAuthHelper.removeAuthRegisterXmlConfig()
        mPhoneNumberAuthHelper.removeAuthRegisterViewConfig()
        mPhoneNumberAuthHelper.addAuthRegistViewConfig("switch_acc_tv", AuthRegisterViewConfig.Builder()
            .setRootViewId(AuthRegisterViewConfig.RootViewId.ROOT_VIEW_ID_BODY)
            .setCustomInterface {
                mPhoneNumberAuthHelper.quitLoginPage()
            }.build())

        val orientation =
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) ActivityInfo.SCREEN_ORIENTATION_BEHIND else ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT

        val builder = AuthUIConfig.Builder()
            .setAppPrivacyOne("《自定义隐私协议》", "https://www.baidu.com")
            .setAppPrivacyColor(Color.GRAY, Color.parseColor("#002E00"))
            .setPrivacyState(false)
            .setCheckboxHidden(true)
            .setStatusBarColor(Color.TRANSPARENT)
            .setStatusBarUIFlag(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
            .setLightColor(true)
            .setAuthPageActIn("in_activity", "out_activity")
            .setAuthPageActOut("in_activity", "out_activity")
            .setProtocolShakePath("protocol_shake")
            .setVendorPrivacyPrefix("《")
            .setVendorPrivacySuffix("》")
            .setLogoImgPath("mytel_app_launcher")
            .setScreenOrientation(orientation).create()

        mPhoneNumberAuthHelper.setAuthUIConfig(builder)
    }

    /**
     * Builds a LoginUiConfig, sizes and registers the custom full-screen layout, applies the
     * AuthUIConfig, attaches a new token listener, and only then starts the token request, so
     * every result reaches that listener.
     */
    @SuppressLint("WrongConstant")
    private fun getLoginToken(timeOut: Int, privacyUrl: String?, userUrl: String?, callback: (token :String) -> Unit) {
        val uiConfig = LoginUiConfig().apply {
            context = mContext
            helper = mPhoneNumberAuthHelper
            // Leaving the auth page by its switch link falls back to code login.
            onAuthPageFailed = {
                Log.i(TAG, "唤起授权页失败")
                toOtherLogin()
            }
            this.privacyUrl = privacyUrl
            this.userUrl = userUrl
        }
        mUIConfig = uiConfig
        val context = uiConfig.context

        // Screen height in dp; the result is not used
        val heightWindowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager?
        val heightMetrics = DisplayMetrics()
        if (heightWindowManager != null) {
            heightWindowManager.defaultDisplay.getMetrics(heightMetrics)
        }
        try {
            context.resources.displayMetrics.density
        } catch (e: Exception) {
        }

        // Screen width converted from px to dp
        val widthWindowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager?
        val widthMetrics = DisplayMetrics()
        if (widthWindowManager != null) {
            widthWindowManager.defaultDisplay.getMetrics(widthMetrics)
        }
        // Example: 1080 px at density 2.75 gives 392.7 + 0.5 = 393.2, stored as 393 dp; if reading
        // the density throws, the raw pixel width is kept.
        var screenWidth = widthMetrics.widthPixels.toFloat()
        try {
            screenWidth = screenWidth / context.resources.displayMetrics.density + 0.5f
        } catch (e: Exception) {
        }
        uiConfig.screenWidthDp = screenWidth.toInt()

        val helper = uiConfig.helper
        // Clicks on the auth page are only logged with their code and JSON; nothing else reacts to
        // them here.
        helper.setUIClickListener { code, _, jsonString ->
            Log.i(TAG, "$code: $jsonString")
        }
        // Clears earlier registrations, so a repeated call starts from no registered configs
        // instead of adding to the previous ones.
        helper.removeAuthRegisterXmlConfig()
        helper.removeAuthRegisterViewConfig()
        uiConfig.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        // Only API level 26 exactly gets SCREEN_ORIENTATION_BEHIND; every other level stays sensor
        // portrait.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            uiConfig.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_BEHIND
        }
        // Example: a 393 dp width gives 393 × 9 / 10 = 353.7, so the alert is 353 wide, and 353 ×
        // 195 / 335 ≈ 205.5 makes it 205 high.
        uiConfig.privacyAlertWidth = (uiConfig.screenWidthDp * 9 / 10.0f).toInt()
        uiConfig.privacyAlertHeight = (uiConfig.privacyAlertWidth * 195 / 335.0f).toInt()
        // The delegate receives the same uiConfig object, including the sizes and orientation set
        // above.
        helper.addAuthRegisterXmlConfig(AuthRegisterXmlConfig.Builder()
            .setLayout(R.layout.custom_full_port_ui1, FullPortViewDelegate(uiConfig)).build())

        val builder = AuthUIConfig.Builder().setNavHidden(true).setStatusBarHidden(false)
            .setLightColor(false).setStatusBarColor(Color.parseColor("#FFC1E0FF"))
            .setStatusBarUIFlag(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
            .setLogoHidden(true)
        // The getPackageInfo result is discarded. Any exception in the lookup yields null, which
        // is passed on as the logo drawable.
        val applicationIcon: Drawable? = try {
            val packageManager = context.packageManager
            packageManager.getPackageInfo(context.packageName, 0)
            packageManager.getApplicationIcon(packageManager.getApplicationInfo(context.packageName, 0))
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        // The privacy alert button is half the alert width, and the user and privacy URLs are
        // passed through as given, null included.
        helper.setAuthUIConfig(builder.setLogoImgDrawable(applicationIcon).setLogoWidth(80).setLogoHeight(80)
            .setLogoOffsetY(144).setLogoScaleType(ImageView.ScaleType.CENTER_CROP).setSloganHidden(true)
            .setSwitchAccHidden(true).setCheckboxHidden(false).setLightColor(true).setWebViewStatusBarColor(Color.WHITE)
            .setStatusBarColor(Color.WHITE).setWebNavColor(Color.WHITE).setStatusBarUIFlag(View.SYSTEM_UI_FLAG_FULLSCREEN)
            .setWebNavTextSizeDp(20)
            .setNumberSizeDp(20).setNumberColor(Color.BLACK).setAuthPageActIn("in_activity", "out_activity")
            .setAuthPageActOut("in_activity", "out_activity").setVendorPrivacyPrefix("《")
            .setVendorPrivacySuffix("》").setPageBackgroundPath("page_background_color")
            .setScreenOrientation(uiConfig.screenOrientation).setNumFieldOffsetY(171).setNumberFieldOffsetX(30)
            .setNumberLayoutGravity(Gravity.LEFT)
            .setWebViewStatusBarColor(Color.WHITE).setWebNavTextColor(Color.BLACK).setNavTextSizeDp(20)
            .setWebNavReturnImgPath("sms_close_page").setLogBtnMarginLeftAndRight(30)
            .setLogBtnText("一键登录").setLogBtnTextColor(Color.WHITE).setLogBtnTextSize(18)
            .setLogBtnBackgroundPath("dialog_commit_bg_ui1").setLogBtnOffsetY(306).setPrivacyState(false)
            .setPrivacyOffsetY(370).setPrivacyBefore("请您阅读并同意")
            .setAppPrivacyOne("《用户协议》", uiConfig.userUrl)
            .setAppPrivacyTwo("《隐私政策》", uiConfig.privacyUrl)
            .setAppPrivacyColor(Color.parseColor("#999999"), Color.parseColor("#066FFF"))
            .setCheckedImgDrawable(context.getDrawable(R.drawable.check_sel)).setPrivacyAlertIsNeedShow(true)
            .setPrivacyAlertIsNeedAutoLogin(true).setPrivacyAlertAlignment(Gravity.CENTER)
            .setPrivacyAlertBackgroundColor(Color.WHITE)
            .setPrivacyAlertMaskAlpha(0.1f).setPrivacyAlertWidth(uiConfig.privacyAlertWidth)
            .setPrivacyAlertHeight(uiConfig.privacyAlertHeight)
            .setPrivacyAlertCornerRadiusArray(intArrayOf(10, 10, 10, 10)).setPrivacyAlertTitleTextSize(18)
            .setPrivacyAlertTitleColor(Color.BLACK).setPrivacyAlertContentTextSize(14)
            .setPrivacyAlertContentColor(Color.parseColor("#FF066FFF"))
            .setPrivacyAlertContentBaseColor(Color.parseColor("#FF333333"))
            .setPrivacyAlertContentHorizontalMargin(40).setPrivacyAlertContentAlignment(Gravity.CENTER)
            .setPrivacyAlertContentVerticalMargin(0).setPrivacyAlertBtnWidth(uiConfig.privacyAlertWidth / 2)
            .setPrivacyAlertBtnHeigth(50)
            .setPrivacyAlertBtnBackgroundImgPath("dialog_commit_bg_ui1").setPrivacyAlertBtnTextColor(Color.WHITE)
            .create())

        mTokenResultListener =  object : TokenResultListener{
            // On failure it hides the loading view, quits the page, detaches itself and posts true
            // to preLoginClose; it does not open code login.
            override fun onTokenFailed(ret: String) {
                Log.e(TAG,"获取token失败：$ret")
                mPhoneNumberAuthHelper.hideLoginLoading()
                try {
                    val tokenRet = TokenRet.fromJson(ret)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                mPhoneNumberAuthHelper.quitLoginPage()
                mPhoneNumberAuthHelper.setAuthListener(null)
                preLoginClose.postValue(true)
            }

            override fun onTokenSuccess(ret: String) {
                try {
                    val tokenRet = TokenRet.fromJson(ret)
                    // A 600001 result is only logged, and the listener stays attached so that a
                    // later 600000 result still arrives here; any other code is ignored.
                    if ("600001" == tokenRet.code) {
                        Log.i(TAG, "唤起授权页成功：$ret")
                    }
                    if ("600000" == tokenRet.code) {
                        Log.i(TAG, "获取token成功：${tokenRet.code}")
                        mPhoneNumberAuthHelper.hideLoginLoading()
                        // The callback runs before the listener is detached, and an exception it
                        // throws lands in the catch below.
                        callback(tokenRet.token)
                        mPhoneNumberAuthHelper.setAuthListener(null)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    // A parse failure, or any exception from the callback, falls back to code
                    // login.
                    toOtherLogin()
                }
            }
        }
        mPhoneNumberAuthHelper.setAuthListener(mTokenResultListener)
        mPhoneNumberAuthHelper.getLoginToken(mContext, timeOut)
        // The event is recorded as soon as the request starts, whatever its later result.
        UMUtil.onEventObject("event_login_page", "一键登录")
    }

    /**
     * 点击登录跳转
     */
    fun clickLogin(privacyUrl: String?,userUrl: String?,callback: (token : String) -> Unit){
        // Passes 5000 as the timeout; while the environment check has not failed, this path is
        // taken.
        if (sdkAvailable) {
            getLoginToken(5000, privacyUrl,userUrl,callback)
        } else {
            Log.e(TAG,"checkEnvAvailable：false")
            // Detaches any token listener before falling back, so no late result from an earlier
            // request reaches it.
            mPhoneNumberAuthHelper.setAuthListener(null)
            toOtherLogin()
        }
    }

    /**
     * 关闭一键登录授权页
     */
    fun closePage(){
        // Needs sdkInit to have run first, since it reads the lateinit helper.
        mPhoneNumberAuthHelper.quitLoginPage()
    }

    /**
     * success and error default to no-ops, and they are called from the check listener, not when
     * this method returns.
     */
    fun sdkInit(secretInfo : String?,context: Context,success:() -> Unit = {},error:()->Unit = {}){
        mContext = context
        mCheckListener = object : TokenResultListener{
            override fun onTokenFailed(ret: String) {
                sdkAvailable = false
                error()
                Log.e(TAG,"init checkEnvAvailable：$ret")
            }

            override fun onTokenSuccess(ret: String) {
                try {
                    Log.i(TAG,"checkEnvAvailable：$ret")
                    val tokenRet = TokenRet.fromJson(ret)
                    if ("600024" == tokenRet.code) {
                        sdkAvailable = true
                        Log.i(TAG,"init success")
                    }else{
                        Log.i(TAG,"init error")

                    }
                    success()
                }catch (e:Exception){
                    // A parse failure calls error but does not change sdkAvailable.
                    error()
                    Log.i(TAG,"init Exception：$e")
                    e.printStackTrace()
                }
            }

        }
        // The check listener is attached here, so the result of checkEnvAvailable below comes back
        // through it.
        mPhoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(context,mCheckListener)
        mPhoneNumberAuthHelper.reporter.setLoggerEnable(true)
        mPhoneNumberAuthHelper.setAuthSDKInfo(secretInfo)
        mPhoneNumberAuthHelper.checkEnvAvailable(PhoneNumberAuthHelper.SERVICE_TYPE_LOGIN)
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK is needed because mContext may not be an Activity. The LiveData post
     * afterwards signals preLoginClose as every exit path does.
     */
    fun toOtherLogin(){
        val intent = Intent(mContext, CodeLoginActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        mContext.startActivity(intent)
        preLoginClose.postValue(true)
    }
}
