/*
 * Shows a centered, full-width dialog with a message, a confirm button and an optional cancel
 * button. The layout is inflated and its three views are found in init, so setDialogText can fill
 * them before show, and onCreate only attaches the click listeners. Confirm runs the stored
 * listener and then dismisses, while cancel, back press or an outside tap only dismiss.
 */
package com.velnotix.app.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import com.velnotix.app.R

class SimpleDialog(context: Context) : Dialog(context, R.style.AppDialogStyle) {

    /**
     * Set only by setDialogText, so confirming before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mListener: SimpleDialogListener
    private lateinit var commitView: TextView
    private lateinit var cancelView: TextView
    private lateinit var contentView: TextView

    init {
        val window = window!!
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        window.decorView.setPadding(0, 0, 0, 0)    // 关键，设置了Dialog内布局四周的间距
        setCancelable(true)
        setCanceledOnTouchOutside(true)

        // 设置窗口的大小和位置
        val params = window.attributes
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        params.gravity = Gravity.CENTER
        window.attributes = params

        // 初始化界面
        setContentView(R.layout.dialog_simple)

        // 初始化控件
        commitView = findViewById(R.id.simple_commit)
        cancelView = findViewById(R.id.simple_cancel)
        contentView = findViewById(R.id.simple_context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Here code 0 is given to confirm and 1 to cancel.
        commitView.setOnClickListener(SimpleDialogClickListener(this, 0))
        cancelView.setOnClickListener(SimpleDialogClickListener(this, 1))
    }

    companion object {
        @JvmStatic
        fun onCommitClick(dialog: SimpleDialog, view: View) {
            // The listener runs before dismiss, so it still sees the dialog as showing.
            dialog.mListener.onClick()
            dialog.dismiss()
        }

        @JvmStatic
        fun onCancelClick(dialog: SimpleDialog, view: View) {
            dialog.dismiss()
        }
    }

    /**
     * 设置对话框文本
     */
    fun setDialogText(content: String, cancel: String?, commit: String, listener: SimpleDialogListener) {
        commitView.text = commit
        // A null cancel label hides the cancel button, which leaves confirm as the only choice.
        if (cancel == null) {
            cancelView.visibility = View.GONE
        } else {
            cancelView.text = cancel
        }
        contentView.text = content
        mListener = listener
    }
}
