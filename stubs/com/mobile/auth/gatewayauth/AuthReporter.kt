// Stand-in for Aliyun number auth's logging switch (what PhoneNumberAuthHelper.getReporter()
// returns), written from this app's caller: SmsUtils calls
// mPhoneNumberAuthHelper.reporter.setLoggerEnable(true).
package com.mobile.auth.gatewayauth

/** Whether PhoneNumberAuthHelper logs what it does to logcat (tag "PhoneNumberAuth"). */
class AuthReporter internal constructor() {
    @Volatile
    internal var loggerEnabled = false
        private set

    fun setLoggerEnable(enable: Boolean) {
        loggerEnabled = enable
    }
}
