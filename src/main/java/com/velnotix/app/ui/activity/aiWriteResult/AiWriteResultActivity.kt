/*
 * Shows AI-written text in an editable field and lets the user copy it, go back, or carry it into
 * the inscription editor. The text arrives through the router-injected result field, which
 * initView reads once to fill the field. The title bar's right button opens the report screen.
 */
package com.velnotix.app.ui.activity.aiWriteResult

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.hjq.bar.TitleBar
import com.velnotix.app.databinding.ActivityAiWriteResultBinding
import com.velnotix.app.util.CacheUtil
import com.velnotix.app.util.aiWriteClose
import com.hjq.bar.OnTitleBarListener
import kotlin.jvm.JvmField
import me.hgj.jetpackmvvm.base.activity.BaseVmDbActivity
import me.hgj.jetpackmvvm.ext.util.copyToClipboard

@Route(path = "/app/aiWriteResult", extras = 2)
class AiWriteResultActivity : BaseVmDbActivity<AiWriteResultViewModel, ActivityAiWriteResultBinding>() {

    @JvmField
    @Autowired
    var result = ""

    override fun createObserver() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        CacheUtil.setUseFunction()//用过功能
        mDatabind.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                finish()
            }

            override fun onRightClick(titleBar: TitleBar?) {
                // Opens the report route with no arguments, and this screen stays open.
                ARouter.getInstance().build("/app/Report").navigation()
            }

            override fun onTitleClick(titleBar: TitleBar?) {
            }

        })
        // Only closes this screen, which returns the user to whatever launched it.
        mDatabind.tvRestart.setOnClickListener {
            finish()
        }
        // Passes the text and a fixed "from" tag to the editor, then closes this screen. It then
        // posts true to aiWriteClose so that observers of that shared flag can react to the
        // handoff.
        mDatabind.tvCreate.setOnClickListener {
            ARouter.getInstance().build("/app/EditInscription").withString("result", result)
                .withString("from", "AI帮写").navigation()
            finish()
            aiWriteClose.postValue(true)
        }
        // Copies result, not the field's current text, so edits made in contentEidt are not
        // copied.
        mDatabind.tvCopy.setOnClickListener {
            copyToClipboard(result)
            ToastUtils.showShort("已复制到粘贴板")
        }
        // Edits to this field are never written back to result. The copy and create buttons both
        // send the original text.
        mDatabind.contentEidt.setText(result)
    }
}
