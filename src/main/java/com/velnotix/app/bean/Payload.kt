/*
 * All fields default to zero or empty, allowing a no-argument Payload().
 */
package com.velnotix.app.bean

data class Payload(
    val begin_time: Int =0,
    val confidence: Double =0.0,
    val index: Int =0,
    val result: String = "",
    val time: Int =0,
)
