/*
 * Holds a title, an Int image and a router string; only umEventId is mutable and nullable.
 */
package com.velnotix.app.bean

data class FunctionItemBean(val title: String, val image: Int, val router: String, var umEventId:String?) {}
