/*
 * Holds one price option; select is mutable so the list can mark the chosen row.
 */
package com.velnotix.app.ui.adapter

data class VipItemBean(
    val title: String,
    val hot: String?,
    val money: String,
    val oldMoney: String,
    val productId: String,
    val expireTime: String?,
    var select: Boolean,
    var srcMoney: Int,
    var reduceInfo: String?,
    val timeLength: Int,
    val timeUnit: Int,
)
