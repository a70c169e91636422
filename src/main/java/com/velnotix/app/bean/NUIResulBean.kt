/*
 * Pairs an optional Header and Payload; both default to null, so the no-argument constructor
 * works.
 */
package com.velnotix.app.bean

data class NUIResulBean(
    val header: Header? = null,
    val payload: Payload? = null
)
