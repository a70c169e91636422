/*
 * Screen for writing or editing an entry's title and content, held in CreateViewModel and bound
 * into the layout through createVm. A non-empty linesId loads an existing entry first. The
 * title-bar left button, the back key and the back dispatcher callback all go through
 * backActivity, which saves and then finishes. The companion handlers work on the activity's view
 * model, binding and dialogs, and onResume enables the content box only while logged in.
 */
package com.velnotix.app.ui.activity.create

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.window.OnBackInvokedDispatcher
import androidx.activity.OnBackPressedCallback
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.hjq.bar.TitleBar
import com.velnotix.app.bean.OnItemClickListener
import com.velnotix.app.bean.SpeechItemBean
import com.velnotix.app.databinding.ActivityCreateBinding
import com.velnotix.app.ui.activity.about.IdClickListener
import com.velnotix.app.ui.dialog.AddInscriptionBottomDialog
import com.velnotix.app.ui.dialog.SimpleDialog
import com.velnotix.app.util.CacheUtil
import com.velnotix.app.util.UMUtil
import com.velnotix.app.util.logInEvent
import com.hjq.bar.OnTitleBarListener
import kotlin.jvm.JvmField
import me.hgj.jetpackmvvm.base.activity.BaseVmDbActivity
import me.hgj.jetpackmvvm.ext.util.copyToClipboard
import me.hgj.jetpackmvvm.ext.util.pasteToClipboard

/**
 * 创建铭文页面
 */
@Route(path = "/app/Create")
class CreateActivity : BaseVmDbActivity<CreateViewModel, ActivityCreateBinding>() {

    /**
     * Empty means a new entry, so initData loads nothing.
     */
    @Autowired(name = "linesId")
    @JvmField
    var linesId = ""

    /**
     * Passed as the value of the success analytics event after a save; it may be null.
     */
    @Autowired(name = "from")
    @JvmField
    var from:String?=null

    /**
     * Lazy, so the dialog is built on the first add click; picking an item overwrites both content
     * and title.
     */
    private val addInscriptionBottomDialog by lazy {
        AddInscriptionBottomDialog(this,false, mViewModel).apply {
            setOnItemClick(object : OnItemClickListener<SpeechItemBean> {
                override fun onItemClickMore(t: SpeechItemBean) { }

                override fun onItemClick(t: SpeechItemBean) {
                    mViewModel.inputContent.set(t.content)
                    mViewModel.inputTitle.set(t.title)
                }
            })
        }
    }

     /**
      * One dialog is reused for every check result; setDialogText is called before each show, so
      * the count shown is the latest.
      */
     val tipDialog by lazy {  SimpleDialog(this) }

    /**
     * The trailing lambda resets both title and content to empty strings.
     */
    private val clearDialog by lazy {
        SimpleDialog(this).apply {
            setDialogText(
                content = "确认清空全部内容？",
                cancel = "取消",
                commit = "清空"
            ) {
                mViewModel.inputTitle.set("")
                mViewModel.inputContent.set("")
            }
        }
    }

    /**
     * The activity finishes inside the save callback whatever the result, so it stays open until
     * saveInscription reports back; only a true result logs the event.
     */
    private fun backActivity(){
        mViewModel.saveInscription {
            if(it) UMUtil.onEventObject("event_create_success",from)
            finish()
        }
    }

    override fun createObserver() {
        // The observer is tied to this activity's lifecycle; any logInEvent closes the screen.
        logInEvent.observeInActivity(this, androidx.lifecycle.Observer {
            finish()
        })
    }

    override fun initData() {
        if(linesId.isNotEmpty()){
            mViewModel.getDetail(linesId)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        onBackInvoked()
        // Must be set so the layout's bindings read this view model.
        mDatabind.createVm = mViewModel
        mDatabind.titleBar.setOnTitleBarListener(object : OnTitleBarListener {

            override fun onLeftClick(titleBar: TitleBar?) {
                backActivity()
            }

            override fun onTitleClick(titleBar: TitleBar) { }

            override fun onRightClick(titleBar: TitleBar) { }
        })
        initClick()
    }
    /**
     * Returning true consumes the back key, so the default finish cannot skip the save in
     * backActivity.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            backActivity()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
    /**
     * Searches the plain text without regard to case and resumes after each match's end, so
     * overlapping matches are not marked. For text "abAB ab" and keyword "ab", spans cover 0-2,
     * 2-4 and 5-7.
     */
    private fun highlightText(editText: EditText, keyword: String, highlightColor: Int) {
        val text = editText.text.toString()
        // 保留已有的高亮标注
        val spannableString = SpannableString(editText.text)
        var index = text.indexOf(keyword, 0, ignoreCase = true)
        while (index >= 0) {
            spannableString.setSpan(
                ForegroundColorSpan(highlightColor),
                index,
                index + keyword.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            index = text.indexOf(keyword, index + keyword.length, ignoreCase = true)
        }
        // Replaces the whole content, which moves the cursor, so it is set back to the end.
        editText.setText(spannableString) // 更新 EditText 内容
        editText.setSelection(spannableString.length) // 将光标设置到文本末尾
    }
    private fun initClick() {
        mDatabind.apply {
            tvWrite.setOnClickListener(IdClickListener(5))
            tvFix.setOnClickListener(CreateActivityClickListener(this@CreateActivity,0))
            tvCheck.setOnClickListener(CreateActivityClickListener(this@CreateActivity,1))
            tvCopy.setOnClickListener(CreateActivityClickListener(this@CreateActivity,2))
            tvPaste.setOnClickListener(CreateActivityClickListener(this@CreateActivity,3))
            tvClear.setOnClickListener(CreateActivityClickListener(this@CreateActivity,4))
            tvAdd.setOnClickListener(CreateActivityClickListener(this@CreateActivity,5))
        }
    }


    private fun onBackInvoked() {
        // API 33 and later use the platform dispatcher; older versions use a callback bound to
        // this activity's lifecycle.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            onBackInvokedDispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT) {
                backActivity()
            }
        } else {
            onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    backActivity()
                }
            })
        }
    }

    companion object{
        /**
         * 跳转AI页
         */
        @JvmStatic
        fun navigateAiWrite(view: View){
            // The view is unused; the source label is passed as from.
            ARouter.getInstance()
                .build("/app/aiWrite")
                .withString("from","台词详情页")
                .navigation()
        }
        /**
         * AI修复
         */
        @JvmStatic
        fun onFixClick(activity: CreateActivity, view: View){
            // The check is == true, so a null flag counts as not empty and navigation goes ahead.
            if(activity.mViewModel.isContentEmpty.get()==true){return}
            ARouter.getInstance()
                .build("/app/AiFix")
                .withString("fixData",activity.mViewModel.inputContent.get())
                .withString("from","台词详情页")
                .navigation()
        }
        /**
         * 检测违禁词
         */
        @JvmStatic
        fun onCheckClick(activity: CreateActivity, view: View){
            if(activity.mViewModel.isContentEmpty.get()==true){return}
            // When highlights are showing, the content is reset from inputContent, which drops
            // every span, and the flag is cleared.
            if(activity.mViewModel.isHighlighter.get()){
                activity.mDatabind.contentEidt.setText(activity.mViewModel.inputContent.get())
                activity.mViewModel.isHighlighter.set(false)
                activity.mDatabind.contentEidt.setSelection(activity.mViewModel.inputContent.get()!!.length)
            }else{
                // Each returned word is highlighted in turn. The dialog counts words, not matches:
                // for ["a","b"] where "a" appears twice, three spans are set but the text reports
                // 2.
                activity.mViewModel.checkText(activity.mDatabind.contentEidt.text.toString()) {
                    it?.forEach {
                        activity.highlightText(activity.mDatabind.contentEidt, it, Color.parseColor("#FFF99547"))
                    }


                    // A null or empty result shows no dialog.
                    if(!it.isNullOrEmpty()){
                        activity.tipDialog.setDialogText("发现${it.size}处违禁词，已用橙色高亮标注", null, "知道了") {}
                        activity.tipDialog.show()
                    }
                }
            }
        }
        /**
         * 复制
         */
        @JvmStatic
        fun onCopyClick(activity: CreateActivity, view: View){
            if(activity.mViewModel.isContentEmpty.get()==true){return}
            // Assumes inputContent is non-null once isContentEmpty is not true.
            activity.copyToClipboard(activity.mViewModel.inputContent.get()!!)
            ToastUtils.showShort("已复制到粘贴板")
        }
        /**
         * 粘贴
         */
        @JvmStatic
        fun onPasteClick(activity: CreateActivity, view: View){
            // Paste works only into empty content and otherwise does nothing; a null clipboard
            // result becomes "".
            if(activity.mViewModel.isContentEmpty.get()==true){
                activity.mViewModel.inputContent.set(activity.pasteToClipboard()?:"")
            }
        }
        /**
         * 清空
         */
        @JvmStatic
        fun onClearClick(activity: CreateActivity, view: View){
            // The confirmation appears only when there is content to clear.
            if(activity.mViewModel.isContentEmpty.get()==true){return}
            activity.clearDialog.show()
        }
        /**
         * 添加台词
         */
        @JvmStatic
        fun onAddClick(activity: CreateActivity, view: View){
            // There is no empty-content check here, unlike the other handlers.
            activity.addInscriptionBottomDialog.show()
        }
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, so the box is re-enabled after a login elsewhere.
        if(!CacheUtil.isLogin()){
            mDatabind.contentEidt.isEnabled = false
        }else{
            mDatabind.contentEidt.isEnabled = true
        }
    }

}
