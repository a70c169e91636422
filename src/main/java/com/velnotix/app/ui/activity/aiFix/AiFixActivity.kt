/*
 * Screen where the user edits a text, picks a title from a topic list or a saved inscription, and
 * asks the view model to rewrite the text. The routed fields from and fixData feed the analytics
 * event and the starting text. The click handlers sit in the companion object and take the
 * activity as an argument, so they reach its lazily built dialogs and shared view model through
 * it. A waiting dialog covers the rewrite call and is dismissed in that call's callback, and an
 * aiFixClose signal closes the screen.
 */
package com.velnotix.app.ui.activity.aiFix

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.velnotix.app.bean.OnItemClickListener
import com.velnotix.app.bean.SpeechItemBean
import com.velnotix.app.databinding.ActivityAiFixBinding
import com.velnotix.app.ui.dialog.AddInscriptionBottomDialog
import com.velnotix.app.ui.dialog.AiWaitingDialog
import com.velnotix.app.ui.dialog.SimpleDialogListener
import com.velnotix.app.ui.dialog.TopicBottomDialog
import com.velnotix.app.util.UMUtil
import com.velnotix.app.util.aiFixClose
import me.hgj.jetpackmvvm.base.activity.BaseVmDbActivity

@Route(path = "/app/AiFix", extras = 2)
class AiFixActivity : BaseVmDbActivity<AiFixViewModel, ActivityAiFixBinding>() {

    @JvmField
    @Autowired
    var from: String? = null

    /**
     * Defaults to empty, so without this extra the edit box starts blank.
     */
    @JvmField
    @Autowired
    var fixData: String = ""

    /**
     * Built on first use; picking an item replaces the whole text in inputInscription rather than
     * appending to it.
     */
    private val addInscriptionBottomDialog: AddInscriptionBottomDialog by lazy {
        AddInscriptionBottomDialog(this, false, mViewModel).apply {
            setOnItemClick(
                object : OnItemClickListener<SpeechItemBean> {
                    override fun onItemClickMore(t: SpeechItemBean) {

                    }

                    override fun onItemClick(t: SpeechItemBean) {
                        mViewModel.inputInscription.set(t.content)
                    }
                })
        }
    }

    internal val aiWaitingDialog: AiWaitingDialog by lazy {
        AiWaitingDialog(this, "AI改写").apply {
            setClickListener(object : SimpleDialogListener {
                override fun onClick() {
                }
            })
        }
    }

    /**
     * Built on first use; choosing a topic overwrites the view model's title.
     */
    private val topicBottomDialog: TopicBottomDialog by lazy {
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
        // Any emission of aiFixClose while this activity observes it finishes the screen, whatever
        // the emitted value.
        aiFixClose.observeInActivity(this){
            finish()
        }
    }

    override fun initData() {
        super.initData()
        // Seeds the editable text from the route argument so the bound layout shows it.
        mViewModel.inputInscription.set(fixData)
    }

    override fun initView(savedInstanceState: Bundle?) {
        UMUtil.onEventObject("event_ai_fix_page", from)
        mDatabind.aiModel = mViewModel
        mDatabind.topicLayout.setOnClickListener { showTopicDialog(this, it) }
        mDatabind.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                finish()
            }

            override fun onTitleClick(titleBar: TitleBar?) {
            }

            override fun onRightClick(titleBar: TitleBar?) {
            }
        })
        mDatabind.toFloat.setOnClickListener { onAiFixClick(this, it) }
        mDatabind.addInscription.setOnClickListener { onAddInscriptionClick(this, it) }
        mDatabind.clearInscription.setOnClickListener { clearInscription(this, it) }
        // onEditTouch returns false, so the edit box still handles the event itself after the
        // parent is told to stop intercepting.
        mDatabind.editSrc.setOnTouchListener { view, event -> onEditTouch(view, event) }
    }

    companion object {
        private fun clearInscription(activity: AiFixActivity, view: View) {
            activity.mViewModel.inputInscription.set("")
        }

        private fun showTopicDialog(activity: AiFixActivity, view: View) {
            // The list is passed on each open, so the dialog shows whatever titleList holds at
            // that moment.
            activity.topicBottomDialog.showByList(activity.mViewModel.titleList)
        }

        // Keeps the parent from intercepting touch gestures while the edit box is being scrolled
        private fun onEditTouch(view: View, e: MotionEvent): Boolean {
            if (e.action == MotionEvent.ACTION_DOWN) {
                view.parent.requestDisallowInterceptTouchEvent(true)
            }
            if (e.action == MotionEvent.ACTION_MOVE) {
                view.parent.requestDisallowInterceptTouchEvent(true)
            }
            // Lifting the finger hands gesture interception back to the parent.
            if (e.action == MotionEvent.ACTION_UP) {
                view.parent.requestDisallowInterceptTouchEvent(false)

            }
            return false
        }

        private fun onAiFixClick(activity: AiFixActivity, view: View) {
            // Users who need VIP are sent to the VIP route, and no rewrite starts.
            if(activity.mViewModel.needToVip){
                ARouter.getInstance().build("/app/Vip")
                    .withString("from", "AI改稿")
                    .navigation()
                return
            }
            // The dialog opens before the request; the callback given to aiFixText dismisses it,
            // so it stays up until the view model calls back.
            activity.aiWaitingDialog.show()
            activity.mViewModel.aiFixText {
                activity.aiWaitingDialog.dismiss()
            }
        }

        private fun onAddInscriptionClick(activity: AiFixActivity, view: View) {
            activity.addInscriptionBottomDialog.show()
        }
    }
}
