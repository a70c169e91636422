/*
 * Screen where the user enters source text and a topic for AI writing. A bottom dialog offers the
 * view model's titleList, and the chosen entry goes into the title field. The view model's
 * isShowDialog LiveData drives a waiting dialog, and any aiWriteClose event finishes the screen.
 * Touch handling on the source field keeps its scrolling from being taken over by the parent, and
 * a page event is logged with the entry point.
 */
package com.velnotix.app.ui.activity.aiWrite

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.velnotix.app.bean.OnItemClickListener
import com.velnotix.app.databinding.ActivityAiWriteBinding
import com.velnotix.app.ui.dialog.AiWaitingDialog
import com.velnotix.app.ui.dialog.SimpleDialogListener
import com.velnotix.app.ui.dialog.TopicBottomDialog
import com.velnotix.app.util.UMUtil
import com.velnotix.app.util.aiWriteClose
import me.hgj.jetpackmvvm.base.activity.BaseVmDbActivity

@Route(path = "/app/aiWrite", extras = 2)
class AiWriteActivity : BaseVmDbActivity<AiWriteViewModel, ActivityAiWriteBinding>() {
    /**
     * Route extra naming where the screen was opened from; it is null when absent and is used only
     * in the analytics event.
     */
    @Autowired
    @JvmField
    var from: String? = null

    /**
     * Built on first use; its click listener does nothing, so a tap triggers no action here.
     */
    private val aiWriteDialog by lazy {
        AiWaitingDialog(this, "AI写稿中").apply {
            setClickListener(object : SimpleDialogListener {
                override fun onClick() {

                }
            })
        }
    }

    /**
     * Built on first use; a chosen item replaces the title, while the "more" callback is ignored.
     */
    private val topicBottomDialog by lazy {
        TopicBottomDialog(this).apply {
            setOnItemClick(object : OnItemClickListener<String> {
                override fun onItemClickMore(t: String) {
                }

                override fun onItemClick(t: String) {
                    mViewModel.title.set(t)
                }

            })
        }
    }

    override fun createObserver() {
        // Null values are skipped; true shows the waiting dialog and false dismisses it.
        mViewModel.isShowDialog.observe(this, Observer { isShow ->
            if (null == isShow) {
                return@Observer
            }
            if (isShow) {
                aiWriteDialog.show()
            } else {
                aiWriteDialog.dismiss()
            }
        })
        //监听页面关闭事件
        aiWriteClose.observeInActivity(this, Observer {
            // The posted value is not read, so any event closes the screen.
            finish()
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.aiModel = mViewModel

        mDatabind.topicLayout.setOnClickListener {
            // The list is passed on each tap, so the dialog shows whatever titleList holds at that
            // moment.
            topicBottomDialog.showByList(mViewModel.titleList)
        }


        mDatabind.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                finish()
            }

            override fun onRightClick(titleBar: TitleBar?) {
            }

            override fun onTitleClick(titleBar: TitleBar?) {
            }
        })
        // Keep the parent from intercepting touches while the text field is being scrolled
        mDatabind.eidtSrc.setOnTouchListener(View.OnTouchListener { view, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                view.parent.requestDisallowInterceptTouchEvent(true)
            }
            if (event.action == MotionEvent.ACTION_MOVE) {
                view.parent.requestDisallowInterceptTouchEvent(true)
            }
            if (event.action == MotionEvent.ACTION_UP) {
                // Release on UP so the parent can intercept again for later gestures.
                view.parent.requestDisallowInterceptTouchEvent(false)
            }
            // Returning false leaves the event to the text field itself, so its own scrolling and
            // cursor handling still run.
            return@OnTouchListener false
        })
        // Logged once per initView, with from passed as is, even when null.
        UMUtil.onEventObject("event_ai_write_page", from)
    }
}
