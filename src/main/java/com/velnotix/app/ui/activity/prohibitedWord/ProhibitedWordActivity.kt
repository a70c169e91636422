/*
 * Shows a checked text with its banned words coloured. createObserver makes one coloured chip per
 * distinct word and calls select(0). occurrences finds where the chips marked isSelect appear in
 * the view model's editInputText. select wraps the current position and rebuilds the coloured
 * text, and replace edits editInputText and then calls select again. These methods share
 * clickKeyIndex and clickKey in the view model, and the companion's handlers step through and
 * change them too.
 */
package com.velnotix.app.ui.activity.prohibitedWord

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.velnotix.app.bean.OnItemClickListener
import com.velnotix.app.databinding.ActivityProhibitedWordBinding
import com.velnotix.app.ui.adapter.ProhibitedColorAdapter
import com.velnotix.app.ui.adapter.ProhibitedItemBean
import com.velnotix.app.util.UMUtil
import com.velnotix.app.util.ext.init
import me.hgj.jetpackmvvm.base.activity.BaseVmDbActivity
import me.hgj.jetpackmvvm.ext.util.copyToClipboard

/**
 * Checks a text for banned words: the words found are listed below with their colours (a tap
 * switches one's highlight off and on), the current one is stepped through, copied with the text,
 * and replaced once or everywhere by what the change input holds.
 */
@Route(path = "/app/ProhibitedWord", extras = 2)
class ProhibitedWordActivity : BaseVmDbActivity<ProhibitedWordViewModel, ActivityProhibitedWordBinding>() {
    /**
     * Filled from the "from" launch extra by the router injector; it is null without that extra
     * and is sent unchanged with the page event.
     */
    @Autowired
    @JvmField
    var from: String? = null

    /**
     * Empty until the first prohibitedWords result. Its items decide which words occurrences
     * searches for (only those with isSelect true) and the colour of each word in select.
     */
    private val colorAdapter = ProhibitedColorAdapter(arrayListOf())

    override fun initView(savedInstanceState: Bundle?) {
        UMUtil.onEventObject(UMUtil.eventProhibitedWordPage, from)
        mDatabind.checkModel = mViewModel
        mDatabind.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                finish()
            }

            override fun onRightClick(titleBar: TitleBar?) {
            }

            override fun onTitleClick(titleBar: TitleBar?) {
            }
        })
        mDatabind.checkTypeList.init(LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false), colorAdapter)
        colorAdapter.setOnItemClick(object : OnItemClickListener<ProhibitedItemBean> {
            override fun onItemClick(t: ProhibitedItemBean) {
                // Running select again with the same index makes the text follow the chips'
                // isSelect values. If fewer matches remain, the index wraps: 4 with 3 matches left
                // gives 1.
                select(mViewModel.clickKeyIndex)
            }

            override fun onItemClickMore(t: ProhibitedItemBean) {
            }
        })
        listOf(mDatabind.tvWordNext, mDatabind.tvWordLast, mDatabind.tvChangeOne, mDatabind.toFloat,
            mDatabind.tvWordChangePinyin, mDatabind.tvClear, mDatabind.tvChangeAll, mDatabind.tvWordCopy)
            .forEachIndexed { index, view -> view.setOnClickListener(ProhibitedWordClickListener(this, index)) }
    }

    override fun createObserver() {
        mViewModel.prohibitedWords.observe(this) { words ->
            colorAdapter.setList(words.distinct().mapIndexed { i, word -> ProhibitedItemBean(word, COLORS[i % COLORS.size]) })
            mDatabind.tvTitle.text = "发现${words.size}个违禁词，点选可隐藏其高亮"
            // Every new result starts at the first match rather than keeping an index from the old
            // text.
            select(0)
        }
    }

    /** Where the highlighted words stand in the text, in order, none overlapping the one before. */
    private fun occurrences(): List<Pair<Int, String>> {
        val text = mViewModel.editInputText.get().orEmpty()
        // End of the last kept match. The filter below reads and moves it as it walks the sorted
        // list.
        var end = 0
        // Each selected word is searched left to right, each search starting after its previous
        // match. All matches are then sorted by start, and any that begins before the last kept
        // end is dropped. In "abcd" with "abc" and "bc", (0,"abc") is kept, end becomes 3, and
        // (1,"bc") is dropped. Matches with equal starts keep chip order.
        return colorAdapter.data.filter { it.isSelect }.flatMap { item ->
            generateSequence(text.indexOf(item.title).takeIf { it >= 0 }) { text.indexOf(item.title, it + item.title.length).takeIf { i -> i >= 0 } }
                .map { it to item.title }.toList()
        }.sortedBy { it.first }.filter { (start, word) -> (start >= end).also { if (it) end = start + word.length } }
    }

    /** Makes the [index]th word (wrapping round) the current one and shows the text highlighted. */
    private fun select(index: Int) {
        val all = occurrences()
        // Wraps a step of one in either direction: with 3 matches, -1 gives 2 and 3 gives 0. No
        // matches sets -1, so clickKey becomes empty and replace does nothing.
        mViewModel.clickKeyIndex = if (all.isEmpty()) -1 else (index + all.size) % all.size
        mViewModel.clickKey = all.getOrNull(mViewModel.clickKeyIndex)?.second.orEmpty()
        val text = SpannableString(mViewModel.editInputText.get().orEmpty())
        // Every match in all comes from these same items, so getValue below finds a colour. Titles
        // are distinct because createObserver applies distinct.
        val colors = colorAdapter.data.associate { it.title to it.color }
        all.forEachIndexed { i, (start, word) ->
            text.setSpan(ForegroundColorSpan(colors.getValue(word)), start, start + word.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            if (i == mViewModel.clickKeyIndex) {
                text.setSpan(BackgroundColorSpan(CURRENT_BACKGROUND), start, start + word.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        mDatabind.tvInput.text = text
        mDatabind.tvKey.text = mViewModel.clickKey
    }

    /** Puts the change input's text in place of the current word, or of every one like it. */
    private fun replace(all: Boolean) {
        // Recomputed from the current text so that start fits it. With no current match, such as
        // clickKeyIndex -1, nothing is changed.
        val (start, word) = occurrences().getOrNull(mViewModel.clickKeyIndex) ?: return
        val text = mViewModel.editInputText.get().orEmpty()
        val change = mDatabind.changeInput.text.toString()
        // The all case replaces every match of the word in the whole text, even ones that
        // occurrences dropped for overlap. The single case swaps only this span: "abcabc" with
        // "bc" at 1 and change "x" gives "axabc".
        mViewModel.editInputText.set(if (all) text.replace(word, change) else text.replaceRange(start, start + word.length, change))
        // Keeping the index puts the current mark on whatever match now sits at that position,
        // usually the one that followed the replaced word.
        select(mViewModel.clickKeyIndex)
    }

    companion object {
        private val COLORS = intArrayOf(Color.parseColor("#FFF99547"), Color.parseColor("#FFE5484D"), Color.parseColor("#FF8E4EC6"), Color.parseColor("#FF3E63DD"))
        private val CURRENT_BACKGROUND = Color.parseColor("#FFFFE8A3")

        /** Next word. */
        @JvmStatic
        fun onAddClick(view: View, activity: ProhibitedWordActivity) = activity.select(activity.mViewModel.clickKeyIndex + 1)

        /** Previous word. */
        @JvmStatic
        fun onDeleteClick(view: View, activity: ProhibitedWordActivity) = activity.select(activity.mViewModel.clickKeyIndex - 1)

        /** Replace the current word. */
        @JvmStatic
        fun onImportClick(view: View, activity: ProhibitedWordActivity) = activity.replace(false)

        /** Check the input. */
        @JvmStatic
        fun onSearchClick(view: View, activity: ProhibitedWordActivity) =
            activity.mViewModel.checkText(activity.mViewModel.editInputText.get().orEmpty())

        /** Back to editing the text, to check it again. */
        @JvmStatic
        fun onEditClick(view: View, activity: ProhibitedWordActivity) = activity.mViewModel.isChecked.set(false)

        /**
         * Empties the text and the change input and goes back to editing.
         */
        @JvmStatic
        fun onClearClick(view: View, activity: ProhibitedWordActivity) {
            activity.mViewModel.editInputText.set("")
            activity.mViewModel.isChecked.set(false)
            activity.mDatabind.changeInput.setText("")
        }

        /** Replace every one of the current word. */
        @JvmStatic
        fun onSelectAllClick(view: View, activity: ProhibitedWordActivity) = activity.replace(true)

        /** Copy the text. */
        @JvmStatic
        fun onExportClick(view: View, activity: ProhibitedWordActivity) {
            activity.copyToClipboard(activity.mViewModel.editInputText.get().orEmpty())
            ToastUtils.showShort("已复制到粘贴板")
        }
    }
}
