/*
 * Screen that takes a link, typed or pasted, and hands it to WatermarkViewModel. The activity only
 * renders state. It observes the loading flag to show or dismiss a waiting dialog, and the tip
 * text to show a message dialog. The button and the keyboard Go action both call
 * toRemoveWatermark, which decides between the VIP page and a request.
 */
package com.velnotix.app.ui.activity.watermark

import android.os.Bundle
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.hjq.bar.TitleBar
import com.velnotix.app.databinding.ActivityWaterMarkBinding
import com.velnotix.app.ui.dialog.CommonWaitingDialog
import com.velnotix.app.ui.dialog.SimpleDialog
import com.velnotix.app.ui.dialog.SimpleDialogListener
import com.velnotix.app.util.UMUtil
import com.hjq.bar.OnTitleBarListener
import me.hgj.jetpackmvvm.base.activity.BaseVmDbActivity
import me.hgj.jetpackmvvm.ext.util.pasteToClipboard

@Route(path = "/app/Watermark", extras = 2)
class WatermarkActivity : BaseVmDbActivity<WatermarkViewModel, ActivityWaterMarkBinding>() {

    /**
     * Created lazily on first use, so the same instance is shown and later dismissed.
     */
    private val aiWaitingDialog: CommonWaitingDialog by lazy {
        CommonWaitingDialog(this).apply {
            setClickListener(object : SimpleDialogListener {
                override fun onClick() {}
            })
        }
    }
    private val tipDialog: SimpleDialog by lazy {
        SimpleDialog(this)
    }

    override fun createObserver() {
        // The initial null is skipped; true shows the dialog with its loading title, false
        // dismisses it.
        mViewModel.isShowLoading.observe(this) {
            it?.let {
                if (it) {
                    aiWaitingDialog.showTitle("视频解析中...")
                } else aiWaitingDialog.dismiss()
            }
        }
        mViewModel.tipDialog.observe(this) {
            // Empty text is ignored, which skips the view model's initial empty value.
            if (it.isNotEmpty()) {
                tipDialog.setDialogText(it, null, "知道了", object : SimpleDialogListener {
                    override fun onClick() {
                    }
                })
                tipDialog.show()
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Binds the view model into the layout so the input field works with inputContent.
        mDatabind.waterModel = mViewModel
        UMUtil.onEventObject("event_watermark_page")
        mDatabind.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                finish()
            }

            override fun onRightClick(titleBar: TitleBar?) {}

            override fun onTitleClick(titleBar: TitleBar?) {}
        })
        mDatabind.tvCommit.setOnClickListener {
            // Replaces the input with what pasteToClipboard returns, or empty on null, then starts
            // removal.
            mViewModel.inputContent.set(pasteToClipboard() ?: "")
            mViewModel.toRemoveWatermark()
        }
        mDatabind.editInput.setOnEditorActionListener { v: TextView?, actionId: Int, event: KeyEvent? ->
            when (actionId) {
                // Only the Go action is consumed; other actions return false to the system.
                EditorInfo.IME_ACTION_GO -> {
                    mViewModel.toRemoveWatermark()
                    true
                }
                else -> false
            }
        }
    }
}
