/*
 * Holds a title, a subtitle and an Int icon value, all immutable.
 */
package com.velnotix.app.bean

data class VipScrollItemBean(
    val title:String,
    val subTitle:String,
    val icon:Int
)
