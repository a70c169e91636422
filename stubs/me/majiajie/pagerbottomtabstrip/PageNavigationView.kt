// Stand-in for PagerBottomTabStrip (me.majiajie.pagerbottomtabstrip), written from this app's callers.
package me.majiajie.pagerbottomtabstrip

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.viewpager.widget.ViewPager
import me.majiajie.pagerbottomtabstrip.internal.CustomItemLayout
import me.majiajie.pagerbottomtabstrip.item.BaseTabItem
import tabs.NavigationViewHolder
import tabs.TabNavigatorImpl
import tabs.TabSelectionListener
import tabs.ViewPagerPageListener

/**
 * Hosts a row of tab items built with [custom]. The one-letter fields are read and written by
 * tabs.TabNavigatorImpl, tabs.ViewPagerPageListener and tabs.TabSelectionListener.
 */
class PageNavigationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /** The controller from the last build(); null until then. */
    @JvmField
    var c: TabNavigatorImpl? = null

    /** Listener that moves the tabs when the bound pager changes page; created on first binding. */
    @JvmField
    var d: ViewPagerPageListener? = null

    /** The pager bound with setupWithViewPager; tab selections move it. */
    @JvmField
    var e: ViewPager? = null

    fun custom(): CustomBuilder = CustomBuilder()

    inner class CustomBuilder internal constructor() {
        private val items = ArrayList<BaseTabItem>()

        fun addItem(item: BaseTabItem): CustomBuilder {
            items.add(item)
            return this
        }

        /**
         * Shows the items (replacing any earlier build) with the first one checked, and returns
         * their controller. Selecting a tab moves the bound pager, if any, to the same index.
         */
        fun build(): TabNavigatorImpl {
            val layout = CustomItemLayout(context)
            layout.initialize(items)
            removeAllViews()
            addView(layout, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))

            val controller = TabNavigatorImpl()
            controller.itemLayout = layout
            controller.navigationHolder = NavigationViewHolder(this@PageNavigationView)
            controller.addTabItemSelectedListener(TabSelectionListener(this@PageNavigationView))
            c = controller
            return controller
        }
    }
}
