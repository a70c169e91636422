/*
 * Fills a two-column grid with four text-extraction entries and wires two tiles. Each tile records
 * an event through UMUtil, then opens the "/app/LinkExtract" route with ARouter. The grid adapter
 * starts empty and gets its list in initView. The two tiles differ only in the "index" extra they
 * pass, 0 or 1. The observer and lazy-load hooks are empty, so all setup happens once in initView.
 */
package com.velnotix.app.ui.fragment.extractTab

import android.os.Bundle

import androidx.recyclerview.widget.GridLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.velnotix.app.R
import com.velnotix.app.bean.FunctionItemBean
import com.velnotix.app.databinding.FragmentExtractBinding
import com.velnotix.app.ui.adapter.ExtractListAdapter
import com.velnotix.app.util.UMUtil
import com.velnotix.app.util.ext.init

import me.hgj.jetpackmvvm.base.fragment.BaseVmDbFragment

class ExtractFragment : BaseVmDbFragment<ExtractViewModel, FragmentExtractBinding>() {

    /**
     * Created empty on first access; initView supplies its items.
     */
    private val extractListAdapter by lazy { ExtractListAdapter(arrayListOf()) }
    override fun createObserver() {

    }

    override fun lazyLoadData() {

    }

    // The adapter's data setter is internal to BRVAH
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.extractList.init(GridLayoutManager(context, 2), extractListAdapter)
        // All four entries share the "/app/Multimedia" route and a null last argument, so they
        // differ only by label and icon.
        val listDataBean = listOf(
            FunctionItemBean("视频提取文字", R.drawable.extract_video, "/app/Multimedia", null),
            FunctionItemBean("音频提取文字", R.drawable.extract_sound, "/app/Multimedia", null),
            FunctionItemBean("图片提取文字", R.drawable.extract_picture, "/app/Multimedia", null),
            FunctionItemBean("文本提取文字", R.drawable.extract_func_text, "/app/Multimedia", null)
        ).toMutableList()
        // setList already refreshes the adapter; the full refresh below repeats it.
        extractListAdapter.setList(listDataBean)
        extractListAdapter.notifyDataSetChanged()

        mDatabind.layoutBg1.setOnClickListener {
            UMUtil.onEventObject("event_link_extract_page")
            ARouter.getInstance().build("/app/LinkExtract")
                .withInt("index", 0)
                .navigation()
        }
        mDatabind.layoutBg2.setOnClickListener {
            UMUtil.onEventObject("event_app_extract_page")
            ARouter.getInstance().build("/app/LinkExtract")
                .withInt("index", 1)
                .navigation()
        }
    }

    /**
     * newInstance passes no arguments, so the fragment needs no Bundle to set itself up.
     */
    companion object {
        @JvmStatic
        fun newInstance(): ExtractFragment {
            return ExtractFragment()
        }
    }
}
