/*
 * Bottom-aligned dialog with copy, batch-delete and delete actions for one SpeechItemBean.
 * showDialogByItem stores the item and shows the dialog. onCreate inflates the layout and gives
 * each action a HomeEditDialogClickListener with index 0, 1 or 2. The companion methods forward
 * the matching EditDialogType and the item to the EditDialogListener, then dismiss.
 */
package com.velnotix.app.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams
import android.view.WindowManager
import android.widget.TextView
import com.velnotix.app.R
import com.velnotix.app.bean.SpeechItemBean

class HomeEditDialog(context: Context) : Dialog(context, R.style.AppDialogStyle) {
    private lateinit var mListener: EditDialogListener

    /**
     * Public, so callers may also set it directly. While it is null, every action only dismisses
     * without calling the listener.
     */
    var item: SpeechItemBean? = null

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
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is set here rather than in init, so no view can be looked up before the
        // dialog is first created.
        setContentView(R.layout.dialog_home_edit)

        findViewById<TextView>(R.id.copy_view).setOnClickListener(HomeEditDialogClickListener(this, 0))
        findViewById<TextView>(R.id.batch_delete).setOnClickListener(HomeEditDialogClickListener(this, 1))
        findViewById<TextView>(R.id.delete_view).setOnClickListener(HomeEditDialogClickListener(this, 2))
    }

    companion object {
        @JvmStatic
        fun onCopyClick(dialog: HomeEditDialog, view: View) {
            dialog.item?.let {
                // Runs only for a non-null item. mListener must have been set through
                // setEditDialogListener beforehand, or this throws.
                dialog.mListener.onClick(EditDialogType.TYPE_COPY, it)
            }
            dialog.dismiss()
        }

        @JvmStatic
        fun onBatchDeleteClick(dialog: HomeEditDialog, view: View) {
            dialog.item?.let {
                dialog.mListener.onClick(EditDialogType.TYPE_BATCH_DELETE, it)
            }
            dialog.dismiss()
        }

        @JvmStatic
        fun onDeleteClick(dialog: HomeEditDialog, view: View) {
            dialog.item?.let {
                dialog.mListener.onClick(EditDialogType.TYPE_DELETE, it)
            }
            dialog.dismiss()
        }
    }

    fun setEditDialogListener(listener: EditDialogListener) {
        mListener = listener
    }

    fun showDialogByItem(item: SpeechItemBean) {
        this.item = item
        show()
    }

}
