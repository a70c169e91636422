/*
 * Title is fixed; isSelect is a var, so selection changes without copying.
 */
package com.velnotix.app.bean

data class ReportItemBean(
    val title: String,
    var isSelect: Boolean
)
