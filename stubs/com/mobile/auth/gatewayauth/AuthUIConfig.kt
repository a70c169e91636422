// Stand-in for Aliyun number auth's AuthUIConfig (com.mobile.auth.gatewayauth), written from this
// app's caller: SmsUtils chains AuthUIConfig.Builder() setters, create(), and passes the result to
// PhoneNumberAuthHelper.setAuthUIConfig.
package com.mobile.auth.gatewayauth

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.widget.ImageView

/**
 * How the login page looks. The stand-in's page draws the number field, the login button, the
 * privacy line (with its checkbox) and the privacy alert from these settings; sizes and offsets
 * are in dp (text sizes of the button in sp), offsets measured from the top of the page. Every
 * other setter is accepted and has no effect on the stand-in's page (status bar, navigation bar,
 * logo, slogan, web view, animations, orientation and alert styling).
 */
class AuthUIConfig private constructor(b: Builder) {
    internal val numberOffsetY = b.numberOffsetY
    internal val numberOffsetX = b.numberOffsetX
    internal val numberSizeDp = b.numberSizeDp
    internal val numberColor = b.numberColor
    internal val numberGravity = b.numberGravity
    internal val loginText = b.loginText
    internal val loginTextColor = b.loginTextColor
    internal val loginTextSizeSp = b.loginTextSizeSp
    internal val loginOffsetY = b.loginOffsetY
    internal val loginMarginX = b.loginMarginX
    internal val loginBackground = b.loginBackground
    internal val privacyOffsetY = b.privacyOffsetY
    internal val privacyBefore = b.privacyBefore
    internal val privacyOne = b.privacyOne
    internal val privacyTwo = b.privacyTwo
    internal val privacyBaseColor = b.privacyBaseColor
    internal val privacyLinkColor = b.privacyLinkColor
    internal val privacyChecked = b.privacyChecked
    internal val checkboxHidden = b.checkboxHidden
    internal val privacyAlertShow = b.privacyAlertShow
    internal val privacyAlertAutoLogin = b.privacyAlertAutoLogin
    internal val pageBackground = b.pageBackground

    class Builder {
        internal var numberOffsetY = 150
        internal var numberOffsetX = 0
        internal var numberSizeDp = 24
        internal var numberColor = Color.BLACK
        internal var numberGravity = Gravity.CENTER_HORIZONTAL
        internal var loginText = "本机号码一键登录"
        internal var loginTextColor = Color.WHITE
        internal var loginTextSizeSp = 16
        internal var loginOffsetY = 250
        internal var loginMarginX = 30
        internal var loginBackground: String? = null
        internal var privacyOffsetY = 320
        internal var privacyBefore = ""
        internal var privacyOne: Pair<String, String?>? = null
        internal var privacyTwo: Pair<String, String?>? = null
        internal var privacyBaseColor = Color.GRAY
        internal var privacyLinkColor = Color.BLUE
        internal var privacyChecked = false
        internal var checkboxHidden = false
        internal var privacyAlertShow = false
        internal var privacyAlertAutoLogin = false
        internal var pageBackground: String? = null

        // Drawn by the stand-in's page.
        fun setNumFieldOffsetY(dp: Int) = apply { numberOffsetY = dp }
        fun setNumberFieldOffsetX(dp: Int) = apply { numberOffsetX = dp }
        fun setNumberSizeDp(dp: Int) = apply { numberSizeDp = dp }
        fun setNumberColor(color: Int) = apply { numberColor = color }

        /** Gravity.LEFT/START puts the number at numberFieldOffsetX; otherwise it is centred. */
        fun setNumberLayoutGravity(gravity: Int) = apply { numberGravity = gravity }
        fun setLogBtnText(text: String) = apply { loginText = text }
        fun setLogBtnTextColor(color: Int) = apply { loginTextColor = color }
        fun setLogBtnTextSize(sp: Int) = apply { loginTextSizeSp = sp }
        fun setLogBtnOffsetY(dp: Int) = apply { loginOffsetY = dp }
        fun setLogBtnMarginLeftAndRight(dp: Int) = apply { loginMarginX = dp }

        /** Name of a drawable (or color) resource of the app. */
        fun setLogBtnBackgroundPath(name: String) = apply { loginBackground = name }
        fun setPrivacyOffsetY(dp: Int) = apply { privacyOffsetY = dp }
        fun setPrivacyBefore(text: String) = apply { privacyBefore = text }
        fun setAppPrivacyOne(name: String, url: String?) = apply { privacyOne = name to url }
        fun setAppPrivacyTwo(name: String, url: String?) = apply { privacyTwo = name to url }
        fun setAppPrivacyColor(baseColor: Int, linkColor: Int) = apply {
            privacyBaseColor = baseColor
            privacyLinkColor = linkColor
        }

        /** Whether the privacy checkbox starts checked. */
        fun setPrivacyState(checked: Boolean) = apply { privacyChecked = checked }

        /** A hidden checkbox counts as checked. */
        fun setCheckboxHidden(hidden: Boolean) = apply { checkboxHidden = hidden }

        /** Login with the checkbox unchecked asks in an alert instead of refusing with a toast. */
        fun setPrivacyAlertIsNeedShow(show: Boolean) = apply { privacyAlertShow = show }

        /** Agreeing in that alert goes on to log in. */
        fun setPrivacyAlertIsNeedAutoLogin(auto: Boolean) = apply { privacyAlertAutoLogin = auto }

        /** Name of a drawable (or color) resource of the app. */
        fun setPageBackgroundPath(name: String) = apply { pageBackground = name }

        // Accepted, no effect on the stand-in's page.
        fun setNavHidden(hidden: Boolean) = this
        fun setNavTextSizeDp(dp: Int) = this
        fun setStatusBarHidden(hidden: Boolean) = this
        fun setStatusBarColor(color: Int) = this
        fun setStatusBarUIFlag(flag: Int) = this
        fun setLightColor(light: Boolean) = this
        fun setScreenOrientation(orientation: Int) = this
        fun setAuthPageActIn(enterAnim: String, exitAnim: String) = this
        fun setAuthPageActOut(enterAnim: String, exitAnim: String) = this
        fun setProtocolShakePath(animName: String) = this
        fun setVendorPrivacyPrefix(prefix: String) = this
        fun setVendorPrivacySuffix(suffix: String) = this
        fun setLogoHidden(hidden: Boolean) = this
        fun setLogoImgPath(name: String) = this
        fun setLogoImgDrawable(drawable: Drawable?) = this
        fun setLogoWidth(dp: Int) = this
        fun setLogoHeight(dp: Int) = this
        fun setLogoOffsetY(dp: Int) = this
        fun setLogoScaleType(scaleType: ImageView.ScaleType) = this
        fun setSloganHidden(hidden: Boolean) = this
        fun setSwitchAccHidden(hidden: Boolean) = this
        fun setCheckedImgDrawable(drawable: Drawable?) = this
        fun setWebViewStatusBarColor(color: Int) = this
        fun setWebNavColor(color: Int) = this
        fun setWebNavTextColor(color: Int) = this
        fun setWebNavTextSizeDp(dp: Int) = this
        fun setWebNavReturnImgPath(name: String) = this
        fun setPrivacyAlertAlignment(gravity: Int) = this
        fun setPrivacyAlertBackgroundColor(color: Int) = this
        fun setPrivacyAlertMaskAlpha(alpha: Float) = this
        fun setPrivacyAlertWidth(dp: Int) = this
        fun setPrivacyAlertHeight(dp: Int) = this
        fun setPrivacyAlertCornerRadiusArray(radii: IntArray) = this
        fun setPrivacyAlertTitleTextSize(sp: Int) = this
        fun setPrivacyAlertTitleColor(color: Int) = this
        fun setPrivacyAlertContentTextSize(sp: Int) = this
        fun setPrivacyAlertContentColor(color: Int) = this
        fun setPrivacyAlertContentBaseColor(color: Int) = this
        fun setPrivacyAlertContentHorizontalMargin(dp: Int) = this
        fun setPrivacyAlertContentAlignment(gravity: Int) = this
        fun setPrivacyAlertContentVerticalMargin(dp: Int) = this
        fun setPrivacyAlertBtnWidth(dp: Int) = this
        fun setPrivacyAlertBtnHeigth(dp: Int) = this
        fun setPrivacyAlertBtnBackgroundImgPath(name: String) = this
        fun setPrivacyAlertBtnTextColor(color: Int) = this

        fun create(): AuthUIConfig = AuthUIConfig(this)
    }
}
