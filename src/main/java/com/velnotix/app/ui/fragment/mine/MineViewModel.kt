/*
 * Holds the profile screen's state as data-binding observables and loads it from the API. Creating
 * it fetches user info at once. The result sets isVip and is broadcast on userInfoRefreshEvent for
 * MineFragment to fill the other fields, while discount offers are posted to vipTipDialog.
 */
package com.velnotix.app.ui.fragment.mine

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.velnotix.app.bean.PayDiscountInfoBean
import com.velnotix.app.net.apiService
import com.velnotix.app.util.CacheUtil
import com.velnotix.app.util.userInfoRefreshEvent
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class MineViewModel : BaseViewModel() {

    /**
     * These starting texts are the same ones MineFragment.clearInfo sets on logout.
     */
    val vipOverTimeDesc: ObservableField<String> = ObservableField("开通会员，享9大专属特权！")
    val nickName: ObservableField<String> = ObservableField("点击登录")
    val isVip = ObservableBoolean(false)
    val isLogin = ObservableBoolean(false)
    val vipTipDialog = MutableLiveData<PayDiscountInfoBean?>()

    init {
        getUserInfo()
    }

    fun getPayDiscountInfo() {
        // No loading dialog; null results, or a reduceFlag above 0, post nothing, so observers
        // fire only for an offer to show.
        request({ apiService.getPayDiscountInfo() }, {
            if (it != null) {
                if (it.reduceFlag <= 0) {
                    vipTipDialog.postValue(it)
                }
            }
        }, isShowDialog = false)
    }

    fun getUserInfo() {
        // isLogin is set before the early return, so a logged-out user gets false without any
        // request.
        isLogin.set(CacheUtil.isLogin())
        if (!CacheUtil.isLogin()) {
            return
        }
        request({ apiService.getUserInfo() }, {
            if (it != null) {
                isVip.set(it.vipType == 1)
                userInfoRefreshEvent.postValue(it)
            }
        })
    }

}
