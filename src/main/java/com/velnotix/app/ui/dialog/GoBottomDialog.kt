/*
 * Bottom sheet offering three targets for a SpeechItemBean: camera, floating window and board.
 * showGoDialog stores the item and shows the sheet. onCreate gives each row a
 * GoBottomDialogClickListener with index 0, 1 or 2. The companion methods pass the matching type
 * code and the stored item to the GoTypeCallBack, then dismiss. setGoTypeCallBack must run before
 * any row is tapped, because goTypeCallBack is lateinit.
 */
package com.velnotix.app.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams
import android.view.WindowManager
import android.widget.LinearLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.velnotix.app.R
import com.velnotix.app.bean.SpeechItemBean

class GoBottomDialog(context: Context) : BottomSheetDialog(context, R.style.AppDialogStyle) {
    private lateinit var goTypeCallBack: GoTypeCallBack
    /**
     * Stays null unless showGoDialog was used, so calling show() directly makes the callbacks
     * receive null.
     */
    private var item: SpeechItemBean? = null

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
        setContentView(R.layout.dialog_bottom_go)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val layoutCamera = findViewById<LinearLayout>(R.id.layout_camera)
        // Rows missing from the layout are skipped through ?. rather than failing.
        layoutCamera?.setOnClickListener(GoBottomDialogClickListener(this, 0))
        val layoutFloat = findViewById<LinearLayout>(R.id.layout_float)
        layoutFloat?.setOnClickListener(GoBottomDialogClickListener(this, 1))
        val layoutBoard = findViewById<LinearLayout>(R.id.layout_board)
        layoutBoard?.setOnClickListener(GoBottomDialogClickListener(this, 2))
    }

    companion object {
        @JvmStatic
        fun onCameraClick(dialog: GoBottomDialog, view: View) {
            // The type code passed matches the index given to this row's listener, and the
            // callback runs before dismiss.
            dialog.goTypeCallBack.onTypeClick(0, dialog.item)
            dialog.dismiss()
        }

        @JvmStatic
        fun onFloatClick(dialog: GoBottomDialog, view: View) {
            dialog.goTypeCallBack.onTypeClick(1, dialog.item)
            dialog.dismiss()
        }

        @JvmStatic
        fun onBoardClick(dialog: GoBottomDialog, view: View) {
            dialog.goTypeCallBack.onTypeClick(2, dialog.item)
            dialog.dismiss()
        }
    }

    fun setGoTypeCallBack(callBack: GoTypeCallBack) {
        goTypeCallBack = callBack
    }

    /**
     * The item is stored before show(), so it is already set when any row is tapped. Reusing the
     * dialog replaces the previous item.
     */
    fun showGoDialog(item: SpeechItemBean) {
        this.item = item
        show()
    }


    interface GoTypeCallBack {
        //0相机 1悬浮 2提词板
        fun onTypeClick(type: Int, item: SpeechItemBean?)
    }
}
