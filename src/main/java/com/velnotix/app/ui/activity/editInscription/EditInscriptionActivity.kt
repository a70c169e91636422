/*
 * Edit screen that loads the routed result text into the view model's content field and, when its
 * analytics event is logged, passes the from value. Every back path leads to backActivity: the
 * hardware back key, the title bar's left button, and the platform back dispatcher. backActivity
 * asks the view model to save and calls finish only from the save callback.
 */
package com.velnotix.app.ui.activity.editInscription

import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.window.OnBackInvokedDispatcher
import androidx.activity.OnBackPressedCallback
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.velnotix.app.databinding.ActivityEditInscriptionBinding
import com.velnotix.app.util.UMUtil
import me.hgj.jetpackmvvm.base.activity.BaseVmDbActivity

/**
 * 编辑笔记页
 */
@Route(path = "/app/EditInscription",extras = 2)
class EditInscriptionActivity :
    BaseVmDbActivity<EditInscriptionViewModel, ActivityEditInscriptionBinding>() {

    /**
     * Injected route value used as the starting text; initView copies it into inputContent, which
     * also refreshes the counter text.
     */
    @Autowired
    @JvmField
    var result: String = ""

    /**
     * Route value forwarded as the analytics event payload; it may be null.
     */
    @Autowired
    @JvmField
    var from: String? =null


    /**
     * Returning true consumes the back key, so the default finish cannot close the screen before
     * the save callback runs.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            backActivity()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }


    /**
     * finish is called only inside the save callback, so closing always waits for saveInscription
     * to invoke success.
     */
    private fun backActivity() {
        mViewModel.saveInscription {
            finish()
        }
    }

    private fun onBackInvoked() {
        // On API 33 and above the callback goes to OnBackInvokedDispatcher; older versions use
        // OnBackPressedDispatcher, which is tied to this activity's lifecycle.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            onBackInvokedDispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT) {
                backActivity()
            }
        } else {
            onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    backActivity()
                }
            })
        }
    }




    override fun initView(savedInstanceState: Bundle?) {
        UMUtil.onEventObject("event_create_success", from)
        mDatabind.editVm = mViewModel

        mDatabind.titleBar.setOnTitleBarListener(object :OnTitleBarListener{
            override fun onLeftClick(titleBar: TitleBar?) {
                backActivity()
            }

            override fun onTitleClick(titleBar: TitleBar?) {
            }

            override fun onRightClick(titleBar: TitleBar?) {
            }

        })
        // Set after the binding has its view model, so the bound views and the counter reflect the
        // routed text.
        mViewModel.inputContent.set(result)

        onBackInvoked()
    }


    override fun createObserver() {
    }
}
