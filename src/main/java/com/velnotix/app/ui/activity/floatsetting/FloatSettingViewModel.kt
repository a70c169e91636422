/*
 * Loads and tracks the floating-inscription usage rights for the settings screen. Construction
 * starts a rights load; the result is stored here, handed to FxSystemSimple and turned into the
 * free-time text bound to the layout. useRights reports usage to the server for non-VIP users and
 * reloads the rights when that call succeeds.
 */
package com.velnotix.app.ui.activity.floatsetting

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.velnotix.app.bean.RightBean
import com.velnotix.app.bean.UseRightParam
import com.velnotix.app.net.apiService
import com.velnotix.app.util.AppConfig
import com.velnotix.app.util.CacheUtil
import com.velnotix.app.util.GetLeftTime
import com.velnotix.app.util.fx.FxSystemSimple

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class FloatSettingViewModel : BaseViewModel() {

    var leftFreeTime = 0

    var rightBean: RightBean? = null

    val rightBeanMut = MutableLiveData<RightBean>()

    val freeTimeDesc = ObservableField("")

    init {
        // Rights are requested as soon as the ViewModel is created, so freeTimeDesc fills in
        // without any call from the screen.
        getNonVipRights()
    }

    private fun getNonVipRights() {
        if (CacheUtil.isLogin()) {
            AppConfig.getConfigByKey("suspend_inscription", this) { leftTime, isVip, oriTime ->
                leftFreeTime = leftTime
                rightBean = RightBean(leftTime, isVip)
                FxSystemSimple.setRightBean(rightBean!!)
                if (isVip) {
                    freeTimeDesc.set("")
                } else {
                    // Non-VIP users see today's free duration, formatted from leftTime by
                    // GetLeftTime.
                    freeTimeDesc.set("今日免费时长 ${GetLeftTime(leftTime)}")
                }
            }
        } else {
            // Logged-out users get a VIP bean with zero time left, so no free-time text is shown.
            rightBean = RightBean(0, true)
            FxSystemSimple.setRightBean(rightBean!!)
            freeTimeDesc.set("")
        }
    }

    fun useRights() {
        // Nothing is reported before rights have loaded or for VIP users.
        rightBean ?: return
        if (rightBean!!.isVip) return
        val leftTime = rightBean!!.leftTime - leftFreeTime
        // On success getNonVipRights reloads, refreshing leftFreeTime, rightBean and freeTimeDesc;
        // the empty error lambda ignores failures.
        request({ apiService.useRights(UseRightParam("suspend_inscription", leftTime)) }, {
            getNonVipRights()
        }, {
        })
    }
}
