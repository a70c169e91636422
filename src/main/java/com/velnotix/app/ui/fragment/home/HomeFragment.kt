/*
 * Runs the home screen: a paged, pull-to-refresh list of scripts, fixed entry buttons, a
 * horizontal floating shortcut list, a shortcut grid and a set of lazily built dialogs. Data comes
 * from HomeFragmentViewModel: each mMutList emission becomes fresh SpeechItemBean rows for
 * speechAdapter, and its dialog LiveData fields open the VIP dialogs. Taps leave through ARouter
 * paths or go back into the view model to delete, copy, order or reload. Edit mode is state shared
 * by the adapter rows and mViewModel.deleteList: rows carry the selection, the list mirrors it,
 * and the delete paths read the list and then clear it. The private top-level builders after the
 * class make the listeners for the dialogs and lists, and reach the view model through the
 * fragment passed in.
 */
package com.velnotix.app.ui.fragment.home

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.velnotix.app.R
import com.velnotix.app.bean.FunctionItemBean
import com.velnotix.app.bean.OnItemClickListener
import com.velnotix.app.bean.SpeechItemBean
import com.velnotix.app.databinding.FragmentHomeBinding
import com.velnotix.app.ui.adapter.HomeFloatingItemAdapter
import com.velnotix.app.ui.adapter.HomeFunctionItemAdapter
import com.velnotix.app.ui.adapter.HomeSpeechAdapter
import com.velnotix.app.ui.adapter.HomeSpeechSelectListener
import com.velnotix.app.ui.dialog.EditDialogListener
import com.velnotix.app.ui.dialog.EditDialogType
import com.velnotix.app.ui.dialog.GoBottomDialog
import com.velnotix.app.ui.dialog.HomeEditDialog
import com.velnotix.app.ui.dialog.SimpleDialog
import com.velnotix.app.ui.dialog.SimpleDialogListener
import com.velnotix.app.ui.dialog.VipDiscountDialog
import com.velnotix.app.ui.dialog.VipSuccessDialog
import com.velnotix.app.ui.dialog.VipTipDialog
import com.velnotix.app.util.CacheUtil
import com.velnotix.app.util.ToLoginPage
import com.velnotix.app.util.UMUtil
import com.velnotix.app.util.ext.init
import com.velnotix.app.util.inscriptionChangeEvent
import com.velnotix.app.util.logInEvent
import com.velnotix.app.util.logOutEvent
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.base.fragment.BaseVmDbFragment
import kotlin.math.ceil

class HomeFragment : BaseVmDbFragment<HomeFragmentViewModel, FragmentHomeBinding>() {
    /**
     * Counts onResume calls made while CacheUtil.currentMainIndex is 0. The discount tip request
     * is allowed only from the second such resume onward. Nothing in this class resets it.
     */
    var resumeNumber: Int = 0

    companion object {
        @JvmStatic
        fun newInstance() = HomeFragment()
    }

    /**
     * 加载弹窗
     */
    private val vipSuccessDialog by lazy {
        // Each dialog here is built on first use from mActivity, so it never exists before
        // something shows it.
        VipSuccessDialog(mActivity)
    }

    private val vipTipDialog by lazy {
        VipTipDialog(mActivity)
    }
    private val vipDiscountDialog by lazy {
        // The listener is attached once, inside the lazy block, so every later show of this dialog
        // keeps the same pay action.
        val dialog = VipDiscountDialog(mActivity)
        dialog.setClickListener(vipDiscountListener(this))
        dialog
    }

    /**
     * 主页面
     */
    private val speechAdapter by lazy { HomeSpeechAdapter(arrayListOf()) }
    /**
     * Both adapters start empty; initView fills them with fixed shortcut lists.
     */
    private val floatingAdapter by lazy { HomeFloatingItemAdapter(arrayListOf()) }
    private val functionAdapter by lazy { HomeFunctionItemAdapter(arrayListOf()) }

    /**
     * 底部弹窗
     */
    private val goBottomDialog by lazy {
        val dialog = GoBottomDialog(mActivity)
        // The callback holds the fragment and reaches its view model only when a choice is made.
        dialog.setGoTypeCallBack(goTypeCallback(this))
        dialog
    }

    /**
     * 确认删除
     */
    private val deleteConfirmDialog by lazy {
        // One instance serves every batch delete because deleteCallback reads deleteList when the
        // user confirms, not when the dialog is built.
        val dialog = SimpleDialog(mActivity)
        dialog.setDialogText(
            "确认将台词从你的设备上彻底删除？",
            "取消",
            "删除",
            deleteCallback(this)
        )
        dialog
    }


    /**
     * 编辑弹窗
     */
    private val editDialog by lazy {
        val dialog = HomeEditDialog(mActivity)
        dialog.setEditDialogListener(editListener(this))
        dialog
    }

    /**
     * Left empty; first loading starts from initData instead.
     */
    override fun lazyLoadData() {

    }

    /**
     * Rounds the reading time up at four characters per second. For example, 10 characters gives
     * 10 / 4.0 = 2.5, ceil gives 3, and the result is "10字 建议录制3 秒". A count of 0 gives 0 seconds.
     */
    private fun getSubTitle(titleNumber: Int): String {
        val miao = ceil((titleNumber / 4.0)).toInt()

        return "${titleNumber}字 建议录制$miao 秒"
    }


    /**
     * ----------------------------------初始化-----------------------------------------
     */
    private fun initClick() {
        mDatabind.homeVip.setOnClickListener {
            ARouter.getInstance().build("/app/Vip").withString("from", "首页入口").navigation()
            UMUtil.onEventObject("event_vip_click", "首页固定入口")
        }

        mDatabind.homeCreate.setOnClickListener { toCreate() }

        mDatabind.editCancel.setOnClickListener { showOrHindEdit(false) }

        // With nothing selected the button does nothing. The confirmation opens only when
        // deleteList holds at least one id.
        mDatabind.editDelete.setOnClickListener {
            if (mViewModel.deleteList.size > 0) {
                deleteConfirmDialog.show()
            }
        }
        mDatabind.func1Bg.setOnClickListener {
            UMUtil.onEventObject("event_camera_click", "首页固定入口")
            ARouter.getInstance().build("/app/Camera").withString(
                "from", "首页固定入口"
            ).navigation()
        }

        mDatabind.func2Bg.setOnClickListener { toFloatingSetting() }

        mDatabind.func3Bg.setOnClickListener { toInscriptionBoard() }

        // An empty click listener makes the floating layout clickable, so taps on it are consumed
        // and do not reach views underneath.
        mDatabind.floatingLayout.floatingLayout.setOnClickListener {}
    }

    private fun initRefresh() {
        mDatabind.refreshLayout.setRefreshHeader(ClassicsHeader(mActivity))
        mDatabind.refreshLayout.setRefreshFooter(ClassicsFooter(mActivity))
        // Refresh calls getList with its default first argument, and load-more passes false. Each
        // gesture stops its own indicator through the success callbacks built below.
        mDatabind.refreshLayout.setOnRefreshListener { refreshLayout ->
            mViewModel.getList(success = refreshCallback(refreshLayout))
        }
        mDatabind.refreshLayout.setOnLoadMoreListener { refreshLayout ->
            mViewModel.getList(false, success = footerCallback(refreshLayout))
        }
    }

    /**
     * Flips isEdit on every loaded row and redraws the whole list. Refresh and load-more are
     * turned off while editing, because a reload rebuilds all rows through the mMutList observer
     * and would replace the rows being selected.
     */
    internal fun showOrHindEdit(isShow: Boolean) {
        speechAdapter.data.forEach { it.isEdit = isShow }
        speechAdapter.notifyDataSetChanged()
        mDatabind.editLayout.visibility = if (isShow) View.VISIBLE else View.GONE
        mDatabind.refreshLayout.setEnableRefresh(isShow.not())
        mDatabind.refreshLayout.setEnableLoadMore(isShow.not())
    }

    /**
     * 去新建
     */
    private fun toCreate() {
        UMUtil.onEventObject("event_create_click", "首页固定入口")
        ARouter.getInstance().build("/app/Create").withString("from", "新建台词").navigation()
    }

    /**
     * 去悬浮提词
     */
    private fun toFloatingSetting() {
        UMUtil.onEventObject("event_float_click", "首页固定入口")
        ARouter.getInstance().build("/app/FloatSetting").withString("from", "首页固定入口").navigation()
    }

    /**
     * 去提词板
     */
    private fun toInscriptionBoard() {
        UMUtil.onEventObject("event_inscription_board_click", "首页固定入口")
        ARouter.getInstance().build("/app/InscriptionBoard").withString(
            "from", "首页固定入口"
        ).navigation()
    }

    override fun createObserver() {
        // Each emission shows the success dialog and logs the event, so repeated emissions show
        // and log again.
        mViewModel.vipSuccessDialog.observe(this) {
            vipSuccessDialog.show()
            UMUtil.onEventObject("event_vip_success")
        }

        mViewModel.discountDialog.observe(this) {
            it?.let {
                // The discount dialog needs a positive reduceFlag and the use-function flag. Once
                // shown, setNewDiscountDialogShow is recorded, and onResume checks that record
                // before requesting the offer again.
                if (it.reduceFlag > 0) {
                    if (CacheUtil.getUseFunction()) {
                        vipDiscountDialog.showInfo(it)
                        CacheUtil.setNewDiscountDialogShow()
                    }
                }
            }
        }
        mViewModel.vipTipDialog.observe(this) {
            it?.let {
                // This is the complement of the discount check above: the tip dialog opens only
                // for payloads whose reduceFlag is zero or less.
                if (it.reduceFlag <= 0) {
                    vipTipDialog.showDiscountInfo(it)
                }
            }
        }

        logInEvent.observeInFragment(this) {
            // After a login the data is reloaded. If the user still is not logged in when that
            // load finishes, noLoginCallback opens the login page.
            mViewModel.initData(noLoginCallback())
        }
        logOutEvent.observeInFragment(this) {
            // Marks the list empty before loading the logged-out data.
            mViewModel.isEmptyList.set(true)
            mViewModel.initDataNoLogin()
        }
        inscriptionChangeEvent.observeInFragment(this) {
            // Any script change reloads the list with getList's defaults.
            mViewModel.getList()
        }

        mViewModel.mMutList.observe(this) {
            // Each bean becomes a fresh row with a computed subtitle and both trailing flags
            // false, so a reload discards any per-row state the old rows had.
            val temp: MutableList<SpeechItemBean> = it.map { bean ->
                SpeechItemBean(
                    bean.linesId, bean.title, getSubTitle(bean.wordNum), bean.simple, false, false
                )
            }.toMutableList()
            speechAdapter.setList(temp)
            speechAdapter.notifyDataSetChanged()
        }
    }

    override fun initData() {
        super.initData()
        // A logged-in start counts one app open. It then requests the discount offer with true
        // only after the view model's initData completes.
        if (CacheUtil.isLogin()) {
            CacheUtil.addOpenAppNumber()
            mViewModel.initData {

                // Login is checked again here because this block runs later, when loading
                // finishes.
                if (CacheUtil.getUseFunction() && CacheUtil.isLogin()) {
                    val userInfo = CacheUtil.userInfo
                    if (userInfo != null) {
                        if (userInfo.vipType == 0) {
                            mViewModel.getPayDiscountInfo(true)
                        }
                    }
                }
            }
        } else {
            mViewModel.initDataNoLogin()
        }

    }


    override fun initView(savedInstanceState: Bundle?) {
        // The refresh setup and the lists are wired before initClick, so the click handlers run
        // against adapters that already hold their data.
        initRefresh()
        mDatabind.appName.text = CacheUtil.appName
        mDatabind.homeVm = mViewModel
        mDatabind.speechList.init(LinearLayoutManager(context), speechAdapter)

        speechAdapter.setOnItemClick(object : OnItemClickListener<SpeechItemBean> {
            override fun onItemClick(t: SpeechItemBean) {
                ARouter.getInstance().build("/app/Create").withString(
                    "linesId", t.linesId
                ).navigation()
            }

            override fun onItemClickMore(t: SpeechItemBean) {
                editDialog.showDialogByItem(t)
            }

        })

        speechAdapter.setOnItemSelect(object : HomeSpeechSelectListener {
            // Opens the bottom dialog for that script, and its goTypeCallback later routes by type
            // and linesId.
            override fun goType(item: SpeechItemBean) {
                goBottomDialog.showGoDialog(item)
            }

            override fun onSelect(item: SpeechItemBean) {
                // deleteList is rebuilt from every row's isSelect on each change. Deselecting
                // therefore removes an id, and repeated taps never add duplicates.
                mViewModel.deleteList.clear()
                speechAdapter.data.forEach {
                    if (it.isSelect) {
                        mViewModel.deleteList.add(it.linesId)
                    }
                }
            }
        })

        // Returns to the top in two steps: the content scrolls to 0,0 and the app bar expands
        // again.
        mDatabind.floatingLayout.floatingDown.setOnClickListener {
            mDatabind.rvContent.smoothScrollTo(0, 0)
            mDatabind.appBarLayout.setExpanded(true)
        }

        mDatabind.floatingLayout.floatingList.init(
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false), floatingAdapter
        )

        // Seven shortcuts for the horizontal floating list. Each bean carries its label, icon,
        // route path and event name.
        floatingAdapter.setNewInstance(mutableListOf(
            FunctionItemBean("领取会员", R.drawable.home_floating_item_vip, "/app/Vip", "event_vip_click"),
            FunctionItemBean("拍摄提示词", R.drawable.home_shooting_words, "/app/Camera", "event_camera_click"),
            FunctionItemBean("悬浮提词", R.drawable.home_teleprompter, "/app/FloatSetting", "event_float_click"),
            FunctionItemBean(
                "提词板", R.drawable.home_idiot_board, "/app/InscriptionBoard", "event_inscription_board_click"
            ),
            FunctionItemBean(
                "违禁词检测", R.drawable.home_item_detection, "/app/ProhibitedWord", "event_prohibited_word_click"
            ),
            FunctionItemBean("提取文案", R.drawable.home_item_link, "/app/LinkExtract", "event_link_extract_click"),
            FunctionItemBean("去水印", R.drawable.home_item_watermark, "/app/Watermark", "event_watermark_click")
        ))
        floatingAdapter.notifyDataSetChanged()
        functionAdapter.setNewInstance(mutableListOf(
            FunctionItemBean("AI帮写", R.drawable.home_ai_assisted_writing, "/app/aiWrite", "event_ai_write_click"),
            FunctionItemBean("AI改稿", R.drawable.home_ai_revision, "/app/AiFix", "event_ai_fix_click"),
            FunctionItemBean(
                "违禁词检测", R.drawable.home_item_detection, "/app/ProhibitedWord", "event_prohibited_word_click"
            ),
            FunctionItemBean("提取文案", R.drawable.home_item_link, "/app/LinkExtract", "event_link_extract_click"),
            FunctionItemBean("去水印", R.drawable.home_item_watermark, "/app/Watermark", "event_watermark_click")
        ))

        // The grid's span count equals the item count, so all five shortcuts share one row. This
        // call must follow setNewInstance because it reads data.size.
        mDatabind.topFunctionList.init(
            GridLayoutManager(context, functionAdapter.data.size), functionAdapter
        )

        mDatabind.floatingLayout.floatingList.addItemDecoration(floatingDecoration())
        functionAdapter.notifyDataSetChanged()

        initClick()
    }


    override fun onResume() {
        // Every resume asks the view model to check a pending payment result, for example after
        // returning from a payment screen.
        super.onResume()
        //查询支付结果
        mViewModel.queryPayResult()
        // A logged-in, non-VIP user (vipType 0) with the use-function flag is asked for the offer
        // with true, until the discount dialog has been recorded as shown once.
        if (CacheUtil.getUseFunction() && CacheUtil.isLogin()) {
            val userInfo = CacheUtil.userInfo
            if (userInfo != null) {
                if (userInfo.vipType == 0) {
                    if (CacheUtil.getNewDiscountDialogShow().not()) {
                        mViewModel.getPayDiscountInfo(true)
                    }
                }
            }
        }

        // Only resumes on main tab 0 count toward the tip request. The first such resume sets
        // resumeNumber to 1 and does nothing. The second sets it to 2 and, for a logged-in non-VIP
        // user whose tip dialog flag is unset, requests info with false.
        if (CacheUtil.currentMainIndex == 0) {
            resumeNumber += 1
            if (resumeNumber >= 2) {
                if (CacheUtil.isLogin()) {
                    val userInfo = CacheUtil.userInfo
                    if (userInfo != null) {
                        if (userInfo.vipType == 0) {
                            if (CacheUtil.isShowVipTipDialog.not()) {
                                mViewModel.getPayDiscountInfo(false)
                            }
                        }
                    }
                }
            }
        }


    }


}

/**
 * Pull-to-refresh reloads page 1; the header stops once the list has arrived.
 */
private fun refreshCallback(refreshLayout: RefreshLayout): () -> Unit = { refreshLayout.finishRefresh() }

/**
 * Load-more has fetched the next page; the footer stops.
 */
private fun footerCallback(refreshLayout: RefreshLayout): () -> Unit = { refreshLayout.finishLoadMore() }

/**
 * The GO dialog's choice (0 camera, 1 float, 2 board) opens that screen with the script's detail.
 */
private fun goTypeCallback(fragment: HomeFragment) = object : GoBottomDialog.GoTypeCallBack {
    override fun onTypeClick(type: Int, item: SpeechItemBean?) {
        // A null item is ignored. Otherwise only the type and the script id reach the view model.
        item?.let { fragment.mViewModel.goTypeBylinesId(type, it.linesId) }
    }
}

/**
 * Confirmed: the selected scripts are deleted, then edit mode ends with the selection cleared.
 */
private fun deleteCallback(fragment: HomeFragment) = SimpleDialogListener {
    // The whole deleteList is passed to delete. Only after delete reports completion is the
    // selection cleared and edit mode left.
    fragment.mViewModel.delete(fragment.mViewModel.deleteList) {
        fragment.mViewModel.deleteList.clear()
        fragment.showOrHindEdit(false)
    }
}

/**
 * The edit dialog's actions on one script: copy it, enter batch-delete mode, or delete it once the
 * confirmation is accepted.
 */
private fun editListener(fragment: HomeFragment) = object : EditDialogListener {
    override fun onClick(type: EditDialogType, item: SpeechItemBean) {
        when (type) {
            // Copy, batch delete and single delete each act on the tapped item or switch on edit
            // mode.
            EditDialogType.TYPE_COPY -> fragment.mViewModel.copyItem(item.linesId)
            EditDialogType.TYPE_BATCH_DELETE -> fragment.showOrHindEdit(true)
            // A single delete builds a new confirmation each time. It removes just this item's id
            // and leaves deleteList alone.
            EditDialogType.TYPE_DELETE -> SimpleDialog(fragment.mActivity).apply {
                setDialogText("确认将台词从你的设备上彻底删除？", "取消", "删除") {
                    fragment.mViewModel.delete(arrayListOf(item.linesId))
                }
            }.show()
        }
    }
}

/**
 * Pay on the new-user discount dialog orders its product; close only dismisses the dialog.
 */
private fun vipDiscountListener(fragment: HomeFragment) = SimpleDialogListener {
    // The pay action only creates an order through the view model. What is ordered is decided
    // there.
    fragment.mViewModel.createOrder()
}

/**
 * Runs once the user info has loaded after a login; a user who is not logged in is sent to login.
 */
private fun noLoginCallback(): () -> Unit = {
    if (!CacheUtil.isLogin()) ToLoginPage(appContext)
}

/**
 * Spacing between the items of the horizontal floating list; the first item keeps its left edge.
 */
private fun floatingDecoration() = object : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // getChildAdapterPosition returns NO_POSITION (-1) for a view that is being removed. That
        // view, like the item at 0, gets no offset, and every later item gets a 12dp left gap.
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.left = SizeUtils.dp2px(12f)
        }
    }
}
