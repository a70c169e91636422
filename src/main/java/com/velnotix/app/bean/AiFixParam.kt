/*
 * Immutable holder for a style, title and content string.
 */
package com.velnotix.app.bean

data class AiFixParam(val style:String,val title:String,val content:String)
