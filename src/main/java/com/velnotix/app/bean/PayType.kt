/*
 * Immutable record of a payment name plus two integer fields.
 */
package com.velnotix.app.bean

data class PayType(
    val micro: Int,
    val treasure: Int,
    val payName : String
)
