/*
 * Shows an about screen reached through ARouter. It fills the app name, logo and version into the
 * data-bound layout and wires taps that open the agreement, privacy and filing pages in the shared
 * web route; no view model data is observed.
 */
package com.velnotix.app.ui.activity.about

import android.annotation.SuppressLint
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.hjq.bar.TitleBar
import com.velnotix.app.databinding.ActivityAboutBinding
import com.velnotix.app.util.AppConfig
import com.velnotix.app.util.appLogo
import com.nirvana.tools.core.AppUtils
import com.hjq.bar.OnTitleBarListener
import me.hgj.jetpackmvvm.base.activity.BaseVmDbActivity
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

@Route(path = "/app/About")
class AboutActivity : BaseVmDbActivity<BaseViewModel, ActivityAboutBinding>() {
    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        // Only the left button acts, closing the screen; right and title taps are left empty.
        mDatabind.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onRightClick(titleBar: TitleBar) {

            }

            override fun onTitleClick(titleBar: TitleBar) {

            }

            override fun onLeftClick(titleBar: TitleBar?) {
                finish()
            }
        })
        mDatabind.tvAppName.text = AppUtils.getAppName(this)
        mDatabind.imageAbout.setImageResource(appLogo)
        mDatabind.tvVersion.text = ("V " + AppUtils.getVersionName(this))
        // A tap only passes a fixed string to ToastUtils.showShort; no version check is made.
        mDatabind.tvVersion.setOnClickListener {
            ToastUtils.showShort("当前已是最新版本")
        }
        // Both agreement rows open the "/app/Web" route with a title and a url extra. The address
        // is read from AppConfig inside the click lambda, so it reflects the value at tap time.
        mDatabind.layoutUser.setOnClickListener {
            ARouter.getInstance().build("/app/Web")
                .withString("title", "用户协议")
                .withString("url", AppConfig.userUrl)
                .navigation()
        }
        mDatabind.layoutPrivacy.setOnClickListener {
            ARouter.getInstance().build("/app/Web")
                .withString("title", "隐私政策")
                .withString("url", AppConfig.privacyUrl)
                .navigation()
        }

        // The filing text comes from AppConfig.companyBean once, when the view is set up, while
        // its tap opens a fixed site rather than any per-company address.
        mDatabind.tvRecord.text = AppConfig.companyBean.record
        mDatabind.tvRecord.setOnClickListener {
            ARouter.getInstance().build("/app/Web")
                .withString("title", "ICP/IP/域名信息备案管理系统")
                .withString("url", "https://beian.miit.gov.cn")
                .navigation()
        }
    }

    /**
     * Left empty because this screen binds no LiveData.
     */
    override fun createObserver() {

    }
}
