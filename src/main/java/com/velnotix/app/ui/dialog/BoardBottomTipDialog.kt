/*
 * Shows a full-width bottom sheet as a tip, which back press or an outside touch can close.
 * Tapping its go button calls CacheUtil.setBoardTipDialog and then dismisses the sheet.
 */
package com.velnotix.app.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.velnotix.app.R
import com.velnotix.app.util.CacheUtil

/**
 * 板块提示Dialog弹框
 */
class BoardBottomTipDialog(context: Context) :
    BottomSheetDialog(context, R.style.AppDialogStyle) {

    init {
        val window = window!!
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        window.decorView.setPadding(0, 0, 0, 0)
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        window.attributes.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            window.attributes = this
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is set here rather than in the constructor, so its views exist only after
        // onCreate. The safe call skips the listener if the layout has no button_go.
        setContentView(R.layout.dialog_bottom_board_tip)
        findViewById<Button>(R.id.button_go)?.setOnClickListener {
            CacheUtil.setBoardTipDialog()
            dismiss()
        }
    }

}
