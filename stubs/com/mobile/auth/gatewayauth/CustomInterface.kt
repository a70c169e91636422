// Stand-in for Aliyun number auth's custom-view click callback (com.mobile.auth.gatewayauth),
// written from this app's caller: SmsUtils passes AuthRegisterViewConfig.Builder()
// .setCustomInterface { ... }.
package com.mobile.auth.gatewayauth

import android.content.Context

fun interface CustomInterface {
    fun onClick(context: Context)
}
