/*
 * Immutable query response with an integer result code and non-null content and description
 * strings.
 */
package com.velnotix.app.bean

data class QueryResult(
    val content: String,
    val result: Int,
    val resultDesc: String
)
