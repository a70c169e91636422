/*
 * Pairs an integer smsSource with the entered yzm string.
 */
package com.velnotix.app.bean

data class CodeVerifyParam(val smsSource:Int,val yzm:String)
