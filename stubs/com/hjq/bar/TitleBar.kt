// Stand-in for TitleBar (com.hjq.bar), written from this app's callers.
package com.hjq.bar

import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.TextView

/**
 * A bar with a back arrow on the left, a centred title and a right action. Inflated from layout
 * XML (the (Context, AttributeSet) constructor); optional app:title and app:rightTitle attributes
 * set the title and the right action's word.
 */
class TitleBar(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private val leftView = TextView(context)
    private val titleView = TextView(context)
    private val rightView = TextView(context)
    private var listener: OnTitleBarListener? = null

    init {
        val dp = resources.displayMetrics.density
        minimumHeight = (48 * dp).toInt()
        val side = (16 * dp).toInt()

        leftView.text = "\u2190"
        leftView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
        leftView.gravity = Gravity.CENTER_VERTICAL
        leftView.setPadding(side, 0, side, 0)
        addView(leftView, LayoutParams(WRAP_CONTENT, MATCH_PARENT, Gravity.START or Gravity.CENTER_VERTICAL))

        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
        titleView.setTypeface(titleView.typeface, Typeface.BOLD)
        titleView.setSingleLine()
        titleView.ellipsize = TextUtils.TruncateAt.END
        titleView.gravity = Gravity.CENTER
        addView(titleView, LayoutParams(WRAP_CONTENT, WRAP_CONTENT, Gravity.CENTER))

        rightView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
        rightView.gravity = Gravity.CENTER_VERTICAL
        rightView.setPadding(side, 0, side, 0)
        addView(rightView, LayoutParams(WRAP_CONTENT, MATCH_PARENT, Gravity.END or Gravity.CENTER_VERTICAL))

        leftView.setOnClickListener { listener?.onLeftClick(this) }
        titleView.setOnClickListener { listener?.onTitleClick(this) }
        rightView.setOnClickListener { listener?.onRightClick(this) }

        if (attrs != null) {
            val ns = "http://schemas.android.com/apk/res-auto"
            fun text(name: String): CharSequence? = attrs.getAttributeResourceValue(ns, name, 0)
                .let { if (it != 0) context.getText(it) else attrs.getAttributeValue(ns, name) }
            titleView.text = text("title")
            rightView.text = text("rightTitle")
        }
    }

    fun setTitle(title: CharSequence?) {
        titleView.text = title
    }

    fun setOnTitleBarListener(listener: OnTitleBarListener?) {
        this.listener = listener
    }
}
