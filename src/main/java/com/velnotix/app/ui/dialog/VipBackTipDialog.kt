package com.velnotix.app.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.CountDownTimer
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.velnotix.app.R
import com.velnotix.app.bean.VipScrollItemBean
import com.velnotix.app.databinding.DialogVipBackTipBinding
import com.velnotix.app.ui.adapter.VipScrollAdapter

/**
 * Shown when a non-VIP leaves the VIP screen: the default plan's price and old price, each with
 * its time unit, the offer's countdown and two self-scrolling lists of what a member gets. Commit runs the listener (the screen leaves) and
 * dismisses; cancel only dismisses, so the user stays. Not cancelable by back or outside taps.
 */
class VipBackTipDialog(context: Context) : Dialog(context, R.style.AppDialogStyle) {
    private val binding = DialogVipBackTipBinding.inflate(layoutInflater)

    /**
     * setClickListener must be called before commit is tapped, because mListener is lateinit.
     */
    private lateinit var mListener: SimpleDialogListener

    /** The running countdown, replaced on every showInfo. */
    private var timer: CountDownTimer? = null

    init {
        window!!.let {
            it.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            it.decorView.setPadding(0, 0, 0, 0)
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            val params = it.attributes
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            params.gravity = Gravity.CENTER
            it.attributes = params
        }
        setContentView(binding.root)
        binding.listTop.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.listBottom.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        setOnDismissListener {
            binding.listTop.stop()
            binding.listBottom.stop()
        }

        binding.tvCommit.setOnClickListener(VipBackTipDialogClickListener(this, 0))
        binding.tvCancel.setOnClickListener(VipBackTipDialogClickListener(this, 1))
    }

    companion object {
        @JvmStatic
        fun onCommitClick(dialog: VipBackTipDialog, view: View) {
            dialog.mListener.onClick()
            dialog.dismiss()
        }

        @JvmStatic
        fun onCancelClick(dialog: VipBackTipDialog, view: View) {
            dialog.dismiss()
        }
    }

    fun setClickListener(listener: SimpleDialogListener) {
        mListener = listener
    }

    /** The features a member gets: the first half scrolls in the top list, the rest in the bottom one. */
    fun setScrollItems(items: List<VipScrollItemBean>) {
        val half = (items.size + 1) / 2
        binding.listTop.adapter = VipScrollAdapter(items.take(half))
        binding.listBottom.adapter = VipScrollAdapter(items.drop(half))
    }

    /**
     * oldMoney and money are shown as passed, both followed by time (such as "/季"). timeLeft is
     * the offer's remaining time in whole seconds; zero or less hides the countdown.
     */
    fun showInfo(oldMoney: String, money: String, time: String, timeLeft: Int) {
        binding.tvOldMoney.text = oldMoney
        binding.tvMoney.text = money
        binding.tvUnit1.text = time
        binding.tvUnit2.text = time
        timer?.cancel()
        timer = null
        if (timeLeft > 0) {
            binding.layoutDiscount.visibility = View.VISIBLE
            timer = object : CountDownTimer(timeLeft * 1000L, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    val totalSeconds = (millisUntilFinished / 1000).toInt()
                    binding.tvDay.text = "${totalSeconds / (24 * 3600)}"
                    binding.tvHour.text = String.format("%02d", totalSeconds % (24 * 3600) / 3600)
                    binding.tvMinute.text = String.format("%02d", totalSeconds % 3600 / 60)
                    binding.tvSecond.text = String.format("%02d", totalSeconds % 60)
                }

                override fun onFinish() {
                    binding.layoutDiscount.visibility = View.GONE
                }
            }.start()
        } else {
            binding.layoutDiscount.visibility = View.GONE
        }
        show()
        binding.listTop.start()
        binding.listBottom.start()
    }
}
