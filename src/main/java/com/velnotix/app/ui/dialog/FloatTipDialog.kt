/*
 * Shows a centered dialog asking the user to turn on the floating-window permission, showing the
 * app name and logo. The layout is inflated in init so the two buttons can be bound as vals.
 * onCreate fills in the name, the logo and a tip whose app name and permission phrase are colored
 * by spans. Each button gets a FloatTipDialogClickListener holding this dialog and an index, 0 for
 * commit and 1 for cancel.
 */
package com.velnotix.app.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.velnotix.app.R
import com.velnotix.app.util.CacheUtil
import com.velnotix.app.util.appLogo

class FloatTipDialog(context: Context) :
    Dialog(context, R.style.AppDialogStyle) {
    private lateinit var mListener: SimpleDialogListener

    private val commitView: TextView
    private val cancelView: TextView

    private lateinit var contentView: TextView

    init {
        val window = getWindow()!!

        //添加这些 使其不挤压
        window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        )
        // Clears the decor view's padding so the MATCH_PARENT width set below spans the whole
        // window.
        window.getDecorView().setPadding(0, 0, 0, 0)

        setCancelable(true)
        setCanceledOnTouchOutside(true)
        val p = getWindow()!!.getAttributes()
        p.width = LayoutParams.MATCH_PARENT
        p.height = LayoutParams.WRAP_CONTENT
        p.gravity = Gravity.CENTER
        window
            .setAttributes(p)
        // Inflating here, before onCreate, is what lets commitView and cancelView be found in
        // init.
        setContentView(R.layout.dialog_float_tip)

        commitView = findViewById(R.id.simple_commit)!!
        cancelView = findViewById(R.id.simple_cancel)!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val appName = findViewById<TextView>(R.id.app_name)!!
        appName.setText(CacheUtil.appName)
        var logo = findViewById<ImageView>(R.id.image_logo)!!
        logo.setImageResource(appLogo)

        contentView = findViewById(R.id.tip_content)!!

        commitView.setOnClickListener(FloatTipDialogClickListener(this, 0))
        cancelView.setOnClickListener(FloatTipDialogClickListener(this, 1))

        val tipText = "开启${CacheUtil.appName}的 悬浮上层权限。开启后才可以使用悬浮提词功能"
        val span = SpannableString(tipText)
        // Colors the first occurrence of the app name. For a five-character name not found earlier
        // in the text, it starts after the two leading characters, so the span covers indices 2 up
        // to 7.
        val startIndex = tipText.indexOf(CacheUtil.appName)
        span.setSpan(
            ForegroundColorSpan(-16615432),
            startIndex, startIndex + CacheUtil.appName.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        val targetText = "悬浮上层权限"
        val secondIndex = tipText.indexOf(targetText)
        // The phrase is searched for in the built text, so it must stay identical in both strings
        // for the span to land on it.
        span.setSpan(
            ForegroundColorSpan(-16615432),
            secondIndex, secondIndex + targetText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        contentView.setText(span)
    }

    companion object {
        @JvmStatic
        fun onCommitClick(dialog: FloatTipDialog, view: View) {
            // The listener runs before dismiss, while the dialog is still showing, and throws if
            // setListener was never called.
            dialog.mListener.onClick()
            dialog.dismiss()
        }

        @JvmStatic
        fun onDismissClick(dialog: FloatTipDialog, view: View) {
            dialog.dismiss()
        }
    }

    fun setListener(listener: SimpleDialogListener) {
        mListener = listener
    }
}
