/*
 * Every field defaults to an empty string or 0, so Header() can be called with no arguments.
 */
package com.velnotix.app.bean

data class Header(
    val message_id: String = "",
    val name: String = "",
    val namespace: String = "",
    val status: Int = 0,
    val status_text: String = "",
    val task_id: String = ""
)
