/*
 * Sends the `startUp` request and then the `getStatus` request, one after the other. Each stores
 * its results in `CacheUtil` and passes the caller's callback along. That callback runs after both
 * requests, whether each one succeeds or fails.
 */
package com.velnotix.app.ui.activity.splashing

import com.velnotix.app.net.apiService
import com.velnotix.app.util.CacheUtil
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

/**
 * @Description    启动页
 */
class SplashingViewModel : BaseViewModel() {

    /**
     * Both the result path and the error path end in `success()`. `isOnline` changes only on a
     * non-null status, for example `adStatus` 1 gives true and 0 gives false.
     */
    private fun getOtherConfig(success: () -> Unit) {
        request(
            { apiService.getStatus() },
            { status ->
                run {
                    status?.let {
                        CacheUtil.isOnline = it.adStatus == 1
                    }
                    success()
                }
            }, { success() }, isShowDialog = true
        )
    }

    fun getConfig(success: () -> Unit) {
        request(
            { apiService.startUp() },
            { startUp ->
                run {
                    startUp?.let {
                        CacheUtil.aliQuickLoginKey = it.aliQuickLoginKey
                        CacheUtil.smsServerConfig = it.smsServerConfig
                    }
                    // `getOtherConfig` is called from both branches, so the status request always
                    // follows the startup request.
                    getOtherConfig(success)
                }
            }, { getOtherConfig(success) }, isShowDialog = true
        )
    }
}
