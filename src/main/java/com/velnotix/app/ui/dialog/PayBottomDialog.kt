/*
 * Bottom sheet that shows an amount and lets the user pick one of two payment types before paying.
 * The layout is inflated in init so showPayDialog can write the amount before the dialog is first
 * created. onCreate preselects radioWei and wires the two rows to PayBottomDialogClickListener
 * with both radios and an index. The pay button reports the choice to the PayDialogCallBack and
 * dismisses.
 */
package com.velnotix.app.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams
import android.view.WindowManager
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.velnotix.app.R

class PayBottomDialog(context: Context) : BottomSheetDialog(context, R.style.AppDialogStyle) {
    private lateinit var payDialogCallBack: PayDialogCallBack

    private val moneyText: TextView
    init {
        val window = getWindow()!!

        //添加这些 使其不挤压
        window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        )
        window.getDecorView().setPadding(0, 0, 0, 0)

        setCancelable(true)
        setCanceledOnTouchOutside(true)
        val p = getWindow()!!.getAttributes()
        p.width = LayoutParams.MATCH_PARENT
        p.height = LayoutParams.WRAP_CONTENT
        p.gravity = Gravity.BOTTOM
        window
            .setAttributes(p)
        setContentView(R.layout.dialog_bottom_pay)

        // Bound in init because showPayDialog writes to it before show() triggers onCreate.
        moneyText = findViewById(R.id.tv_money)!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val radioWei = findViewById<RadioButton>(R.id.radio_wei)!!
        val radioZhi = findViewById<RadioButton>(R.id.radio_zhi)!!
        // A Dialog runs onCreate once per instance, so this default applies on the first show
        // only, and a reused dialog keeps the last choice.
        radioWei.isChecked = true
        radioZhi.isChecked = false

        val layoutWei = findViewById<LinearLayout>(R.id.layout_wei)
        layoutWei?.setOnClickListener(PayBottomDialogClickListener(radioWei, radioZhi, 0))
        val layoutZhi = findViewById<LinearLayout>(R.id.layout_zhi)
        layoutZhi?.setOnClickListener(PayBottomDialogClickListener(radioWei, radioZhi, 1))
        findViewById<Button>(R.id.button_pay)?.setOnClickListener {
            // Only radioWei is read. For example, after tapping layout_zhi, radioWei is false, so
            // the type is ZHI.
            val type = if (radioWei.isChecked) DialogPayType.WEI else DialogPayType.ZHI
            payDialogCallBack.onPay(type)
            dismiss()
        }
    }

    companion object {
        @JvmStatic
        fun onSelectWeiClick(radioWei: RadioButton, radioZhi: RadioButton, view: View) {
            radioWei.isChecked = true
            radioZhi.isChecked = false
        }

        @JvmStatic
        fun onSelectZhiClick(radioWei: RadioButton, radioZhi: RadioButton, view: View) {
            radioWei.isChecked = false
            radioZhi.isChecked = true
        }
    }

    fun setValueChangeCallBack(callBack: PayDialogCallBack) {
        payDialogCallBack = callBack
    }

    fun showPayDialog(money: String) {
        moneyText.text = money
        show()
    }
}
