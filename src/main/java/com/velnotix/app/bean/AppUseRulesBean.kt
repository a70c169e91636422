/*
 * Rule entry pairing a config key and name with counts and type.
 */
package com.velnotix.app.bean

data class AppUseRulesBean(
    val configKey: String,
    val name: String,
    val num: Int,
    val numMemo: String,
    val ruleType: Int
)
