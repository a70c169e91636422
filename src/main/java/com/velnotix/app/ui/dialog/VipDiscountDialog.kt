/*
 * Shows a centered discount offer filled from a PayDiscountInfoBean, with a countdown to the
 * offer's end. The init block sets up the window, inflates the layout and looks up every view, so
 * all lateinit views are ready before onCreate or showInfo use them. showInfo writes the price
 * texts, shows or hides the countdown row and starts a one-second timer whose finish dismisses the
 * dialog. The pay and close views get listener objects built with the dialog; the static companion
 * handlers take the dialog as an argument, and the pay handler calls the listener from
 * setClickListener before dismissing.
 */
package com.velnotix.app.ui.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.Bundle
import android.os.CountDownTimer
import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.velnotix.app.R
import com.velnotix.app.bean.PayDiscountInfoBean
import com.velnotix.app.util.AppConfig
import com.velnotix.app.util.getEffectiveFloatValue

class VipDiscountDialog(context: Context) : Dialog(context, R.style.AppDialogStyle) {
    private lateinit var tvTitle: TextView
    private lateinit var tvDiscountReduce: TextView
    private lateinit var tvDiscountTitle: TextView
    private lateinit var tvDiscountMoney: TextView
    private lateinit var layoutDiscount: LinearLayout
    private lateinit var tvDay: TextView
    private lateinit var tvHour: TextView
    private lateinit var tvMinute: TextView
    private lateinit var tvSecond: TextView
    private lateinit var tvPay: TextView
    /**
     * Set only by setClickListener, which must run before the pay handler fires or reading it
     * throws.
     */
    private lateinit var mListener: SimpleDialogListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The title has zero width until laid out, so the gradient is built in the layout
        // callback, spanning x = 0 to the current width and clamped beyond; it is rebuilt on every
        // layout pass.
        tvTitle.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val shader = LinearGradient(
                    0f, 0f, tvTitle.width.toFloat(), 0f,
                    intArrayOf(Color.parseColor("#FF7A471D"), Color.parseColor("#FFDF9F24")),
                    null, Shader.TileMode.CLAMP
                )
                tvTitle.paint.shader = shader
            }
        })
    }

    init {
        window!!.let {
            it.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            it.decorView.setPadding(0, 0, 0, 0)
            // Back and outside taps do nothing; only the close view, the pay view or the end of
            // the countdown dismiss it.
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            val params = it.attributes
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            params.gravity = Gravity.CENTER
            it.attributes = params
        }
        setContentView(R.layout.dialog_vip_discount)

        tvTitle = findViewById(R.id.tv_title)
        tvDiscountReduce = findViewById(R.id.tv_discount_reduce)
        tvDiscountTitle = findViewById(R.id.tv_discount_title)
        tvDiscountMoney = findViewById(R.id.tv_discount_money)
        layoutDiscount = findViewById(R.id.layout_discount)
        tvDay = findViewById(R.id.tv_day)
        tvHour = findViewById(R.id.tv_hour)
        tvMinute = findViewById(R.id.tv_minute)
        tvSecond = findViewById(R.id.tv_second)
        tvPay = findViewById(R.id.tv_pay)

        // Pay and close use the same listener class, told apart by index 0 here and 1 for the
        // close view.
        tvPay.setOnClickListener(VipDiscountDialogClickListener(this, 0))

        findViewById<TextView>(R.id.tv_vip_privacy).setOnClickListener { v: View? ->
            ARouter.getInstance().build("/app/Web")
                .withString("title", "会员服务协议")
                .withString("url", AppConfig.vipUrl)
                .navigation()
        }

        findViewById<ImageView>(R.id.image_close).setOnClickListener(VipDiscountDialogClickListener(this, 1))

    }

    companion object {
        @JvmStatic
        fun onPayClick(dialog: VipDiscountDialog, view: View) {
            dialog.mListener.onClick()
            dialog.dismiss()
        }

        @JvmStatic
        fun onCloseClick(dialog: VipDiscountDialog, view: View) {
            dialog.dismiss()
        }
    }

    fun setClickListener(listener: SimpleDialogListener) {
        mListener = listener
    }


    /**
     * reduceTime is in seconds; it becomes milliseconds for the timer, which ticks once a second.
     */
    private fun startDownTime(reduceTime: Long) {
        if (reduceTime > 0) {
            object : CountDownTimer(reduceTime * 1000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // 计算剩余时间
                    val totalSeconds = (millisUntilFinished / 1000).toInt()
                    // For 93784 seconds left: day 1, hours 7384 / 3600 = 2, minutes 184 / 60 = 3,
                    // seconds 4, shown as 1, 02, 03, 04.
                    val day = totalSeconds / (24 * 3600)
                    val hours = totalSeconds % (24 * 3600) / 3600
                    val minutes = totalSeconds % 3600 / 60
                    val seconds = totalSeconds % 60
                    tvDay.text = "$day"
                    tvHour.text = String.format("%02d", hours)
                    tvMinute.text = String.format("%02d", minutes)
                    tvSecond.text = String.format("%02d", seconds)
                }

                override fun onFinish() {
                    // Once the offer time runs out the dialog closes itself.
                    dismiss()
                }
            }.start()
        }
    }


    @SuppressLint("SetTextI18n")
    private fun setDiscountInfo(discountInfo: PayDiscountInfoBean) {

        // Prices are divided by 100 before display; with originalPrice 3990 and price 1990 the
        // saving passed on is 2000 / 100 = 20.0.
        val reduceModeStr =
            getEffectiveFloatValue((discountInfo.originalPrice - discountInfo.price) / 100.0f)
        val discountTitle = discountInfo.productName + "立减\u52b5"
        val discountStr = "原价¥${getEffectiveFloatValue(discountInfo.originalPrice / 100f)}," +
                "现在只需要¥${getEffectiveFloatValue(discountInfo.price / 100f)}"
        val payStr = "立即支付¥${getEffectiveFloatValue(discountInfo.price / 100f)}"

        tvDiscountReduce.text = "¥${reduceModeStr}"
        tvDiscountTitle.text = discountTitle
        tvDiscountMoney.text = discountStr
        tvPay.text = payStr

    }

    fun showInfo(discountInfo: PayDiscountInfoBean) {
        setDiscountInfo(discountInfo)
        val reduceTime = discountInfo.reduceFinishSeconds
        // Zero or negative time hides the countdown row and starts no timer.
        if (reduceTime > 0) {
            layoutDiscount.visibility = View.VISIBLE
            startDownTime(reduceTime.toLong())
        } else {
            layoutDiscount.visibility = View.GONE
        }
        show()
    }

}
