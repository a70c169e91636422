/*
 * Wraps one integer adStatus in a data class for value equality and copying.
 */
package com.velnotix.app.bean

data class StatusBean(
    val adStatus: Int
)
