/*
 * Holds keywords, title and an integer num, which nothing here checks.
 */
package com.velnotix.app.bean

data class AiWriteParam(val keyWords:String,val num:Int,val title:String)
