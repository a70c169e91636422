/*
 * Backs the home screen: it pages InscriptionBean records from apiService into list and publishes
 * them through mMutList and isEmptyList. Copy, delete and detail lookups either reload the list
 * from page one or navigate with ARouter. The payment flow runs in order: loadPayType fills
 * payType, getPayDiscountInfo posts offer data, createOrder reads both and stores orderId, and
 * queryPayResult later checks that order and refreshes the cached user. initData and
 * initDataNoLogin start their requests one after another without waiting for any of them to
 * finish.
 */
package com.velnotix.app.ui.fragment.home

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.velnotix.app.bean.CreateOrderParam
import com.velnotix.app.bean.DeleteParam
import com.velnotix.app.bean.InscriptionBean
import com.velnotix.app.bean.PayDiscountInfoBean
import com.velnotix.app.bean.PayType
import com.velnotix.app.net.apiService
import com.velnotix.app.ui.dialog.DialogPayType
import com.velnotix.app.util.CacheUtil
import com.velnotix.app.util.userInfoRefreshEvent

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class HomeFragmentViewModel : BaseViewModel() {

    /**
     * Null until loadPayType succeeds; while null, createOrder keeps its WeChat default.
     */
    var payType: PayType?= null

    /** 列表数据源 */
    val list: ArrayList<InscriptionBean> = arrayListOf()

    /** 列表数据 */
    val mMutList = MutableLiveData(list)

    /** 是否展示缺省页面 */
    val isEmptyList = ObservableBoolean(true)

    /** 删除列表 */
    val deleteList = ObservableArrayList<String>()

    /** 页码 */
    var pageNo = 1

    /** 新用户优惠弹窗 */
    val discountDialog = MutableLiveData<PayDiscountInfoBean>()

    /** 老用户 VIP 提示弹窗 */
    val vipTipDialog = MutableLiveData<PayDiscountInfoBean>()

    /**
     * Posted true only after a paid order is confirmed and the refreshed user has vipType 1.
     */
    val vipSuccessDialog = MutableLiveData<Boolean>()

    /**
     * Set by createOrder and read by queryPayResult; an empty value means there is no pending
     * order to query.
     */
    var orderId = ""

    /** 获取支付优惠信息 */
    fun getPayDiscountInfo(isNewUser: Boolean) {
        request({
            apiService.getPayDiscountInfo()
        }, { result ->
            result?.apply {
                // The same offer data goes to one of two observers, so the screen decides which
                // dialog to show.
                if (isNewUser) {
                    discountDialog.postValue(result)
                } else {
                    vipTipDialog.postValue(result)
                }
            }
        }, isShowDialog = false)
    }

    /** copy */
    fun copyItem(linesId: String) {
        request(
            { apiService.copy(linesId) },
            {
                ToastUtils.showShort("复制成功")
                // Reloads from page one, so a user who has scrolled ahead loses the later pages.
                getList()
            },
            {
                ToastUtils.showShort(it.errorMsg)
            }
        )
    }

    /** 获取列表 */
    fun getList(isRefresh: Boolean = true, success: (() -> Unit)? = null) {
        // The page number moves before the request. If loading more fails, it is moved back, so
        // the same page is asked for again: from 2, load more sets 3, and a failure restores 2.
        pageNo = if (isRefresh) {
            1
        } else {
            pageNo + 1
        }
        request(
            { apiService.getList(pageNo) },
            { result ->
                result?.apply {
                    // 刷新列表，清空列表
                    if (isRefresh) {
                        list.clear()
                        list.addAll(result)
                    } else {
                        list.addAll(result)
                    }
                    // The same list instance is posted each time; observers see the updated
                    // contents, not a copy.
                    mMutList.postValue(list)
                    isEmptyList.set(list.isEmpty())
                    success?.invoke()
                } ?: run {
                    // A null body counts as failure here, so a load-more that returns nothing does
                    // not skip a page.
                    if (!isRefresh) pageNo--
                    success?.invoke()
                }
            },
            {
                if (!isRefresh) pageNo--
                success?.invoke()
            }
        )
    }

    private fun getUserInfo(success: () -> Unit) {
        // Returns without calling success when logged out; success is also skipped if the response
        // body is null.
        if (!CacheUtil.isLogin()) return
        request(
            { apiService.getUserInfo() },
            { result ->
                result?.apply {
                    CacheUtil.userInfo = result
                    userInfoRefreshEvent.postValue(result)
                    success()
                }
            }
        )
    }


    /** 删除 */
    fun delete(linesIds: ArrayList<String>, success: (() -> Unit)? = null) {
        request(
            { apiService.delete(DeleteParam(ids = linesIds)) },
            {
                ToastUtils.showShort("删除成功")
                // Refreshes from page one after deleting, which also recomputes isEmptyList.
                getList()
                success?.invoke()
            },
            {
                ToastUtils.showShort(it.errorMsg)
            }
        )
    }

    /** 获取阿里云 token */
    fun getAliYunToken() {
        request(
            { apiService.getAliYunToken() },
            { if (it != null) CacheUtil.aliYunToken = it },
            {},
            isShowDialog = false
        )
    }

    fun goTypeBylinesId(type: Int, linesId: String) {
        request(
            { apiService.getDetail(linesId) },
            {
                if (it != null) {
                    val detail = it.detail
                    // Types 0, 1 and 2 open different screens with the same extras; any other type
                    // does nothing.
                    when (type) {
                        0 -> {
                            ARouter.getInstance().build("/app/Camera").withString("outDetail", detail).withString("from", "首页弹窗入口")
                                .navigation()
                        }
                        1 -> {
                            ARouter.getInstance().build("/app/FloatSetting").withString("outDetail", detail).withString("from", "首页弹窗入口")
                                .navigation()
                        }
                        2 -> {
                            ARouter.getInstance().build("/app/InscriptionBoard").withString("outDetail", detail)
                                .withString("from", "首页弹窗入口").navigation()
                        }
                    }
                }
            },
            isShowDialog = true
        )
    }

    //---------------------支付逻辑---------------------------
    /** 生成订单 */
    fun createOrder() {
        // 默认微信支付，后台未开启微信时改用支付宝
        var dialogPayType = DialogPayType.WEI
        // Stays 3 when payType is null or its micro is 1; any other micro switches to Alipay with
        // code 0.
        var micro = 3
        payType?.apply {
            if (payType?.micro != 1) {
                dialogPayType = DialogPayType.ZHI
                micro = 0
            }
        }

        // Depends on getPayDiscountInfo(true) having already posted an offer. If discountDialog
        // has no value yet, no order is created and no message is shown.
        discountDialog.value?.apply {
            if (productId.isEmpty()) {
                ToastUtils.showShort("请选择VIP套餐类型")
                return
            }
            request(
                {
                    apiService.createOrder(
                        CreateOrderParam(
                            payType = micro,
                            productId = productId,
                            money = price,
                            reduceStr = reduceInfo
                        )
                    )
                },
                {
                    // Kept even on the Alipay path so queryPayResult can check the order after the
                    // web page returns.
                    orderId = it?.orderNo ?: ""
                    if (dialogPayType == DialogPayType.WEI) {
                        ARouter.getInstance()
                            .build("/app/Web")
                            .withString("title", "微信支付")
                            .withString("wxH5PayDomain", it?.wxH5PayDomain)
                            .withString("orderNo", it?.orderNo)
                            .withString("url", it?.wxH5PayUrl)
                            .navigation()
                    } else {
                        ARouter.getInstance()
                            .build("/app/Web")
                            .withString("title", "支付宝支付")
                            .withString("html", it?.aliPayUrl)
                            .withString("orderNo", it?.orderNo)
                            .navigation()
                    }
                },
                {
                    ToastUtils.showShort(it.errorMsg)
                },
                true
            )
        }
    }

    /** 查询支付结果 */
    fun queryPayResult() {
        // The order id is cleared inside the success callback, so each order is confirmed at most
        // once. After an error it is kept, and the next call retries.
        if (orderId.isEmpty()) return
        if (!CacheUtil.isLogin()) return
        request(
            { apiService.queryPayResult(orderId) },
            { it ->
                orderId = ""
                // Only a result of 1 counts as paid; any other value clears the order without a
                // message.
                if (it == 1) {
                    ToastUtils.showShort("支付成功")
                    getUserInfo {
                        if (CacheUtil.userInfo?.vipType == 1) {
                            vipSuccessDialog.postValue(true)
                        }
                    }
                }
            },
            {}
        )
    }

    /** 获取支付方式 */
    private fun loadPayType() {
        request(
            { apiService.getPayType() },
            { payType = it },
            isShowDialog = false
        )
    }

    /** 已登录 调初始化接口 */
    fun initData(userSuccess: () -> Unit) {
        // Only this logged-in path loads payType; after initDataNoLogin, createOrder falls back to
        // WeChat.
        loadPayType()
        getUserInfo(userSuccess)
        getAliYunToken()
        getList()
    }

    /** 没登录 调初始化接口 */
    fun initDataNoLogin() {
        getAliYunToken()
        getList()
    }

}
