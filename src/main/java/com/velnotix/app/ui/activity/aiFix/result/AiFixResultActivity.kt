/*
 * Shows an original text next to its AI-revised version and lets the user copy the revision, fold
 * or expand the original, or carry the revision on to the edit screen. The two Autowired route
 * fields feed the view model's observable fields in initData, and the layout displays them through
 * the resultVm binding. After a short delay, the original's rendered line count decides whether
 * the fold toggle is shown at all. Choosing to create posts aiFixClose before this screen
 * finishes, so the screen that opened it can close too.
 */
package com.velnotix.app.ui.activity.aiFix.result

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.velnotix.app.databinding.ActivityAiFixResultBinding
import com.velnotix.app.util.CacheUtil
import com.velnotix.app.util.aiFixClose
import kotlinx.coroutines.delay
import me.hgj.jetpackmvvm.base.activity.BaseVmDbActivity
import me.hgj.jetpackmvvm.ext.launch
import me.hgj.jetpackmvvm.ext.util.copyToClipboard

@Route(path = "/app/FixResult", extras = 2)
class AiFixResultActivity :
    BaseVmDbActivity<AiFixResultViewModel, ActivityAiFixResultBinding>() {

    /**
     * Original text, filled from the route extra of the same name; it stays an empty string when
     * none is supplied.
     */
    @Autowired
    @JvmField var srcData = ""

    /**
     * Revised text from the route; it is also what is forwarded to the edit screen.
     */
    @Autowired
    @JvmField var fixData = ""

    override fun initView(savedInstanceState: Bundle?) {
        CacheUtil.setUseFunction()
        // Without this the layout's bindings have no view model and show neither text.
        mDatabind.resultVm = mViewModel
        mDatabind.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                finish()
            }

            override fun onRightClick(titleBar: TitleBar?) {
                ARouter.getInstance().build("/app/Report").navigation()
            }

            override fun onTitleClick(titleBar: TitleBar?) {
            }
        })

        with(mDatabind) {
            tvRestart.setOnClickListener {
                finish()
            }
            tvCreate.setOnClickListener {
                // Forwards fixData as received, not newText, under the "result" key, with a fixed
                // "from" tag.
                ARouter.getInstance().build("/app/EditInscription").withString("result", fixData)
                    .withString("from", "AI改稿").navigation()
                //发送事件给父页面
                aiFixClose.postValue(true)
                finish()
            }
            tvCopy.setOnClickListener {
                // Copies the revised text, falling back to an empty string if the field holds
                // null.
                copyToClipboard(mViewModel.newText.get() ?: "")
            }
            tvFold.setOnClickListener {
                // Three lines counts as folded: from 3, maxLines is lifted to Integer.MAX_VALUE,
                // and any other value collapses it back to 3.
                if (mDatabind.tvOriginal.maxLines == 3) {
                    mDatabind.tvOriginal.maxLines = Integer.MAX_VALUE
                    mDatabind.tvFold.text = "折叠"
                } else {
                    mDatabind.tvOriginal.maxLines = 3
                    mDatabind.tvFold.text = "展开"
                }
            }

        }
    }

    override fun createObserver() {

    }

    override fun initData() {
        mViewModel.srcText.set(srcData)
        mViewModel.newText.set(fixData)
        mViewModel.launch({
            // lineCount reads 0 until the TextView has been laid out, so the 600 ms wait lets
            // layout finish before the second block checks it.
            delay(600)
        }, {
            // The toggle appears only for originals of at least three lines; for example, a
            // two-line original hides it.
            mDatabind.tvFold.visibility =
                if (mDatabind.tvOriginal.lineCount >= 3) View.VISIBLE else View.GONE
        })
    }
}
