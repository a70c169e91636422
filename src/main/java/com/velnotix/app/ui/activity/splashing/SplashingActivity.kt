/*
 * Shows the splash screen with the cached app name and logo, waits one second, then asks for
 * privacy consent on the first launch only. Accepting saves the consent flag and goes on.
 * Declining closes the screen. `checkLogin` runs `App.initSDK`, then `mViewModel.getConfig`, and
 * opens `MainActivity` from the innermost callback.
 */
package com.velnotix.app.ui.activity.splashing

import android.content.Intent
import android.os.Bundle
import com.velnotix.app.App
import com.velnotix.app.MainActivity
import com.velnotix.app.databinding.ActivitySplashingBinding
import com.velnotix.app.ui.dialog.SplashingPrivacyDialog
import com.velnotix.app.util.CacheUtil
import com.velnotix.app.util.appLogo
import kotlinx.coroutines.delay
import me.hgj.jetpackmvvm.base.activity.BaseVmDbActivity
import me.hgj.jetpackmvvm.ext.launch
import me.hgj.jetpackmvvm.util.LogUtils

/**
 * @Description    启动页
 */
class SplashingActivity : BaseVmDbActivity<SplashingViewModel, ActivitySplashingBinding>() {

    override fun createObserver() {}

    private val privacyDialog by lazy { SplashingPrivacyDialog(this) }

    /**
     * Reached only once consent is saved or was already given. `finish()` after starting
     * `MainActivity` keeps the splash screen off the back stack.
     */
    fun checkLogin() {
        App.initSDK {
            mViewModel.getConfig {
                startActivity(Intent(this@SplashingActivity, MainActivity::class.java))
                finish()
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {

        mDatabind.tvName.text = CacheUtil.appName
        mDatabind.imageLogo.setImageResource(appLogo)

        LogUtils.debugInfo("------->" + appLogo)

        // The one-second delay runs in the view model's scope, and the consent check waits in
        // `success` until it ends.
        mViewModel.launch(block = {
            delay(1000)
        }, success = {
            if (!CacheUtil.getPrivacyShow()) {//如果没弹过，那么弹隐私协议
                LogUtils.debugInfo("getPrivacyShow--->")
                privacyDialog.showDialog { selected ->
                    if (selected) {
                        CacheUtil.setPrivacyShow(true)
                        checkLogin()
                    } else {
                        // Declining leaves the flag unset, so the dialog appears again on the next
                        // launch.
                        finish()
                    }
                }
            } else {
                checkLogin()
            }
        })
    }
}
