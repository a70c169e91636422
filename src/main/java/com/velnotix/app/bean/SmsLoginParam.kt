/*
 * Immutable record of a mobile number, an integer smsSource and a yzm string.
 */
package com.velnotix.app.bean

data class SmsLoginParam(val mobileNo:String,val smsSource:Int,val yzm:String)
