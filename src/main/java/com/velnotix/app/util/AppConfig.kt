package com.velnotix.app.util

import com.velnotix.app.bean.CompanyBean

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
}
