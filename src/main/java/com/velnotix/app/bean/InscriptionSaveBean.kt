/*
 * linesId defaults to null, so it may be omitted while detail and title are required.
 */
package com.velnotix.app.bean

data class InscriptionSaveBean(val linesId: String? = null, val detail: String, val title:String)
