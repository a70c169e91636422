// Stand-in for Aliyun number auth's UI click listener type (com.mobile.auth.gatewayauth), written
// from this app's caller: SmsUtils passes helper.setUIClickListener { code, _, jsonString -> }.
package com.mobile.auth.gatewayauth

import android.content.Context

/** Told about taps on the login page: a ResultCode.CODE_UI_CLICK_* code and a JSON detail. */
fun interface AuthUIControlClickListener {
    fun onClick(code: String, context: Context, jsonString: String)
}
