/*
 * Shows a centred waiting dialog with a CircleProgress and a title, which cannot be cancelled by
 * back press or outside touch, and is opened through showTitle. The constructor sets the layout
 * and binds the views. onCreate wires the cancel button to call the listener given to
 * setClickListener and then dismiss. showTitle shows the dialog, then fills in the title and
 * starts the progress view.
 */
package com.velnotix.app.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import com.velnotix.app.R
import com.velnotix.app.widget.CircleProgress

/**
 * 自定义Dialog弹框
 */
class CommonWaitingDialog(context: Context) : Dialog(context, R.style.AppDialogStyle) {

    private lateinit var circleProgress: CircleProgress

    private lateinit var tvTitle: TextView
    private lateinit var mListener: SimpleDialogListener

    init {
        val window = window!!
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        window.decorView.setPadding(0, 0, 0, 0)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        window.attributes.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            gravity = Gravity.CENTER
            window.attributes = this
        }
        setContentView(R.layout.dialog_common_waiting)
        circleProgress = findViewById(R.id.avi_view)
        tvTitle = findViewById(R.id.tv_title)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //cancel
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            mListener.onClick()
            dismiss()
        }
    }

    fun setClickListener(listener: SimpleDialogListener) {
        mListener = listener
    }

    /**
     * show() runs first, which triggers onCreate and wires the cancel button. The title and
     * progress are then set on views already bound in the constructor.
     */
    fun showTitle(title:String) {
        show()
        tvTitle.text = title
        circleProgress.start()
    }
}
