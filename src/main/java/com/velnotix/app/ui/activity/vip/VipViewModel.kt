/*
 * Holds the state of the VIP purchase page: the feature comparison rows, plan list, discount
 * banner and countdown, the chosen plan, and the order and payment-result flow. initData starts
 * three independent requests. The discount request chains into a user-info refresh and then the
 * plan list, so isVip is already set when the plan callback runs. selectItem must run before
 * createOrder, because the order is built from the selected item. queryPayResult reads orderId,
 * which this class never assigns, so it has to be set before that call.
 */
package com.velnotix.app.ui.activity.vip

import android.os.CountDownTimer
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.velnotix.app.bean.AppUseRulesBean
import com.velnotix.app.bean.CreateOrderParam
import com.velnotix.app.bean.PayDiscountInfoBean
import com.velnotix.app.bean.PayType
import com.velnotix.app.bean.UserInfoBean
import com.velnotix.app.bean.VipDataBean
import com.velnotix.app.net.apiService
import com.velnotix.app.ui.adapter.VipDetailItem
import com.velnotix.app.ui.adapter.VipItemBean
import com.velnotix.app.ui.dialog.DialogPayType
import com.velnotix.app.util.FormatVipTime
import com.velnotix.app.util.getEffectiveFloatValue
import com.velnotix.app.util.userInfoRefreshEvent
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class VipViewModel : BaseViewModel() {

    var userInfo: UserInfoBean? = null

    /**
     * 是否是会员
     */
    val isVip = ObservableBoolean(false)
    /**
     * Written only by selectItem, and only when the user is already a VIP.
     */
    val vipTimeDesc = ObservableField<String>()

    /**
     * 是否展示vip开通成功dialog
     */
    val vipSuccessDialog = MutableLiveData<Boolean>()
    /**
     * Posted by getConfig even when the rules request returns null; in that case rows keep their
     * default "-" text.
     */
    val vipDescListMt = MutableLiveData<List<VipDetailItem>>()

    /**
     * 刷新基本信息
     */
    val refreshInfo = MutableLiveData<Boolean>()

    /**
     * 是否显示优惠信息
     */
    val isShowDiscount = ObservableBoolean(false)

    /**
     * 优惠金额
     */
    val reduceMoney = ObservableField<String>()

    /**
     * 优惠倒计时
     */
    val reduceCountdown = ObservableField<String>()

    /**
     * Written only by selectItem; createOrder refuses to run while this is null or has an empty
     * productId.
     */
    private var currentItemBean: VipItemBean? = null

    /**
     * 支付方式
     */
    var payType: PayType? = null

    /**
     * 初始选中的套餐项
     */
    var defItemBean: VipItemBean? = null

    /**
     * 已选择的套餐项
     */
    val selectedItem: VipItemBean? get() = currentItemBean

    /**
     * 当前的优惠信息
     */
    var mDiscountInfoBean: PayDiscountInfoBean? = null

    /**
     * 支付订单id
     */
    var orderId: String? = null

    /**
     * 优惠倒计时
     */
    var timeLeftInMillis = 0

    /**
     * At most one timer is referenced at a time, because initDiscountInfo cancels the previous one
     * and onCleared cancels the last one.
     */
    private var discountTimer: CountDownTimer? = null

    /**
     * 是否显示过开通成功dialog
     */
    var isShowSuccess = false

    /**
     * 检查当前选择的是否是优惠套餐
     */
    private fun checkIsShowDiscount(item: VipItemBean) {
        // The discount banner shows only when the selected plan's productId equals the discount's
        // productId, so picking any other plan hides it.
        if (mDiscountInfoBean != null) {
            isShowDiscount.set(mDiscountInfoBean!!.productId == item.productId)
        } else {
            isShowDiscount.set(false)
        }
    }

    private fun findKeyAndSet(
        configKey: String,
        detailItem: VipDetailItem,
        rightDatas: ArrayList<AppUseRulesBean>,
        isDayTime: Boolean,
    ) {
        // Uses the first rule with a matching key. With no match, noVipDesc keeps its default. For
        // example, num 3 with isDayTime true gives "每天3" followed by numMemo.
        val item = rightDatas.firstOrNull { it.configKey == configKey }
        if (item != null) {
            if (isDayTime) {
                detailItem.noVipDesc = "每天${item.num}${item.numMemo}"
            } else {
                detailItem.noVipDesc = "试用${item.num}${item.numMemo}"
            }
        }
    }

    private fun getConfig() {
        // The first row is the header. The last two rows have no branch in the loop below, so
        // their text never changes.
        val detailList: ArrayList<VipDetailItem> = arrayListOf(
            VipDetailItem("权益", "会员", "非会员"),
            VipDetailItem("拍摄提词", "无限时长", "-"),
            VipDetailItem("悬浮提词", "无限时长", "-"),
            VipDetailItem("AI帮写", "无限次使用", "-"),
            VipDetailItem("AI改稿", "无限次使用", "-"),
            VipDetailItem("去水印", "无限次使用", "-"),
            VipDetailItem("链接提文案", "无限次使用", "-"),
            VipDetailItem("跨APP提文案", "无限次使用", "-"),
            VipDetailItem("多媒体提文案", "无限次使用", "-"),
            VipDetailItem("提词板", "无限次使用", "无限次使用"),
            VipDetailItem("违禁词检测", "无限次使用", "无限次使用"),
        )
        // When the response is null, the default rows are posted unchanged.
        request({ apiService.getAppUseRules() }, success = { rightDatas ->
            if (rightDatas != null) {
                for (detail in detailList) {
                    // Rows are matched by their display title, so changing a title string above
                    // cuts its link to the config key.
                    when (detail.title) {
                        "拍摄提词" -> {
                            findKeyAndSet("shoot_inscription", detail, rightDatas, true)
                        }

                        "悬浮提词" -> {
                            findKeyAndSet("suspend_inscription", detail, rightDatas, true)
                        }

                        "AI帮写" -> {
                            findKeyAndSet("ai_help_write", detail, rightDatas, false)
                        }

                        "AI改稿" -> {
                            findKeyAndSet("ai_rewrite", detail, rightDatas, false)
                        }

                        "去水印" -> {
                            findKeyAndSet("remove_watermark", detail, rightDatas, false)
                        }

                        "链接提文案" -> {
                            findKeyAndSet("link_extract_text", detail, rightDatas, false)
                        }

                        "跨APP提文案" -> {
                            findKeyAndSet("otherApp_extract_text", detail, rightDatas, false)
                        }

                        "多媒体提文案" -> {
                            findKeyAndSet("media_extract_text", detail, rightDatas, false)
                        }
                    }
                }
            }
            vipDescListMt.postValue(detailList)
        })
    }


    /**
     * Every non-null branch refreshes user info first and then loads plans. Only a positive
     * reduceFlag passes the discount on, and a null response loads plans with no discount.
     */
    private fun getPayDiscountInfo(success: (vips: List<VipDataBean>) -> Unit) {
        request(
            { apiService.getPayDiscountInfo() },
            success = { discountInfoBean ->
                if (discountInfoBean != null) {
                    if (discountInfoBean.reduceFlag > 0) {
                        //有优惠活动
                        getUserInfo {
                            getVipList(discountInfoBean, success)
                        }
                    } else {
                        // Cleared explicitly because an earlier load may have turned the banner
                        // on.
                        isShowDiscount.set(false)
                        getUserInfo { getVipList(success = success) }
                    }
                } else {
                    getUserInfo { getVipList(success = success) }
                }
            },
            isShowDialog = false,
        )
    }

    /**
     * 获取套餐列表
     */
    fun getVipList(
        discountInfoBean: PayDiscountInfoBean? = null,
        success: (vips: List<VipDataBean>) -> Unit
    ) {
        // The flag and field are set from the argument before the list arrives, so the banner can
        // appear even if reduceFlag is zero.
        isShowDiscount.set(discountInfoBean != null)
        mDiscountInfoBean = discountInfoBean
        if (discountInfoBean != null) {
            initDiscountInfo(discountInfoBean)
        }
        request({ apiService.getVipList() }, success = {
            if (it != null && it.isNotEmpty()) {
                // Prices are rewritten only for a positive reduceFlag, because this public method
                // may receive a bean without an active discount.
                if (mDiscountInfoBean != null && mDiscountInfoBean!!.reduceFlag > 0) {
                    //有优惠
                    it.forEach { item ->
                        if (item.productId == mDiscountInfoBean!!.productId) {
                            // For example, a plan priced 3000 with discount price 1980 ends up
                            // with originalPrice 3000 and price 1980; every other plan gets
                            // originalPrice 0.
                            item.originalPrice = item.price
                            item.price = mDiscountInfoBean!!.price
                            item.reduceInfo = mDiscountInfoBean!!.reduceInfo
                        } else {
                            item.originalPrice = 0
                        }
                    }
                }
                // Keeps only the first defaultFlag of 1. For example, flags [0,1,1] become
                // [0,1,0], and a list with no 1 is left unchanged.
                var isContainDef = false
                for (index in it.indices) {
                    val item = it[index]
                    if (isContainDef) {
                        item.defaultFlag = 0
                    } else {
                        if (item.defaultFlag == 1) {
                            isContainDef = true
                        }
                    }
                }
                // Runs only for a non-empty list; a null or empty list means the caller's callback
                // never fires.
                success.invoke(it)
            }
        }, isShowDialog = false)
    }

    private fun initDiscountInfo(discountInfoBean: PayDiscountInfoBean) {
        // The price difference is divided by 100 before formatting; for example, 3000 − 1980 =
        // 1020 gives 10.2.
        reduceMoney.set(getEffectiveFloatValue((discountInfoBean.originalPrice - discountInfoBean.price) / 100f))
        val finishTime = discountInfoBean.reduceFinishSeconds
        // Cancels the old timer first so two timers cannot both write reduceCountdown.
        discountTimer?.cancel()
        discountTimer = null
        // When finishTime is zero or negative, no timer starts and reduceCountdown keeps its
        // previous text.
        if (finishTime > 0) {
            discountTimer = object : CountDownTimer(finishTime * 1000L, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // Worked example: 90061 seconds gives 1 day, 1 hour, 1 minute and 1 second,
                    // shown as "1天1:01:01后失效". Hours are taken within the day, so the day count is
                    // shown separately.
                    timeLeftInMillis = (millisUntilFinished / 1000).toInt()
                    val days = timeLeftInMillis / (60 * 60 * 24)
                    val hour = (timeLeftInMillis % (60 * 60 * 24)) / 3600
                    val minutes = ((timeLeftInMillis % (60 * 60 * 24)) % 3600) / 60
                    val second = ((timeLeftInMillis % (60 * 60 * 24)) % 3600) % 60
                    val time = String.format("%d:%02d:%02d", hour, minutes, second)
                    if (days > 0) {
                        reduceCountdown.set("${days}天${time}后失效")
                    } else {
                        reduceCountdown.set("${time}后失效")
                    }
                }

                override fun onFinish() {
                    // This does not clear the discount itself; it signals observers to reload the
                    // page data.
                    refreshInfo.postValue(true)
                }
            }.start()
        }
    }

    /**
     * 创建订单
     */
    fun createOrder(type: DialogPayType) {
        // WEI maps to 3, and every other dialog type maps to 0.
        val payTypeId = if (type == DialogPayType.WEI) {
            3
        } else {
            0
        }
        // A null selection falls back to an empty id, which stops the order with a toast.
        val productId = currentItemBean?.productId ?: ""
        if (productId.isEmpty()) {
            ToastUtils.showShort("请选择VIP套餐类型")
            return
        }
        request(
            {
                apiService.createOrder(
                    CreateOrderParam(
                        payTypeId,
                        productId,
                        currentItemBean?.srcMoney ?: 0,
                        currentItemBean?.reduceInfo
                    )
                )
            },
            success = {
                if (type == DialogPayType.WEI) {
                    // Both branches open the same route. The WeChat branch passes a URL and
                    // domain; the other branch passes aliPayUrl under the "html" key.
                    ARouter.getInstance().build("/app/Web")
                        .withString("title", "微信支付")
                        .withString("wxH5PayDomain", it?.wxH5PayDomain)
                        .withString("orderNo", it?.orderNo)
                        .withString("url", it?.wxH5PayUrl)
                        .navigation()
                } else {
                    ARouter.getInstance().build("/app/Web")
                        .withString("title", "支付宝支付")
                        .withString("html", it?.aliPayUrl)
                        .withString("orderNo", it?.orderNo)
                        .navigation()
                }
            },
            error = {
                ToastUtils.showShort(it.errorMsg)
            },
            isShowDialog = true
        )
    }

    /**
     * 获取页面基础数据
     */
    fun initData(success: (List<VipDataBean>) -> Unit) {
        // The three requests run independently, so payType stays null until fetchPayType returns.
        fetchPayType()
        getPayDiscountInfo(success)
        getConfig()
    }

    /**
     * 查询支付结果
     */
    fun queryPayResult() {
        // A null orderId is sent as an empty string.
        request(
            { apiService.queryPayResult(orderId ?: "") },
            success = {
                if (it == null || it != 1) {
                    ToastUtils.showShort("查询订单支付失败")
                } else {
                    ToastUtils.showShort("支付成功")
                    // User info is refreshed so that isVip is current before the dialog check.
                    // isShowSuccess ensures repeated successful queries show the dialog only once.
                    getUserInfo {
                        if (isVip.get() && !isShowSuccess) {
                            isShowSuccess = true
                            vipSuccessDialog.postValue(true)
                        }
                    }
                }
            },
            error = {
                ToastUtils.showShort(it.errorMsg)
            }
        )
    }

    /**
     * 选择某个套餐项
     */
    fun selectItem(item: VipItemBean, isInit: Boolean) {
        // Only the initial selection is recorded as the default; later taps change only
        // currentItemBean.
        if (isInit) {
            defItemBean = item
        }
        currentItemBean = item
        // For non-VIPs, vipTimeDesc is left untouched.
        if (isVip.get()) {
            // A null expireTime means the plan has no end date, so the permanent-VIP text is shown
            // instead.
            if (item.expireTime == null) {
                vipTimeDesc.set("续费后您将成为永久VIP会员")
            } else {
                vipTimeDesc.set("续费后您的VIP会员顺延到" + FormatVipTime(item.expireTime!!) + "到期")
            }
        }
        checkIsShowDiscount(item)
    }

    /**
     * 查询支付方式
     */
    private fun fetchPayType() {
        request({ apiService.getPayType() }, success = {
            payType = it
        }, isShowDialog = false)
    }

    /**
     * Cancels the timer so it stops ticking and writing fields after the ViewModel is cleared.
     */
    override fun onCleared() {
        discountTimer?.cancel()
        discountTimer = null
        super.onCleared()
    }

    /**
     * With a null user, the callback is skipped, so any chained getVipList call never runs.
     */
    private fun getUserInfo(success: () -> Unit) {
        request({ apiService.getUserInfo() }, success = {
            if (it != null) {
                // Only vipType 1 counts as VIP; every other value clears the flag.
                isVip.set(it.vipType == 1)
                // Publishes the fresh user to the app-wide refresh event before running the
                // caller's callback.
                userInfoRefreshEvent.postValue(it)
                success()
            }
        })
    }
}
