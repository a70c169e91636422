/*
 * Profile record where headImg and nickName can change, and token, overTime and nickName may be
 * null.
 */
package com.velnotix.app.bean

data class UserInfoBean(
    var headImg: String,
    val mobileNo: String,
    val token: String?,
    val vipType: Int,
    val overTime:String?,
    var nickName:String?,
)
