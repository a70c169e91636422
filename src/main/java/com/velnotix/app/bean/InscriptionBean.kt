/*
 * Holds three non-null strings and an Int wordNum.
 */
package com.velnotix.app.bean

data class InscriptionBean(val linesId: String, val simple: String, val title: String, val wordNum: Int)
