package com.velnotix.app.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.CountDownTimer
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.velnotix.app.R
import com.velnotix.app.databinding.DialogVipBackTipBinding

/**
 * Shown when a non-VIP leaves the VIP screen: the default plan's price and old price, each with
 * its time unit, and the offer's countdown. Commit runs the listener (the screen leaves) and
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
    }
}
