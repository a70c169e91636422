/*
 * Shows two link pages in a ViewPager behind a two-tab bar, with a tabLine indicator under the
 * selected tab. The starting tab is the index extra that ARouter injects. initTabIndicator sizes
 * the indicator to half the bar and places it once the bar has a width. Page-change callbacks then
 * move the indicator and keep the ViewModel's tab1Showed flag in step with the visible page.
 */
package com.velnotix.app.ui.activity.linkExtract

import android.graphics.Color
import android.os.Bundle

import androidx.viewpager.widget.ViewPager

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.velnotix.app.R
import com.velnotix.app.databinding.ActivityLinkExtractBinding

import kotlin.jvm.JvmField

import me.hgj.jetpackmvvm.base.activity.BaseVmDbActivity
import me.majiajie.pagerbottomtabstrip.item.BaseTabItem

@Route(path = "/app/LinkExtract", extras = 2)
class LinkExtractActivity : BaseVmDbActivity<LinkExtractViewModel, ActivityLinkExtractBinding>() {

    override fun initView(savedInstanceState: Bundle?) {

        mDatabind.extractVm = mViewModel
        mDatabind.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                finish()
            }

            override fun onTitleClick(titleBar: TitleBar?) {}
            override fun onRightClick(titleBar: TitleBar?) {}
        })
        initTab()
    }

    override fun createObserver() {

    }

    private fun initTab() {
        //init tab
        mDatabind.tabLine.viewTreeObserver.addOnGlobalLayoutListener(LinkExtractLayoutListener(this, 0))

        val navigation = mDatabind.linkTab.custom()
                .addItem(newRoundItem(R.drawable.extract_out_app_circle, R.drawable.extract_out_app_circle, "链接提文案", 0))
                .addItem(newRoundItem(R.drawable.extract_out_app_circle, R.drawable.extract_out_app_circle, "跨APP提取", 1))
                .build()
        // The page count comes from the tab bar, so both always have two entries.
        mDatabind.linkViewPager.adapter = LinkPagerAdapter(supportFragmentManager, navigation.itemCount)
        // With two pages, a limit of 1 keeps both fragments alive while switching.
        mDatabind.linkViewPager.offscreenPageLimit = 1
        navigation.setupWithViewPager(mDatabind.linkViewPager)

        //init index
        navigation.setSelect(index ?: 0)
        // A null index counts as tab 0, matching the indicator placement in initTabIndicator.
        mViewModel.tab1Showed.set((index ?: 0) == 0)


        mDatabind.linkViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // The indicator is half the bar wide, so it moves half as far as the page. For
                // example, a 540 px page offset moves it 270 px.
                val moveDistance = positionOffsetPixels / 2
                // 每次滚动一小段距离
                if (positionOffsetPixels > 0) {
                    mDatabind.tabLine.translationX = moveDistance.toFloat()
                }
            }

            override fun onPageSelected(position: Int) {
                mViewModel.tab1Showed.set(position == 0)
                // The target is half the bar width times the page. For example, a 1080 px bar on
                // page 1 gives 540.
                if (mDatabind.tabLine.translationX.toInt() != mDatabind.linkTab.width / 2 * position) {
                    mDatabind.tabLine.translationX = (mDatabind.linkTab.width / 2 * position).toFloat()
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })
    }

    /**
     * JvmField exposes index as a plain field so the injector can assign it; nullable, with null
     * treated as 0 throughout.
     */
    @JvmField
    @Autowired
    var index: Int? = 0

    private fun newRoundItem(drawable: Int, checkedDrawable: Int, text: String, tabIndex: Int): BaseTabItem {
        val tab = LinkTabRound(this)
        tab.initialize(drawable, checkedDrawable, text, tabIndex)
        tab.setTextDefaultColor(Color.parseColor("#FF666666"))
        tab.setTextCheckedColor(Color.parseColor("#FF333333"))
        return tab
    }

    /**
     * Global layout callbacks can fire many times; this flag limits indicator setup to the first
     * one.
     */
    private var isInit: Boolean = false

    companion object {
        /** The layout handler (LinkExtractLayoutListener, index 0): sizes and places the indicator once the tab bar has been laid out. */
        @JvmStatic
        fun initTabIndicator(activity: LinkExtractActivity) = with(activity) {
            // Without the guard, later layouts would snap the indicator back to the starting tab.
            if (!isInit) {
                isInit = true
                mDatabind.tabLine.layoutParams.also {
                    // Integer division: a 1080 px bar gives a 540 px indicator.
                    it.width = mDatabind.linkTab.width / 2
                    mDatabind.tabLine.layoutParams = it
                }
                mDatabind.tabLine.translationX =
                        (mDatabind.linkTab.width / 2 * (index
                                ?: 0)).toFloat()
            }
        }
    }
}
