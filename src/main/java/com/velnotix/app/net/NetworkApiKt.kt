package com.velnotix.app.net

import com.velnotix.app.util.AppConfig
import kotlin.LazyThreadSafetyMode

/**
 * The base URL is fixed on first access; changing AppConfig.isTest afterwards has no effect.
 * Retrofit requires the trailing slash.
 */
val apiService: ApiService by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
    val baseUrl: String = if (AppConfig.isTest) {
        "https://test.service.example/api/"
    } else {
        "https://api.service.example/"
    }
    NetworkApi.INSTANCE.getApi(ApiService::class.java, baseUrl)
}
