/*
 * Immutable product price record with integer prices and countdown seconds, and the discount
 * percent kept as text.
 */
package com.velnotix.app.bean

data class PayDiscountInfoBean(
    val discountPercent: String,
    val originalPrice: Int,
    val price: Int,
    val productId: String,
    val productName: String,
    val reduceFinishSeconds: Int,
    val reduceFlag: Int,
    val reduceInfo: String
)
