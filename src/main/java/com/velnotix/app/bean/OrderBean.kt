/*
 * Immutable record of four non-null strings: an order number and payment link fields.
 */
package com.velnotix.app.bean

data class OrderBean(
    val aliPayUrl: String,
    val orderNo: String,
    val wxH5PayDomain: String,
    val wxH5PayUrl: String
)
