// BaseQuickAdapter.data has an internal setter
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER")

package com.velnotix.app.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.velnotix.app.R
import com.velnotix.app.bean.OnItemClickListener
import com.velnotix.app.ui.adapter.TopicItemAdapter
import com.velnotix.app.util.ext.init

/**
 * 文案使用-话题分享
 *
 * */
class TopicBottomDialog(context: Context) :
    BottomSheetDialog(context, R.style.AppDialogStyle) {
    /**
     * Caller's listener, set by setOnItemClick; it may stay null, and a tapped topic still
     * dismisses the dialog.
     */
    private var onItemClickListener: OnItemClickListener<String>? = null
    /**
     * Created empty on first use and refilled by showByList; the same instance is bound to the
     * list in onCreate.
     */
    private val topicItemAdapter by lazy {
        TopicItemAdapter(ArrayList())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is inflated here rather than in init, so the views below exist only once show
        // has been called the first time; the safe calls skip binding if an id is absent.
        setContentView(R.layout.dialog_topic_inscription)
        findViewById<ImageView>(R.id.topic_close)?.setOnClickListener { dismiss() }
        findViewById<RecyclerView>(R.id.dialog_add_list)?.init(
            LinearLayoutManager(context),
            topicItemAdapter
        )
        // Forwards the tapped topic to the outside listener and then closes the sheet; the
        // secondary click is ignored.
        topicItemAdapter.setOnItemClick(object : OnItemClickListener<String> {
            override fun onItemClick(t: String) {
                onItemClickListener?.onItemClick(t)
                dismiss()
            }

            override fun onItemClickMore(t: String) {
            }
        })
    }

    /**
     * Runs at construction, before onCreate, and makes the window full width and anchored to the
     * bottom; window!! throws if the dialog has no window.
     */
    init {
        window!!.let {
            it.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            it.decorView.setPadding(0, 0, 0, 0)
            setCancelable(true)
            setCanceledOnTouchOutside(true)
            val params = it.attributes
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            params.gravity = Gravity.BOTTOM
            it.attributes = params
        }
    }

    fun setOnItemClick(clickListener: OnItemClickListener<String>) {
        this.onItemClickListener = clickListener
    }

    fun showByList(list: ArrayList<String>) {
        // toMutableList hands the adapter a new list, so later changes to the caller's ArrayList
        // do not reach it; a full refresh follows because the whole data set is replaced.
        topicItemAdapter.setList(list.toMutableList())
        topicItemAdapter.notifyDataSetChanged()
        show()
    }
}
