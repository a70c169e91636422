/*
 * Shows a bottom sheet listing items fetched page by page through viewModel.request, and hands a
 * chosen item, with its detail text filled in, to a listener set by the caller. Calling show()
 * fetches the first page, and the load-more footer fetches later ones. pageNo tracks the current
 * page and steps back when a load-more fails. Tapping an item fetches its detail before notifying
 * the listener and dismissing. The item's "more" action and the create and close controls route
 * through ARouter or dismiss the dialog. If a fetch leaves the list empty, the dialog closes and
 * the create screen opens instead.
 */
package com.velnotix.app.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.velnotix.app.R
import com.velnotix.app.bean.InscriptionBean
import com.velnotix.app.bean.OnItemClickListener
import com.velnotix.app.bean.SpeechItemBean
import com.velnotix.app.net.apiService
import com.velnotix.app.ui.adapter.DialogSpeechAdapter
import com.velnotix.app.util.CacheUtil
import com.velnotix.app.util.GetSubTitle
import com.velnotix.app.util.ext.init
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class AddInscriptionBottomDialog : BottomSheetDialog {
    private var onItemClickListener: OnItemClickListener<SpeechItemBean>? = null
     private var mIsBlackStyle = true
    /**
     * The window is set to full width, wrapped height and bottom gravity here, before onCreate
     * runs. mIsBlackStyle must be assigned before speechAdapter is first read, because the lazy
     * adapter reads the flag only once.
     */
    constructor(context : Context, isBlackStyle : Boolean = true, viewModel: BaseViewModel):super(context, R.style.AppDialogStyle){
        var window = this.window!!
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        window.getDecorView().setPadding(0,0,0,0)
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        var params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        params.gravity = Gravity.BOTTOM
        window.setAttributes(params)
        mIsBlackStyle = isBlackStyle
        this.viewModel=viewModel
    }


    var viewModel: BaseViewModel

    /**
     * Built on first access, which happens in show() or onCreate, so a later change to
     * mIsBlackStyle does not reach the adapter.
     */
    private val speechAdapter: DialogSpeechAdapter by lazy {
        DialogSpeechAdapter(arrayListOf(), mIsBlackStyle)
    }

    /**
     * Only a non-null response fills t.content, notifies the listener and dismisses. On a null
     * result the dialog stays open and the listener is not called.
     */
    fun getDetailByLinesId(t: SpeechItemBean){
                viewModel.request({apiService.getDetail(t.linesId)},{
                    if(it!=null){
                       t.content = it.detail
                        onItemClickListener?.onItemClick(t)
                        dismiss()
                    }
                }, isShowDialog = true)
    }

     /**
      * One-based page counter. A refresh resets it to 1, while load-more raises it before the
      * request, for example from 2 to 3. A null or failed load-more drops it back to 2, so the
      * next attempt asks for page 3 again.
      */
     var pageNo=1
    private val list = arrayListOf<InscriptionBean>()
    @SuppressLint("SuspiciousIndentation")
    fun getList(isRefresh : Boolean = true,success : (() -> Unit)?=null){
        if(isRefresh){
            pageNo=1
        }else{
            pageNo++
        }
        viewModel.request({apiService.getList(pageNo)},{
            if(it!=null){
                if(isRefresh){
                    this.list.clear()
                    this.list.addAll(it)
                }else{
                    this.list.addAll(it)
                }
                // This is checked after merging, so a load-more that returns an empty page keeps
                // the earlier items. Only an empty refresh, or an empty first page, redirects to
                // the create screen.
                if(this.list.isEmpty()){
                    success?.invoke()
                    dismiss()
                    ARouter.getInstance()
                        .build("/app/Create")
                        .withString("from","新建台词")
                        .navigation()
                    return@request
                }
                // The whole accumulated list is mapped again each time, so the adapter always
                // receives every loaded page rather than just the new one.
                speechAdapter.setNewInstance(list.map {
                    SpeechItemBean(
                        it.linesId, it.title, GetSubTitle(it.wordNum), it.simple, false, false
                    )
                }.toMutableList())
                speechAdapter.notifyDataSetChanged()
                success?.invoke()
            }else{
                // success runs on every path, including this one and the error branch, so the
                // caller's footer always stops loading.
                if(!isRefresh) pageNo--
                success?.invoke()
            }
        }, error = {
            if(!isRefresh) pageNo--
            success?.invoke()
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(if(mIsBlackStyle) R.layout.dialog_bottom_add_inscription else R.layout.dialog_bottom_add_inscription_white)
        var bottomSheet = findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
        findViewById<ImageView>(R.id.plate_close)?.setOnClickListener(AddInscriptionBottomDialogClickListener(this, 0))
        findViewById<TextView>(R.id.tv_create)?.setOnClickListener(AddInscriptionBottomDialogClickListener(this, 1))
        findViewById<RecyclerView>(R.id.dialog_add_list)?.init(
            LinearLayoutManager(context),
            speechAdapter
        )
        speechAdapter.setOnItemClick(object : OnItemClickListener<SpeechItemBean> {
            override fun onItemClick(t: SpeechItemBean) {
                getDetailByLinesId(t)
            }

            // Tells the outer listener first, then opens the create screen for this item's linesId
            // and closes the dialog.
            override fun onItemClickMore(t: SpeechItemBean) {
                onItemClickListener?.onItemClickMore(t)
                ARouter.getInstance()
                    .build("/app/Create")
                    .withString("linesId",t.linesId)
                    .navigation()
                dismiss()
            }
        })
        val refreshLayout = findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        // Pull-to-refresh is off, so only show() reloads the first page, while the footer only
        // appends pages.
        refreshLayout?.setEnableRefresh(false)
        refreshLayout?.setRefreshFooter(ClassicsFooter(context))
        // Loading more fetches the next page, then ends the footer animation after a delay
        refreshLayout?.setOnLoadMoreListener { _ ->
            getList(false){
                // Ends the footer's loading state with a 1000 ms delay once the page request
                // settles.
                refreshLayout.finishLoadMore(1000)
            }
        }
         // The `!!` throws if the sheet container from BottomSheetDialog's own layout is not
         // found.
         var behavior = BottomSheetBehavior.from(bottomSheet!!)
        findViewById<RecyclerView>(R.id.dialog_add_list)?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // The sheet becomes hideable only while the list sits at its top. This is updated
                // only on scroll events, so before the first scroll the behavior keeps its
                // existing setting.
                if(!recyclerView.canScrollVertically(-1)){
                    behavior.setHideable(true)
                }else{
                    behavior.setHideable(false)
                }
            }

        })
    }

    companion object {
        @JvmStatic
        fun dismissDialog(dialog: AddInscriptionBottomDialog, view: View) {
            dialog.dismiss()
        }

        @JvmStatic
        fun openCreateOrLogin(dialog: AddInscriptionBottomDialog, view: View) {
            // Logged-in users go to the create screen and others to the pre-login screen. The
            // dialog is dismissed in both cases.
            if(CacheUtil.isLogin()) {
                ARouter.getInstance()
                    .build("/app/Create")
                    .withString("from","新建台词")
                    .navigation()
            } else {
                ARouter.getInstance()
                    .build("/app/PreLogin")
                    .navigation()
            }
            dialog.dismiss()
        }
    }

    fun setOnItemClick(clickListener: OnItemClickListener<SpeechItemBean>){
        onItemClickListener = clickListener
    }

    /**
     * The first-page request starts before the sheet appears, and the adapter fills in whenever
     * the response arrives.
     */
    override fun show() {
        getList()
        super.show()
    }
}
