package com.velnotix.app.util

import com.velnotix.app.bean.CompanyBean
import com.velnotix.app.net.apiService
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

/**
 * App-wide settings. The system property velnotix.baseUrl points the app at a server on this
 * machine (the backend stand-in); without it the app talks to the production server.
 */
object AppConfig {
    val testUrl: String? = System.getProperty("velnotix.baseUrl")

    val isTest: Boolean = testUrl != null

    private val pageUrl = (testUrl ?: "https://api.service.example/") + "page/"

    val userUrl = pageUrl + "user"

    val privacyUrl = pageUrl + "privacy"

    val vipUrl = pageUrl + "vip"

    val companyBean = CompanyBean(
        companyName = "Velnotix",
        email = "support@velnotix.example",
        phone = "400-000-0000",
        address = "",
        record = "ICP 00000000"
    )

    /**
     * Reads the free quota of one function (configKey) from the server and answers
     * callback(leftNum, isVip, configNum); a key the server does not list has nothing left.
     */
    fun getConfigByKey(configKey: String, viewModel: BaseViewModel, callback: (Int, Boolean, Int) -> Unit) {
        viewModel.request({ apiService.getNonVipRights() }, { rights ->
            val right = rights?.rightDatas?.firstOrNull { it.configKey == configKey }
            callback(right?.leftNum ?: 0, rights?.vipType == VIP_USER, right?.configNum ?: 0)
        })
    }
}
