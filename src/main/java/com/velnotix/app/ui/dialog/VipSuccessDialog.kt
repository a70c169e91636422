/*
 * Shows a centered, full-width confirmation dialog that back or an outside tap can cancel and
 * whose confirm button dismisses it. The init block sets the window and inflates the layout at
 * construction, so onCreate, which runs on first show, can find the button.
 */
package com.velnotix.app.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import android.widget.Button
import com.velnotix.app.R

class VipSuccessDialog(context: Context) : Dialog(context, R.style.AppDialogStyle) {
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    findViewById<Button>(R.id.btn_confirm).setOnClickListener {
      dismiss()
    }
  }

  init {
    window!!.let {
      it.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
      it.decorView.setPadding(0, 0, 0, 0)
      setCancelable(true)
      setCanceledOnTouchOutside(true)
      val params = it.attributes
      params.width = WindowManager.LayoutParams.MATCH_PARENT
      params.height = WindowManager.LayoutParams.WRAP_CONTENT
      params.gravity = Gravity.CENTER
      it.attributes = params
    }
    setContentView(R.layout.dialog_vip_success)
  }
}
