package com.velnotix.app.ui.activity.verifyCode

import android.os.Bundle
import com.velnotix.app.databinding.ActivityVerifyCodePhoneBinding
import com.velnotix.app.util.CacheUtil
import com.velnotix.app.util.MOB_CODE
import me.hgj.jetpackmvvm.base.activity.BaseVmDbActivity

/**
 * 验证码填写界面. Opened by CodeLoginViewModel once a code was sent to the extra "phoneNumber" (the
 * spaced form); logs in as soon as every box holds a digit.
 */
class VerifyCodeActivity : BaseVmDbActivity<VerifyViewModel, ActivityVerifyCodePhoneBinding>() {

    override fun createObserver() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.phoneVm = mViewModel
        // Shown as "验证码已发送至" + number; resending and the login strip its spaces. The 60 s
        // countdown was started by the view model itself.
        mViewModel.inputPhone.set(intent.getStringExtra("phoneNumber"))
        mDatabind.loginClose.setOnClickListener {
            finish()
        }
        mDatabind.inputCode.setInputCompleteListener { _, content ->
            mViewModel.sendSmsLogin(content)
        }
        // The Mob handler restarts the countdown after a resend; onDestroy unregisters it under
        // the same test.
        if (CacheUtil.smsServerConfig == MOB_CODE) {
            mViewModel.registerMobSMS()
        }
    }

    override fun onDestroy() {
        if (CacheUtil.smsServerConfig == MOB_CODE) {
            mViewModel.unregisterMobSMS()
        }
        super.onDestroy()
    }
}
