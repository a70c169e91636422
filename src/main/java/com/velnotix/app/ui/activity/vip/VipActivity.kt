/*
 * Runs the membership purchase screen. getData loads products through the view model, converts
 * their prices, picks one selected product and fills the horizontal price list, while
 * vipDescListMt feeds both feature lists and the back tip dialog. The pay button picks a payment
 * path from the payType flags and ends in createOrder. An order id from vipSuccessEvent makes
 * onResume query the payment result, and the vipSuccessDialog LiveData then shows the success
 * dialog and reloads. Every back action, whether gesture, key or title bar, goes through
 * showBackDialog, which either closes the page or shows a retention dialog.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.velnotix.app.ui.activity.vip

import android.os.Build
import android.os.Bundle
import android.view.View
import android.window.OnBackInvokedDispatcher
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.velnotix.app.R
import com.velnotix.app.bean.OnItemSingleClickListener
import com.velnotix.app.bean.UserInfoBean
import com.velnotix.app.bean.VipScrollItemBean
import com.velnotix.app.databinding.ActivityVipBinding
import com.velnotix.app.ui.adapter.VipDetailAdapter
import com.velnotix.app.ui.adapter.VipDetailTopAdapter
import com.velnotix.app.ui.adapter.VipItemAdapter
import com.velnotix.app.ui.adapter.VipItemBean
import com.velnotix.app.ui.dialog.DialogPayType
import com.velnotix.app.ui.dialog.PayBottomDialog
import com.velnotix.app.ui.dialog.PayDialogCallBack
import com.velnotix.app.ui.dialog.SimpleDialogListener
import com.velnotix.app.ui.dialog.VipBackTipDialog
import com.velnotix.app.ui.dialog.VipSuccessDialog
import com.velnotix.app.util.AppConfig
import com.velnotix.app.util.UMUtil
import com.velnotix.app.util.ext.init
import com.velnotix.app.util.getEffectiveFloatValue
import com.velnotix.app.util.userInfoRefreshEvent
import com.velnotix.app.util.vipSuccessEvent
import com.scwang.smart.refresh.header.ClassicsHeader
import me.hgj.jetpackmvvm.base.activity.BaseVmDbActivity

@Route(path = "/app/Vip", extras = 2)
class VipActivity : BaseVmDbActivity<VipViewModel, ActivityVipBinding>() {
    private val vipDetailAdapter by lazy { VipDetailAdapter(arrayListOf()) }
    private val vipDetailTopAdapter by lazy { VipDetailTopAdapter(arrayListOf()) }
    private val vipSuccessDialog by lazy { VipSuccessDialog(this@VipActivity) }
    /**
     * Maps a feature title from the description list to its icon. A title with no entry is dropped
     * from the back tip's scrolling lists rather than shown without an icon.
     */
    private val featureIcons = mapOf(
        "拍摄提词" to R.drawable.scroll_item_camera, "悬浮提词" to R.drawable.scroll_item_float,
        "AI帮写" to R.drawable.scroll_item_ai_write, "AI改稿" to R.drawable.scroll_item_ai_fix,
        "去水印" to R.drawable.scroll_item_water, "链接提文案" to R.drawable.scroll_item_link,
        "跨APP提文案" to R.drawable.scroll_item_outapp, "多媒体提文案" to R.drawable.scroll_item_recored
    )

    /**
     * Its only use here is as the parameter of the page-view event sent in initView.
     */
    @Autowired
    @JvmField
    var from: String? = null

    override fun createObserver() {
        // The event carries null when the user logs out.
        userInfoRefreshEvent.observeInActivity(this, Observer<UserInfoBean?> {
        })
        // A non-empty id stores the order and clears isShowSuccess, so the next onResume queries
        // the payment result.
        vipSuccessEvent.observeInActivity(this){
            if(it!!.isNotEmpty()){
                mViewModel.orderId = it
                mViewModel.isShowSuccess = false
            }
        }
        // Runs once a payment is confirmed: it shows the dialog, records the event and reloads the
        // product list through getData.
        mViewModel.vipSuccessDialog.observe(this){
            vipSuccessDialog.show()
            UMUtil.onEventObject("event_vip_success")
            getData()
        }
        // The same list feeds both detail adapters and the back tip dialog. Reading
        // vipBackTipDialog here creates it lazily if it does not exist yet.
        mViewModel.vipDescListMt.observe(this){
            vipDetailAdapter.setList(it!!.toMutableList())
            vipDetailAdapter.notifyDataSetChanged()
            vipDetailTopAdapter.setList(it.toMutableList())
            vipDetailTopAdapter.notifyDataSetChanged()
            // The back tip's scrolling lists show what a member gets, one row per feature with an icon.
            vipBackTipDialog.setScrollItems(it.mapNotNull { item ->
                featureIcons[item.title]?.let { icon -> VipScrollItemBean(item.title, item.vipDesc, icon) }
            })
        }
    }
    /**
     * Keeps a single selection. On each click every item is re-flagged by matching both title and
     * money, so items sharing a title and price are selected together.
     */
    val vipItemAdapter by lazy {
        VipItemAdapter(arrayListOf()).apply {
            setOnItemClick(object : OnItemSingleClickListener<VipItemBean> {
                override fun onItemClick(t: VipItemBean) {
                    data.forEach { item ->
                        if (t.title == item.title && t.money == item.money) {
                            item.select = true
                        } else {
                            item.select = false
                        }
                    }
                    // This passes false, while getData passes true when it makes the initial
                    // selection.
                    mViewModel.selectItem(t, false)
                    notifyDataSetChanged()
                }
            })
        }
    }
    /**
     * Shown only when both payment flags are on. The type the user picks goes straight to
     * createOrder.
     */
    val payDialog by lazy {
        PayBottomDialog(this).apply {
            setValueChangeCallBack(object :PayDialogCallBack{
                override fun onPay(type: DialogPayType) {
                    mViewModel.createOrder(type)
                }
            })
        }
    }
    /**
     * The dialog's listener closes the activity, so acting on it leaves the page.
     */
    val vipBackTipDialog by lazy {
        VipBackTipDialog(this).apply {
            setClickListener(object : SimpleDialogListener {
                override fun onClick() {
                    finish()
                }
            })
        }
    }
    /**
     * It is called from initData, from pull-to-refresh, from refreshInfo and after a successful
     * payment, and each call replaces the whole product list.
     */
    private fun getData() {
        mViewModel.initData(){
            // Prices are divided by 100 before display, so a price of 1990 becomes 19.9; the raw
            // value is kept in srcMoney.
            val tempList = ArrayList<VipItemBean>(it.size).apply {
                it.forEach { item ->
                    val bean  =  VipItemBean(
                        title = item.productName,
                        hot = item.cornerMark,
                        money = getEffectiveFloatValue(item.price / 100f),
                        oldMoney = getEffectiveFloatValue(item.originalPrice / 100f),
                        productId = item.productId,
                        expireTime = item.expireTime,
                        select = item.defaultFlag == 1,
                        srcMoney = item.price,
                        reduceInfo = item.reduceInfo,
                        timeLength = item.timeLength,
                        timeUnit = item.timeUnit
                    )
                    add(bean)
                }
            }
            // Fall back to the first product when none is marked as default
            if(tempList.none { item -> item.select }) {
                tempList[0].select = true
                mViewModel.selectItem(tempList[0],true)
            }else{
                // If several products have defaultFlag 1, the first one goes to the view model,
                // but the others still keep select = true in the list.
                mViewModel.selectItem(tempList.first { it.select },true)
            }
            vipItemAdapter.setList(tempList.toMutableList())
            vipItemAdapter.notifyDataSetChanged()
            // finishRefresh(0) ends the pull-to-refresh header with no delay. It also runs on
            // loads that did not start from a pull.
            mDatabind.refreshLayout.finishRefresh(0)
        }
    }

    private fun initBanner(){
        val list = arrayListOf(
            BannerBean(R.drawable.vip_banner1,"万能悬浮提词" ,"任意软件之上悬浮，拍摄直播神器"),
            BannerBean(R.drawable.vip_banner2,"AI帮写、改写" ,"灵感不枯竭，爆款文案生成器"),
            BannerBean(R.drawable.vip_banner3,"高清美颜拍摄" ,"支持高清美颜，专业口播必备"),
            BannerBean(R.drawable.vip_banner4,"文案提取（支持多软件）" ,"告别手打字，有链接就能提取"),
            BannerBean(R.drawable.vip_banner5,"去水印" ,"一键去除水印，超高清导出")

        )
        // The lifecycle observer ties the banner's playback to this activity.
        mDatabind.banner.setAdapter(ImageTitleAdapter(list))
            .addBannerLifecycleObserver(this) //添加生命周期观察者
            .setIndicator(VipIndicator(this))

    }
    private fun initRefresh() {
        mDatabind.refreshLayout.setRefreshHeader(ClassicsHeader(this))
        mDatabind.refreshLayout.setOnRefreshListener {
            getData()
        }
        // Any new refreshInfo value triggers a full reload, just as a pull does.
        mViewModel.refreshInfo.observe(this){
            getData()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        UMUtil.onEventObject("event_vip_page",from)
        mDatabind.vipVm = mViewModel
        initBanner()
        initRefresh()
        // Registering here makes back gestures and the back key share showBackDialog with the
        // title bar's left button.
        onBackInvoked()
        mDatabind.vipList.init(LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false),vipItemAdapter)
        mDatabind.vipDetail.init(LinearLayoutManager(this),vipDetailAdapter)
        mDatabind.vipDetailTop.init(LinearLayoutManager(this),vipDetailTopAdapter)
        mDatabind.titleBar.apply{
            setOnTitleBarListener(object : OnTitleBarListener{
                override fun onLeftClick(titleBar: TitleBar?) {
                    showBackDialog()
                }

                override fun onTitleClick(titleBar: TitleBar) {
                }

                override fun onRightClick(titleBar: TitleBar) {
                }

            })
        }
        mDatabind.buttonPay.setOnClickListener(::onPayButtonClick)
        mDatabind.tvVipPrivacy.setOnClickListener(::openMembershipAgreement)
    }
    private fun onPayButtonClick(v: View){
        UMUtil.onEventObject("event_vip_upgrade")
        // The flags decide the path. With micro = 1 and treasure = 1 the chooser dialog opens with
        // the selected price. With only micro = 1, createOrder(WEI) runs, and with only treasure =
        // 1, createOrder(ZHI) runs. If neither flag is 1, or payType is null, nothing happens.
        if(mViewModel.payType?.micro == 1 && mViewModel.payType?.treasure == 1){
            payDialog.showPayDialog(mViewModel.selectedItem?.money ?:"")
        }else if(mViewModel.payType?.micro == 1){
            mViewModel.createOrder(DialogPayType.WEI)
        }else if(mViewModel.payType?.treasure == 1){
            mViewModel.createOrder(DialogPayType.ZHI)
        }
    }
    private fun openMembershipAgreement(v: View){
        ARouter.getInstance().build("/app/Web")
            .withString("title","会员服务协议")
            .withString("url", AppConfig.vipUrl)
            .navigation()
    }

    override fun initData() {
        getData()
    }
    /**
     * The query runs on every resume while orderId is set and isShowSuccess is false.
     */
    override fun onResume() {
        super.onResume()
        if(mViewModel.orderId != null && !mViewModel.isShowSuccess){
            mViewModel.queryPayResult()
        }
    }

    private fun onBackInvoked() {
        // From Android 13 the platform OnBackInvokedDispatcher is used. Older versions use a
        // lifecycle-bound OnBackPressedCallback that is always enabled.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            onBackInvokedDispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT) {
                showBackDialog()
            }
        } else {
            onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    showBackDialog()
                }
            })
        }
    }
    private fun showBackDialog(){
        // Members leave at once, with no retention dialog.
        if(mViewModel.isVip.get()){
            finish()
            return
        }
        val data = mViewModel.defItemBean
        // Without a default item there is no price to show, so the method returns and the page
        // stays open.
        if(data == null){
            return
        }
        vipBackTipDialog.let {item->
            val number = data.let { item1 ->
                item1.oldMoney ?: ""
            }
            val money = data.let { item1 ->
                item1.money ?: ""
            }
            // A length of 1 becomes an empty string, so the suffix reads "/月" rather than "/1月".
            val month = data.timeLength.let { t2->
                if (t2 == 1) "" else t2
            }
            // Price suffix such as "/3月" built from the time unit and length
            val time = data.timeUnit.let { num ->
                when(num){
                    0-> "/$month" + "日"
                    // Here month is either "" or the length, so only a length of 3 gives "/季". For
                    // example, unit 1 with length 6 gives "/6月", and with length 1 it gives "/月".
                    1-> if(month == 3) "/季" else "/$month" + "月"
                    2-> "/$month" + "年"
                    3-> "/$month" + "季"
                    4-> "/$month" + "永久"
                    else-> ""
                }
            }
            // The dialog receives the old price, the current price, the period suffix and the view
            // model's remaining time in milliseconds.
            item.showInfo(number,money,time,mViewModel.timeLeftInMillis)
        }
    }

}
