package com.velnotix.app.bean

/**
 * 会员列表
 */
data class VipDataBean(
    val appleProductId:String,
    val buyType:Int,
    val cornerMark:String,
    var defaultFlag:Int,
    var originalPrice:Int,
    var price:Int,
    val productId:String,
    val productName:String,
    val expireTime:String?,
    var reduceInfo:String?,
    val timeLength:Int,
    val timeUnit:Int
)
