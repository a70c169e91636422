/*
 * Bottom sheet showing a tip layout with one button that calls CacheUtil.setFloatTipDialog and
 * then closes the sheet. Window setup happens in init, while the layout is set and the button
 * wired in onCreate.
 */
package com.velnotix.app.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup.LayoutParams
import android.view.WindowManager
import android.widget.Button
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.velnotix.app.R
import com.velnotix.app.util.CacheUtil

class FloatingBottomTipDialog(context: Context) :
    BottomSheetDialog(context, R.style.AppDialogStyle) {
    init {
        val window = getWindow()!!

        //添加这些 使其不挤压
        window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        )
        // Padding is cleared so the full-width attributes below reach the window edges.
        window.getDecorView().setPadding(0, 0, 0, 0)

        setCancelable(true)
        setCanceledOnTouchOutside(true)
        val p = getWindow()!!.getAttributes()
        p.width = LayoutParams.MATCH_PARENT
        p.height = LayoutParams.WRAP_CONTENT
        window
            .setAttributes(p)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_bottom_float_tip)
        // With ?., a layout lacking button_go gets no click handler instead of throwing.
        findViewById<Button>(R.id.button_go)?.setOnClickListener {
            CacheUtil.setFloatTipDialog()
            dismiss()
        }
    }
}
