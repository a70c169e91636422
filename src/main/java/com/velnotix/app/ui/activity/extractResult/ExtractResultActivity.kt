/*
 * Shows extracted text in an editable field and lets the user copy it or carry it into the editing
 * screen. The @Autowired fields are filled by ARouter from navigation extras, and initView reads
 * them to fill the views, wire the title bar, copy and create buttons and the VIP tip. The static
 * companion functions take the activity as a parameter, so a click listener outside the instance
 * can drive the copy and open-editor actions.
 */
package com.velnotix.app.ui.activity.extractResult

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.hjq.bar.TitleBar
import com.velnotix.app.databinding.ActivityExtractResultBinding
import com.velnotix.app.util.CacheUtil
import me.hgj.jetpackmvvm.base.activity.BaseVmDbActivity
import me.hgj.jetpackmvvm.ext.util.copyToClipboard
import com.hjq.bar.OnTitleBarListener

/**
 * Summary: 提取文案结果Activity
 */
@Route(extras = 2, path = "/app/ExtractResult")
class ExtractResultActivity : BaseVmDbActivity<ExtractResultViewModel, ActivityExtractResultBinding>() {


    @Autowired
    @JvmField
    var result: String? = null

    /**
     * Used only inside the free-use tip text.
     */
    @Autowired
    @JvmField
    var allNum: String? = null

    /**
     * Passed on to the editing screen as its "from" extra; null becomes an empty string there.
     */
    @Autowired
    @JvmField
    var from: String? = null

    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        CacheUtil.setUseFunction()

        // When result is null the field keeps its layout default.
        result?.let {
            // Edits made in this field are not read back: copyResult and openEditInscription both
            // use result.
            mDatabind.contentEidt.setText(it)
        }

        mDatabind.layoutVipTip1.tvTime.text = "该功能免费${allNum}次，开通VIP无限次使用"
        mDatabind.resultVm = mViewModel

        mDatabind.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                finish()
            }

            override fun onRightClick(titleBar: TitleBar?) {

            }

            override fun onTitleClick(titleBar: TitleBar?) {

            }
        })

        // Both buttons share one listener class, told apart by the index 0 or 1.
        mDatabind.tvCopy.setOnClickListener(ExtractResultClickListener(this, 0))
        mDatabind.tvCreate.setOnClickListener(ExtractResultClickListener(this, 1))

        // Opens the VIP screen with a "from" marker naming this screen.
        mDatabind.layoutVipTip1.vipLayout.setOnClickListener {
            ARouter.getInstance().build("/app/Vip")
                .withString("from", "文案提取结果")
                .navigation()
        }

        // Only vipType 1 hides the tip; any other value, or no cached user info, shows it.
        if (CacheUtil.userInfo?.vipType == 1) {
            mDatabind.layoutVipTip1.vipLayout.visibility = View.GONE
        } else {
            mDatabind.layoutVipTip1.vipLayout.visibility = View.VISIBLE
        }
    }


    /**
     * Nothing is observed; the view model holds no data.
     */
    override fun createObserver() {

    }

    companion object {
        @JvmStatic
        fun copyResult(activity: ExtractResultActivity, view: View) {
            // The copy happens only for a non-null result, but the toast below is shown either
            // way.
            activity.result?.let {
                activity.copyToClipboard(it)
            }
            ToastUtils.showShort("已复制到粘贴板")
        }

        @JvmStatic
        fun openEditInscription(activity: ExtractResultActivity, view: View) {
            // This screen is finished right after navigating, so going back from the editor does
            // not return here.
            ARouter.getInstance().build("/app/EditInscription").withString("from", activity.from ?: "").withString("result", activity.result).navigation()
            activity.finish()
        }
    }
}
