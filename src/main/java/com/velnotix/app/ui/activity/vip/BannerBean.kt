/*
 * Holds one banner page's drawable resource, title and subtitle text.
 */
package com.velnotix.app.ui.activity.vip

data class BannerBean(
    val imageRes: Int,
    val title: String,
    val subTitle: String
)
