/*
 * Formats the phone number typed on the code-login screen into 3-4-4 groups and enables the submit
 * button at 11 digits. It then hands the number to CodeLoginViewModel for sending. The view
 * model's inputPhone LiveData drives the formatting. PrivacyViewModel's isChecked gates
 * submission, so an unchecked box routes the commit through PrivacyDialog first. When the SMS
 * config selects the Mob SDK, the view model's event handler is registered in initView and
 * unregistered in onDestroy, which also posts preLoginClose.
 */
package com.velnotix.app.ui.activity.codeLogin

import android.os.Bundle
import android.view.View
import androidx.databinding.Observable
import com.alibaba.android.arouter.facade.annotation.Route
import com.velnotix.app.databinding.ActivityCodeLoginPhoneBinding
import com.velnotix.app.ui.activity.preLogin.PrivacyViewModel
import com.velnotix.app.ui.dialog.PrivacyDialog
import com.velnotix.app.util.CacheUtil
import com.velnotix.app.util.MOB_CODE
import com.velnotix.app.util.UMUtil
import com.velnotix.app.util.preLoginClose
import me.hgj.jetpackmvvm.base.activity.BaseVmDbActivity
import me.hgj.jetpackmvvm.util.LogUtils

/**
 * 验证码登录界面
 */
@Route(path = "/app/CodeLogin")
class CodeLoginActivity : BaseVmDbActivity<CodeLoginViewModel, ActivityCodeLoginPhoneBinding>() {
    /**
     * Built on first use, so the dialog is only created once a commit is tried without consent.
     */
    private val privacyDialog by lazy { PrivacyDialog(this) }
    val mPrivacyVm by lazy { PrivacyViewModel() }

    /**
     * 创建观察者
     */
    override fun createObserver() {
        //验证手机号码格式并改变按钮状态
        mViewModel.inputPhone.observe(this, {
            // Removing spaces lets the grouping be recomputed from the raw digits on every change,
            // so "138 12" becomes "13812" before regrouping.
            val temp = it.replace(" ", "") //用于格式化，使3,4,4分段
            val length = temp.length
            LogUtils.debugInfo("inputPhone--------->$temp")
            // For example, "1381" becomes "138 1". One to three digits are left as typed, and more
            // than thirteen digits are not regrouped.
            if (length in 4..7) { //第一段3个数字，后面有新数字
                val str1 = temp.substring(0, 3)
                val str2 = temp.substring(3, length)
                val newStr = "$str1 $str2"
                // 防止死循环
                if (newStr != it) {
                    // Posting runs this observer again, and that second pass finds the text
                    // already formatted, so it posts nothing.
                    mViewModel.inputPhone.postValue(newStr)
                }
            } else if (length in 8..13) {//第2段4个数字，后面有新数字
                val str1 = temp.substring(0, 3)
                val str2 = temp.substring(3, 7)
                val str3 = temp.substring(7, length)
                // For example, "13812345678" becomes "138 1234 5678".
                val newStr = "$str1 $str2 $str3"
                // 防止死循环
                if (newStr != it) {
                    mViewModel.inputPhone.postValue(newStr)
                }
            }
            // This uses the digit count alone; the isChecked callback in initView recomputes the
            // button state with consent included.
            mViewModel.buttonEnabled.set(temp.length == 11)
            // This runs again on the pass after each reformat, so the cursor ends up after the
            // newly inserted spaces.
            mDatabind.editPhone.setSelection(mDatabind.editPhone.length()) //游标移到最后面
        })
    }

    /**
     *  初始化
     */
    override fun initView(savedInstanceState: Bundle?) {
        UMUtil.onEventObject("event_login_page", "手机号登录")
        mDatabind.phoneVm = mViewModel
        mDatabind.privacyVm = mPrivacyVm
        // Toggling consent re-evaluates the button from both conditions, and a null phone value
        // leaves it disabled.
        mPrivacyVm.isChecked.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                mViewModel.buttonEnabled.set(
                    mViewModel.inputPhone.value?.replace(" ", "")?.length == 11
                            && mPrivacyVm.isChecked.get() == true
                )
            }
        })

        mDatabind.loginClose.setOnClickListener(CodeLoginClickListener(this, 0))

        //提交号码
        mDatabind.buttonCommit.setOnClickListener(CodeLoginClickListener(this, 1))
        // This must match the check in onDestroy so that the handler registered here is the one
        // removed.
        if (CacheUtil.smsServerConfig == MOB_CODE) {
            mViewModel.registerMobSMS()
        }
    }

    companion object {
        @JvmStatic
        fun onCloseClick(activity: CodeLoginActivity, view: View) {
            activity.finish()
        }

        @JvmStatic
        fun onCommitClick(activity: CodeLoginActivity, view: View) {
            // If consent is already given, the commit goes straight to the view model; otherwise
            // the dialog decides.
            if (activity.mPrivacyVm.isChecked.get() == true) {
                activity.mViewModel.onClickCommit()
            } else {
                // Accepting ticks the checkbox and submits in one step. PrivacyDialog's cancel only
                // dismisses and never reports false, so the finish branch is not reached.
                activity.privacyDialog.showDialog { isSuccess ->
                    if (isSuccess) {
                        activity.mPrivacyVm.isChecked.set(true)
                        activity.mViewModel.onClickCommit()
                    } else {
                        activity.finish()
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        if (CacheUtil.smsServerConfig == MOB_CODE) {
            mViewModel.unregisterMobSMS()
        }
        // Posted on every exit, including the close button.
        preLoginClose.postValue(true)
        super.onDestroy()
    }
}
