package com.velnotix.app.net

import com.velnotix.app.util.AppConfig
import kotlin.LazyThreadSafetyMode

/**
 * The base URL is fixed on first access; AppConfig.isTest (a server named by a setting) picks it.
 * Retrofit requires the trailing slash.
 */
val apiService: ApiService by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
    val baseUrl: String = if (AppConfig.isTest) {
        AppConfig.testUrl!!
    } else {
        "https://api.service.example/"
    }
    NetworkApi.INSTANCE.getApi(ApiService::class.java, baseUrl)
}
