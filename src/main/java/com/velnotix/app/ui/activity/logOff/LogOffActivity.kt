/*
 * A routed screen for cancelling the user's account. It shows the bound phone number with its
 * middle digits masked. Tapping the button opens a confirmation dialog, and confirming calls the
 * view model's logout request. On success the token is cleared, logout and user-refresh events are
 * posted and the screen closes. On failure a second dialog says the account does not meet the
 * cancellation conditions.
 */
package com.velnotix.app.ui.activity.logOff

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.velnotix.app.databinding.ActivityLogOffBinding
import com.velnotix.app.ui.dialog.SimpleDialog
import com.velnotix.app.ui.dialog.SimpleDialogListener
import com.velnotix.app.util.CacheUtil
import com.velnotix.app.util.logOutEvent
import com.velnotix.app.util.userInfoRefreshEvent
import me.hgj.jetpackmvvm.base.activity.BaseVmDbActivity

@Route(path = "/app/LogOff", extras = 2)
class LogOffActivity : BaseVmDbActivity<LogOffViewModel, ActivityLogOffBinding>() {
    /**
     * Filled from the "phone" intent extra by the generated injector and kept as "" when that
     * extra is absent.
     */
    @Autowired
    @JvmField
    var phone: String = ""

    /**
     * Built lazily on the first tap, so the activity is already created when the dialog is
     * constructed.
     */
    private val confirmDialog: SimpleDialog by lazy {
        SimpleDialog(this).apply {
            setDialogText("账号一旦注销所有数据及账号余额将无法恢复，确认注销账号？","取消","注销",object : SimpleDialogListener{
                override fun onClick() {
                    mViewModel.onClickOff({
                        // The token is cleared before the events are posted, so observers of
                        // logOutEvent see a logged-out cache.
                        CacheUtil.setToken("")
                        logOutEvent.postValue(true)
                        userInfoRefreshEvent.postValue(null)
                        finish()
                    },{
                        errorDialog.show()
                    })
                }
            })
        }
    }

    private val errorDialog: SimpleDialog by lazy {
        SimpleDialog(this).apply {
            setDialogText("你的账号不满足注销条件请查验后再申请注销",null,"知道了",object : SimpleDialogListener{
                override fun onClick() {

                }

            })
        }
    }

    override fun createObserver() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        // phone must have at least 7 characters or replaceRange throws; for example, "13812345678"
        // becomes "138****5678".
        val phoneStr = phone.replaceRange(3, 7, "****")
        mDatabind.tvPhoneDesc.text = "将${phoneStr}所绑定的账号注销"

        mDatabind.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                this@LogOffActivity.finish()
            }

            override fun onRightClick(titleBar: TitleBar?) {
            }

            override fun onTitleClick(titleBar: TitleBar?) {
            }

        })

        mDatabind.buttonOff.setOnClickListener {
            confirmDialog.show()
        }

    }

}
