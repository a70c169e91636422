/*
 * Runs the first step of account log-off, where the user enters a phone number and an SMS code.
 * The activity reformats the phone text as it is typed. When the SMS config selects the Mob
 * service, it registers the view model's SDK handler in initView and unregisters it in onDestroy.
 */
package com.velnotix.app.ui.activity.applyLogOff

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.hjq.bar.TitleBar
import com.velnotix.app.databinding.ActivityApplyLogOffBinding
import com.velnotix.app.util.CacheUtil
import com.velnotix.app.util.MOB_CODE
import com.hjq.bar.OnTitleBarListener
import me.hgj.jetpackmvvm.base.activity.BaseVmDbActivity
import me.hgj.jetpackmvvm.util.LogUtils

@Route(path = "/app/ApplyLogOff", extras = 2)
class ApplyLogOffActivity :
    BaseVmDbActivity<ApplyLogOffViewModel, ActivityApplyLogOffBinding>() {
    override fun createObserver() {
        // Groups digits as 3-4-rest. For example, "1381" becomes "138 1" and "13812345678" becomes
        // "138 1234 5678". Lengths 1–3 or above 13 are left untouched. Posting the formatted text
        // fires this observer again, and because the text then equals the formatted form, the loop
        // stops.
        mViewModel.inputPhone.observe(this) {
            val digits = it.replace(" ", "")
            val length = digits.length
            LogUtils.debugInfo("inputPhone--------->$digits")
            var formatted = ""
            if (length in 4..7) {
                formatted = digits.substring(0, 3) + " " + digits.substring(
                    3, length
                )
                if (formatted != it) mViewModel.inputPhone.postValue(formatted)
            } else if (length in 8..13) {
                formatted = digits.substring(0, 3) +
                        " " + digits.substring(3, 7) +
                        " " + digits.substring(7, length)
                if (formatted != it) mViewModel.inputPhone.postValue(formatted)
            }
            // Re-checks on every change so the button tracks the unformatted digit count.
            mViewModel.checkEnable()
            // Reformatting replaces the text, so the cursor is moved back to the end.
            mDatabind.etPhone.setSelection(mDatabind.etPhone.length())
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Binds the view model so layout expressions can reach its fields and click handlers.
        mDatabind.applyVm = mViewModel
        mDatabind.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                finish()
            }

            override fun onRightClick(titleBar: TitleBar?) {

            }

            override fun onTitleClick(titleBar: TitleBar?) {

            }
        })
        // Uses the same condition as onDestroy, so each registration is paired with an
        // unregistration.
        if (CacheUtil.smsServerConfig == MOB_CODE)
            mViewModel.registerMobSMS()
    }

    override fun onDestroy() {
        if (CacheUtil.smsServerConfig == MOB_CODE)
            mViewModel.unregisterMobSMS()
        super.onDestroy()
    }
}
