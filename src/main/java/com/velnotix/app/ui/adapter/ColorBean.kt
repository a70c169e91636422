/*
 * Pairs a palette entry with a mutable selection flag that starts false.
 */
package com.velnotix.app.ui.adapter

data class ColorBean(val type: ColorType,var isSelect:Boolean=false)
