// BaseQuickAdapter.data has an internal setter
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER")

package com.velnotix.app.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.velnotix.app.R
import com.velnotix.app.bean.FunctionItemBean
import com.velnotix.app.bean.PayDiscountInfoBean
import com.velnotix.app.ui.adapter.VipTipItemAdapter
import com.velnotix.app.util.CacheUtil
import com.velnotix.app.util.getEffectiveFloatValue
import com.velnotix.app.util.ext.init

/**
 * Promotional dialog that back and outside taps cannot close, showing a four-column grid of
 * feature items and discount text set by showDiscountInfo.
 */
class VipTipDialog(context: Context) : Dialog(context, R.style.AppDialogStyle) {
  private lateinit var tvTitle: TextView
  private lateinit var recyclerView: RecyclerView
  private lateinit var tvPay: TextView
  private lateinit var tvDiscountPercent: TextView
  private lateinit var tvReduceMoney: TextView
  private lateinit var mListener: SimpleDialogListener

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Four columns with the eight fixed items below give two rows.
    recyclerView.init(GridLayoutManager(context, 4), vipTipItemAdapter)
    // onCreate runs on first show only, so the list is set once per dialog; setNewInstance
    // replaces the data and the full refresh follows.
    vipTipItemAdapter.setNewInstance(listOf(
      FunctionItemBean("拍摄提示词", R.drawable.scroll_item_camera, "", ""),
      FunctionItemBean("悬浮提词", R.drawable.scroll_item_float, "", ""),
      FunctionItemBean("AI帮写", R.drawable.scroll_item_ai_write, "", ""),
      FunctionItemBean("AI改稿", R.drawable.scroll_item_ai_fix, "", ""),
      FunctionItemBean("去水印", R.drawable.scroll_item_water, "", ""),
      FunctionItemBean("链接提文案", R.drawable.scroll_item_link, "", ""),
      FunctionItemBean("跨APP提文案 ", R.drawable.scroll_item_outapp, "", ""),
      FunctionItemBean("多媒体提文案", R.drawable.scroll_item_recored, "", "")
    ).toMutableList())
    vipTipItemAdapter.notifyDataSetChanged()
  }


  companion object {
    @JvmStatic
    fun onPayClick(dialog: VipTipDialog, v: View) {
      // Opens the VIP route tagged with where it came from, then closes this dialog.
      ARouter.getInstance().build("/app/Vip")
        .withString("from", "限时特惠弹窗").navigation()
      dialog.dismiss()
    }

    @JvmStatic
    fun onCloseClick(dialog: VipTipDialog, v: View) {
      dialog.dismiss()
    }
  }

  /**
   * This block runs before the lazy adapter below is initialized, since properties and init blocks
   * run in declaration order, so it must not touch vipTipItemAdapter.
   */
  init {
    window!!.let {
      it.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
      it.decorView.setPadding(0, 0, 0, 0)
      // Closing is left to the close and pay views.
      setCancelable(false)
      setCanceledOnTouchOutside(false)
      val params = it.attributes
      params.width = WindowManager.LayoutParams.MATCH_PARENT
      params.height = WindowManager.LayoutParams.WRAP_CONTENT
      params.gravity = Gravity.CENTER
      it.attributes = params
    }
    setContentView(R.layout.dialog_vip_tip)

    tvTitle = findViewById(R.id.tv_title)
    recyclerView = findViewById(R.id.recycler_view)
    tvPay = findViewById(R.id.tv_pay)
    tvDiscountPercent = findViewById(R.id.tv_discountPercent)
    tvReduceMoney = findViewById(R.id.tv_reduce_money)

    // Pay and close share one listener class, told apart by index 0 and 1.
    tvPay.setOnClickListener(VipTipDialogClickListener(this, 0))
    findViewById<ImageView>(R.id.image_close).setOnClickListener(VipTipDialogClickListener(this, 1))
  }

  private val vipTipItemAdapter by lazy {
    VipTipItemAdapter(ArrayList())
  }

  fun showDiscountInfo(discountInfo: PayDiscountInfoBean) {
    // The flag is set on every call, before the dialog is shown.
    CacheUtil.isShowVipTipDialog = true
    // With originalPrice 3990 and price 1990 the saved amount passed on is 2000 / 100 = 20.0.
    tvReduceMoney.text =
      "——  ${discountInfo.productName}立省${getEffectiveFloatValue((discountInfo.originalPrice - discountInfo.price) / 100.0f)}元  ——"
    // discountPercent is written as given, followed by the discount suffix, with no scaling.
    tvDiscountPercent.text = "${discountInfo.discountPercent}折"
    show()
  }

}
