/*
 * Holds the quota state for "otherApp_extract_text": configNum and needToVip are loaded on
 * construction and after each use. useRights spends one unit through the API, refreshes the quota,
 * then calls success. getAliYunToken stores a fetched token in CacheUtil.
 */
package com.velnotix.app.ui.fragment.outLink

import com.velnotix.app.bean.UseRightParam
import com.velnotix.app.net.apiService
import com.velnotix.app.util.AppConfig
import com.velnotix.app.util.CacheUtil
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class OutLinkViewModel : BaseViewModel() {
    var configNum = 0
    var needToVip = false

    init {
        getNonVipRights()
    }


    private fun getNonVipRights() {
        AppConfig.getConfigByKey("otherApp_extract_text",this){
            remainingTime, flag, configNum ->
            this.configNum = configNum?:0
            // For example, flag false and remainingTime 0 gives needToVip true, while flag true
            // gives false whatever the remaining time.
            this.needToVip = !flag&&remainingTime<=0
        }
    }

    fun getAliYunToken(){
        request({ apiService.getAliYunToken() },{
            if (it !=null){
                // A null response leaves the cache empty, so the next initData requests again.
                CacheUtil.aliYunToken = it
            }
        },{},false)
    }

    fun useRights(success:()->Unit) {
        request({
            apiService.useRights(UseRightParam("otherApp_extract_text",1))
        },{
            // Refreshes the quota so the next tap's needToVip check accounts for the spent unit.
            getNonVipRights()
            success()
        },{})
    }


}
