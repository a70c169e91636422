/*
 * Shows the account screen, binds AccountViewModel to the layout and routes taps. The logout text
 * opens a confirmation dialog, the log-off row navigates to the "/app/ApplyLogOff" route, and the
 * title bar's left button closes the screen. When the user confirms, the view model sends the
 * logout request. On success, the cached token is cleared, logOutEvent is posted and the activity
 * finishes.
 */
package com.velnotix.app.ui.activity.account

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.hjq.bar.TitleBar
import com.velnotix.app.databinding.ActivityAccountBinding
import com.velnotix.app.ui.dialog.SimpleDialog
import com.velnotix.app.ui.dialog.SimpleDialogListener
import com.velnotix.app.util.CacheUtil
import com.velnotix.app.util.logOutEvent
import com.hjq.bar.OnTitleBarListener
import me.hgj.jetpackmvvm.base.activity.BaseVmDbActivity

@Route(path = "/app/Account", extras = 2)
class AccountActivity : BaseVmDbActivity<AccountViewModel, ActivityAccountBinding>() {

    companion object {
        @JvmStatic
        fun onLogoutClick(activity: AccountActivity, view: View) {
            // confirmDialog is lazy, so the dialog is first built here on the first tap, after
            // mViewModel exists.
            activity.confirmDialog.show()
        }

        @JvmStatic
        fun onLogOffClick(view: View) {
            ARouter.getInstance().build("/app/ApplyLogOff").navigation()
        }
    }

    override fun createObserver() {
        // Finishes this screen whenever logOutEvent fires, including the post made by its own
        // confirm dialog, which also calls finish directly.
        logOutEvent.observeInActivity(this) {
            finish()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Gives the layout access to the view model so it can show phoneDesc.
        mDatabind.accountVm = mViewModel
        mDatabind.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                finish()
            }

            override fun onRightClick(titleBar: TitleBar?) {}

            override fun onTitleClick(titleBar: TitleBar?) {}
        })
        mDatabind.tvOut.setOnClickListener { onLogoutClick(this, it) }
        mDatabind.layoutLogoff.setOnClickListener { onLogOffClick(it) }
    }

    private val confirmDialog by lazy {
        SimpleDialog(this).apply {
            setDialogText("您确定要退出登录吗？","取消","确定",object : SimpleDialogListener {
                override fun onClick() {
                    // Clearing the token, posting the event and finishing all happen only inside
                    // the success callback of the logout request.
                    mViewModel.logout {
                        CacheUtil.setToken("")
                        logOutEvent.postValue(true)
                        finish()
                    }
                }

            })
        }
    }

}
