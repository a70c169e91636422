// Stand-in for PagerBottomTabStrip (me.majiajie.pagerbottomtabstrip), written from this app's callers.
package me.majiajie.pagerbottomtabstrip.internal

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import me.majiajie.pagerbottomtabstrip.item.BaseTabItem
import tabevents.TabSelectionCallback

/**
 * The row of tab items: each item gets an equal share of the width, a click selects it, and one
 * item at a time is checked. Selection changes are reported to the added listeners in the order
 * they were added.
 */
class CustomItemLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val items = ArrayList<BaseTabItem>()
    private val listeners = ArrayList<TabSelectionCallback>()

    /** Index of the checked item, or -1 while there are no items. */
    var selected: Int = -1
        private set

    val itemCount: Int
        get() = items.size

    init {
        orientation = HORIZONTAL
    }

    /** Replaces the items with [tabs] and checks the first one, without notifying listeners. */
    fun initialize(tabs: List<BaseTabItem>) {
        removeAllViews()
        items.clear()
        items.addAll(tabs)
        tabs.forEachIndexed { index, item ->
            (item.parent as? ViewGroup)?.removeView(item)
            item.setOnClickListener { setSelect(index) }
            item.setChecked(index == 0)
            addView(item, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
        }
        selected = if (tabs.isEmpty()) -1 else 0
    }

    /**
     * Checks the item at [index]. Selecting the checked item again reports onRepeat; an index
     * outside the items is ignored.
     */
    fun setSelect(index: Int) {
        if (index !in items.indices) return
        val old = selected
        if (index == old) {
            listeners.toList().forEach { it.onRepeat(index) }
            return
        }
        if (old in items.indices) items[old].setChecked(false)
        items[index].setChecked(true)
        selected = index
        listeners.toList().forEach { it.onSelected(index, old) }
    }

    fun addTabItemSelectedListener(listener: TabSelectionCallback) {
        listeners.add(listener)
    }
}
