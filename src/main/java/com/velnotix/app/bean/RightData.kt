/*
 * Immutable record of a config key, three integer counts and a ruleType.
 */
package com.velnotix.app.bean

data class RightData(val configKey:String,val configNum:Int,val leftNum:Int,val ruleType:Int)
