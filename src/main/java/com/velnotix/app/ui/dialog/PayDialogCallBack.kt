/*
 * Receives the payment type chosen when PayBottomDialog's pay button is tapped.
 */
package com.velnotix.app.ui.dialog

interface PayDialogCallBack {
    fun onPay(type: DialogPayType)
}
