/*
 * Shows a centred, full-width waiting dialog that cannot be cancelled by back press or outside
 * touch, plays an animated GIF, shows the given title and counts a percentage label upward while
 * visible. The constructor sets the window attributes, sets the layout and binds the views, so
 * they exist before show() runs. onCreate loads the GIF and wires the cancel button, show()
 * restarts the counter, and onStop stops it. setClickListener must be called before the cancel
 * button is tapped, since the listener is a lateinit field.
 */
package com.velnotix.app.ui.dialog

import android.animation.ValueAnimator
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.velnotix.app.R

/**
 * 自定义Dialog弹框
 */
class AiWaitingDialog(context: Context, var title: String) :
    Dialog(context, R.style.AppDialogStyle) {

    private lateinit var imagePro: ImageView
    private lateinit var tvPro: TextView
    private lateinit var tvTitle: TextView
    private lateinit var mListener: SimpleDialogListener
    private var animator: ValueAnimator? = null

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
        setContentView(R.layout.dialog_ai_waiting)
        imagePro = findViewById(R.id.avi_view)
        tvPro = findViewById(R.id.tv_progress)
        tvTitle = findViewById(R.id.tv_title)
        tvTitle.text = title
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Glide
            .with(imagePro)
            .asGif()
            .load(R.drawable.ai_loading)
            .into(imagePro)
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
     * Any earlier animator is cancelled first so that repeated show() calls never leave two
     * animators writing to tvPro. The label runs from "0%" to "99%" over 20000 ms and stops at 99,
     * never reaching 100.
     */
    override fun show() {
        //0-99 20s
        animator?.cancel()
        val va = ValueAnimator.ofInt(0, 99)
        animator = va
        va.duration = 20000
        va.addUpdateListener { animation -> //获取当前动画的进度值，整型
            tvPro.text = "${animation.animatedValue}%"
        }
        va.start()
        super.show()
    }

    /**
     * Cancelling and clearing the animator here stops label updates once the dialog stops, and the
     * next show() builds a fresh one.
     */
    override fun onStop() {
        super.onStop()
        animator?.cancel()
        animator = null
    }
}
