// Stand-in for the Mob SDK's entry point (com.mob.MobSDK), written from this app's callers: it only
// records the user's privacy consent, which the SMS stand-in (cn.smssdk) checks before it sends.
package com.mob

object MobSDK {
    @Volatile
    var isPolicyGranted = false
        private set

    @JvmStatic
    fun submitPolicyGrantResult(granted: Boolean) {
        isPolicyGranted = granted
    }
}
