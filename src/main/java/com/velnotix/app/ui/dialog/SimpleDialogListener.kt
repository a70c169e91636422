/*
 * Single-method callback that SimpleDialog runs when its confirm button is tapped.
 */
package com.velnotix.app.ui.dialog

fun interface SimpleDialogListener {
    fun onClick()
}
