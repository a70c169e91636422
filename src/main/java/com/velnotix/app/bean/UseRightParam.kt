/*
 * Immutable pair of a config key and an integer num.
 */
package com.velnotix.app.bean

data class UseRightParam(val configKey:String,val num:Int)
