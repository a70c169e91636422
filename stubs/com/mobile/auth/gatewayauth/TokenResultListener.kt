// Stand-in for Aliyun number auth's TokenResultListener (com.mobile.auth.gatewayauth), written from
// this app's callers (util/sms/SmsUtils.kt implements it twice).
package com.mobile.auth.gatewayauth

/**
 * Receives PhoneNumberAuthHelper's results on the main thread, each as a JSON string that
 * model.TokenRet.fromJson reads (fields code, msg, token; codes in [ResultCode]).
 */
interface TokenResultListener {
    fun onTokenSuccess(ret: String)

    fun onTokenFailed(ret: String)
}
