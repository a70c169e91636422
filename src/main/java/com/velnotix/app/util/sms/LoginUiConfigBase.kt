package com.velnotix.app.util.sms

import android.content.Context
import android.content.pm.ActivityInfo
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper

/**
 * What every one-tap login page style needs: where it is shown, the helper that shows it, and the
 * screen it is laid out for. context and helper must be set before they are read.
 */
abstract class LoginUiConfigBase {
    lateinit var context: Context
    lateinit var helper: PhoneNumberAuthHelper

    /** Screen width in dp; 0 until measured. */
    var screenWidthDp = 0

    /** The ActivityInfo.SCREEN_ORIENTATION_* the page is shown in. */
    var screenOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
}
