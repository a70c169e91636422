/*
 * Backs a privacy consent screen: two handlers open the "/app/Web" route with a title and a URL
 * from AppConfig, and a third flips the consent state held in isChecked.
 */
package com.velnotix.app.ui.activity.preLogin

import androidx.databinding.ObservableField

import com.alibaba.android.arouter.launcher.ARouter
import com.velnotix.app.util.AppConfig

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class PrivacyViewModel : BaseViewModel() {

    val isChecked = ObservableField(false)

    fun onClickPrivacy() {
        ARouter.getInstance().build("/app/Web").withString("title", "隐私政策")
            .withString("url", AppConfig.privacyUrl).navigation()
    }

    fun onClickUser() {
        ARouter.getInstance().build("/app/Web").withString("title", "用户协议")
            .withString("url", AppConfig.userUrl).navigation()
    }

    fun onClickCheck() {
        // The !! holds because isChecked starts as false and only this toggle writes it.
        isChecked.set(isChecked.get()!!.not())
    }
}
