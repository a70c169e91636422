/*
 * Immutable value pairing an integer leftTime count with a VIP flag.
 */
package com.velnotix.app.bean

data class RightBean(
    val leftTime: Int,
    val isVip: Boolean
)
