/*
 * Like QueryResult but adds videoUrl, and content and resultDesc may be null.
 */
package com.velnotix.app.bean

data class QueryWaterResult(
    val result: Int,
    val videoUrl: String,
    val content: String?,
    val resultDesc: String?
)
