/*
 * Shows a centered, full-width consent dialog whose text has two tappable titles that open the
 * agreement and the policy through the ARouter "/app/Web" route, each with a title and a URL. The
 * window is shaped in init, and the layout, spans and button listeners are built in onCreate on
 * first show. Callers use showDialog to store the callback and show the dialog. The accept handler
 * dismisses and passes true, while the cancel handler only dismisses, so in this class the
 * callback never receives false.
 */
package com.velnotix.app.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.velnotix.app.R
import com.velnotix.app.util.AppConfig

class PrivacyDialog(context: Context) : Dialog(context, R.style.AppDialogStyle) {

    /**
     * Starts as a no-op in init, so a plain show() followed by accept does not fail; showDialog
     * replaces it.
     */
    private var mCallBack: (Boolean) -> Unit

    init {
        val window = window!!
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        window.decorView.setPadding(0, 0, 0, 0)    // 关键，设置了Dialog内布局四周的间距
        // Back press and outside taps are ignored, so the dialog closes only through its buttons.
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        // 设置窗口的大小和位置
        val params = window.attributes
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        params.gravity = Gravity.CENTER
        // The attributes object is assigned back so the window applies the new size and gravity.
        window.attributes = params

        // 设置回调
        mCallBack = { }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_privacy)
        // 处理协议部分
        val tv = findViewById<TextView>(R.id.privacy_context)
        val text = "请阅读并同意以下条款《用户协议》和《隐私政策》"
        val spannableString = SpannableString(text)
        // Each span covers six chars, the length of a bracketed title. Here 《用户协议》 starts at 10,
        // giving 10 to 16, and 《隐私政策》 gives 17 to 23. If the text is edited so that a title is
        // missing, indexOf returns -1 and setSpan throws.
        var startIndex = text.indexOf("《用户协议》")
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                ARouter.getInstance().build("/app/Web")
                    .withString("title", "用户协议")
                    .withString("url", AppConfig.userUrl)
                    .navigation()

            }

            override fun updateDrawState(ds: TextPaint) {
                // super applies the default link colour and underline first, and the lines after
                // it override both.
                super.updateDrawState(ds)
                // 设置颜色
                ds.color = Color.parseColor("#007CFF")
                // 去掉下划线
                ds.isUnderlineText = false
            }
        }
        spannableString.setSpan(clickableSpan, startIndex, startIndex + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        startIndex = text.indexOf("《隐私政策》")
        val clickableSpan2 = object : ClickableSpan() {
            override fun onClick(widget: View) {
                ARouter.getInstance().build("/app/Web")
                    .withString("title", "隐私政策")
                    .withString("url", AppConfig.privacyUrl)
                    .navigation()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // 设置颜色
                ds.color = Color.parseColor("#007CFF")
                // 去掉下划线
                ds.isUnderlineText = false
            }
        }
        spannableString.setSpan(clickableSpan2, startIndex, startIndex + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // 让文本支持内容可点击
        tv.movementMethod = LinkMovementMethod.getInstance()
        tv.text = spannableString

        // 处理取消按钮
        val cancle = findViewById<TextView>(R.id.privacy_cancel)
        // Here code 0 goes with cancel and 1 with accept, the reverse of SimpleDialog.
        cancle.setOnClickListener(PrivacyDialogClickListener(this, 0))

        // 处理确定按钮
        val commit = findViewById<TextView>(R.id.privacy_commit)
        commit.setOnClickListener(PrivacyDialogClickListener(this, 1))
    }

    companion object {
        @JvmStatic
        fun onCancelClick(dialog: PrivacyDialog, view: View) {
            dialog.dismiss()
        }

        @JvmStatic
        fun onCommitClick(dialog: PrivacyDialog, view: View) {
            dialog.dismiss()
            dialog.mCallBack(true)
        }
    }

    fun showDialog(callBack: (Boolean) -> Unit) {
        mCallBack = callBack
        show()
    }
}
