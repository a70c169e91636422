// Stand-in for Aliyun number auth's result codes (com.mobile.auth.gatewayauth.ResultCode), written
// from this app's callers: SmsUtils compares TokenRet.code with "600000", "600001" and "600024";
// the other codes are the stand-in's own and are only logged by the app.
package com.mobile.auth.gatewayauth

object ResultCode {
    /** getLoginToken: the user tapped the login button; TokenRet.token holds the token. */
    const val CODE_SUCCESS = "600000"

    /** getLoginToken: the login page is showing. */
    const val CODE_START_AUTHPAGE_SUCCESS = "600001"

    /** checkEnvAvailable: one-tap login can be offered. */
    const val CODE_ERROR_ENV_CHECK_SUCCESS = "600024"

    /** No phone number for one-tap login (system property numberauth.phone unset or not 11 digits). */
    const val CODE_ERROR_NO_NUMBER = "600011"

    /** checkEnvAvailable was asked about a service type other than SERVICE_TYPE_AUTH/LOGIN. */
    const val CODE_ERROR_UNKNOWN_SERVICE = "600012"

    /** The login page could not be shown (no activity to show it over, or its layout failed). */
    const val CODE_ERROR_START_AUTHPAGE_FAIL = "600002"

    /** The user left the login page with the back key. */
    const val CODE_ERROR_USER_CANCEL = "700000"

    /** setUIClickListener codes: back key, login button, privacy checkbox, a privacy link. */
    const val CODE_UI_CLICK_BACK = "700001"
    const val CODE_UI_CLICK_LOGIN = "700002"
    const val CODE_UI_CLICK_CHECKBOX = "700003"
    const val CODE_UI_CLICK_PROTOCOL = "700004"
}
