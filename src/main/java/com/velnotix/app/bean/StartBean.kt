/*
 * Immutable pair of a quick-login key string and an integer smsServerConfig.
 */
package com.velnotix.app.bean

data class StartBean(val aliQuickLoginKey:String,val smsServerConfig:Int)
