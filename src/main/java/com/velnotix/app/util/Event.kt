package com.velnotix.app.util

import com.velnotix.app.bean.UserInfoBean
import me.hgj.jetpackmvvm.callback.livedata.event.EventLiveData

/**
 * @Description App全局事件常量
 */

/**
 * 用户信息更新事件
 */
val userInfoRefreshEvent = EventLiveData<UserInfoBean?>()

/**
 * 登陆成功事件，true登陆成功
 */
val logInEvent = EventLiveData<Boolean?>()

/**
 * 退出登陆事件
 */
val logOutEvent = EventLiveData<Boolean?>()


/**
 * 题目更新事件
 */
val inscriptionChangeEvent = EventLiveData<Boolean?>()


/**
 * 关闭ai写刻字弹窗
 */
val aiWriteClose = EventLiveData<Boolean?>()

/**
 * 关闭ai修改弹窗
 */
val aiFixClose = EventLiveData<Boolean?>()

/**
 * 支付结果事件
 */

val vipSuccessEvent = EventLiveData<String?>()

/**
 * 关闭登录页
 */
val preLoginClose = EventLiveData<Boolean?>()


/**
 * 主页切换
 */
val mainTabChangeEvent = EventLiveData<Int?>()
