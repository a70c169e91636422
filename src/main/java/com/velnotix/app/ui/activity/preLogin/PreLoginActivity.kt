/*
 * Drives one-tap login. The SDK is initialised with the cached key, and on success its login page
 * opens at once and the returned token goes to PreLoginViewModel. If initialisation fails, the
 * activity closes and routes to code login instead. The in-page button, through ProxyClick, asks
 * for the privacy box to be checked first. When it isn't, a dialog whose confirm action ticks the
 * box and continues is shown. The activity also finishes whenever preLoginClose emits.
 */
package com.velnotix.app.ui.activity.preLogin

import android.os.Bundle
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.velnotix.app.databinding.ActivityPreLoginBinding
import com.velnotix.app.ui.dialog.PrivacyDialog
import com.velnotix.app.util.AppConfig
import com.velnotix.app.util.CacheUtil
import com.velnotix.app.util.preLoginClose
import com.velnotix.app.util.sms.SmsUtils
import me.hgj.jetpackmvvm.base.activity.BaseVmDbActivity

@Route(path = "/app/PreLogin")
class PreLoginActivity : BaseVmDbActivity<PreLoginViewModel, ActivityPreLoginBinding>() {

    private val privacyDialog by lazy {
        PrivacyDialog(this)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.spModel = mViewModel
        mDatabind.clickEvent = ProxyClick()
        mDatabind.privacyVm = PrivacyViewModel()
        // The loading indicator stays up until the SDK's token callback dismisses it.
        showLoading()
        SmsUtils.sdkInit(
            CacheUtil.aliQuickLoginKey,
            this,
            success = {
                SmsUtils.clickLogin(AppConfig.privacyUrl, AppConfig.userUrl) {
                    dismissLoading()
                    mViewModel.sendAliQuickLogin(it)
                }
            },
            error = {
                finish()
                ARouter.getInstance().build("/app/CodeLogin").navigation()
            }
        )
    }

    inner class ProxyClick {
        fun onClickGo() {
            // privacyVm is set in initView, so the !! throws only if that binding or its isChecked
            // field is null.
            if (mDatabind.privacyVm?.isChecked?.get()!!) {
                SmsUtils.clickLogin(AppConfig.privacyUrl, AppConfig.userUrl) {
                    mViewModel.sendAliQuickLogin(it)
                }
            } else {
                // Confirming the dialog counts as consent, ticks the box and then runs the same
                // login call.
                privacyDialog.showDialog {
                    mDatabind.privacyVm?.isChecked!!.set(true)
                    SmsUtils.clickLogin(AppConfig.privacyUrl, AppConfig.userUrl) {
                        mViewModel.sendAliQuickLogin(it)
                    }
                }
            }
        }
    }

    override fun createObserver() {
        preLoginClose.observeInActivity(this, Observer {
            finish()
        })
    }

}
