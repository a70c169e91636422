/*
 * Runs a four-tab extraction screen in which a ViewPager of media pages is paired with round text
 * tabs and a separate indicator view, tabLine, that slides under the current tab. initView sets up
 * the title bar's back action and then calls initTab, which builds the tabs, attaches the pager
 * and adds a page listener that moves tabLine. The size and starting offset of tabLine come from
 * positionTabLine. That method needs linkTab to have a measured width, so it is reached through
 * the companion from the layout listener that initTab registers. Its isInit flag makes every call
 * after the first do nothing.
 */
package com.velnotix.app.ui.activity.multimedia

import android.graphics.Color
import android.os.Bundle
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.velnotix.app.databinding.ActivityMultimediaBinding
import com.velnotix.app.ui.activity.linkExtract.LinkExtractLayoutListener
import com.velnotix.app.widget.SpecialTabRound
import tabevents.TabSelectionCallback
import me.hgj.jetpackmvvm.base.activity.BaseVmDbActivity
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.util.LogUtils
import me.majiajie.pagerbottomtabstrip.item.BaseTabItem

@Route(path = "/app/Multimedia", extras = 2)
class MultimediaActivity : BaseVmDbActivity<BaseViewModel, ActivityMultimediaBinding>() {
    /**
     * Starting tab index, read in initTab and positionTabLine; a null value counts as 0.
     */
    @Autowired
    @JvmField
    var index: Int? = 0
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.let {
            it.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
                override fun onLeftClick(titleBar: TitleBar?) {
                    finish()
                }

                override fun onRightClick(titleBar: TitleBar?) {
                }

                override fun onTitleClick(titleBar: TitleBar?) {
                }
            })

        }
        initTab()
    }

    private fun initTab() {
        // Registered before the tabs exist so that the indicator is sized only after layout gives
        // linkTab a real width.
        mDatabind.tabLine.viewTreeObserver.addOnGlobalLayoutListener(LinkExtractLayoutListener(this, 1))
        val navigatorBuilder = mDatabind.linkTab.custom()
        navigatorBuilder.run {
            addItem(newRoundItem("视频提取", 0))
            addItem(newRoundItem("音频提取", 1))
            addItem(newRoundItem("图片提取", 2))
            addItem(newRoundItem("文本提取", 3))
        }
        val pageNavigatorController = navigatorBuilder.build()
        // The page count is taken from the built navigator, so there is one page per added tab,
        // four here.
        mDatabind.linkViewPager.adapter =
            MutPagerAdapter(supportFragmentManager, pageNavigatorController.itemLayout.itemCount)
        mDatabind.linkViewPager.offscreenPageLimit = 2
        pageNavigatorController.setupWithViewPager(mDatabind.linkViewPager)
        pageNavigatorController.addTabItemSelectedListener(object : TabSelectionCallback {
            override fun onRepeat(index: Int) {
            }

            override fun onSelected(index: Int, old: Int) {
            }
        })
        mDatabind.linkViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                //滑动时改变tabline的位置
                LogUtils.debugInfo("mDatabind.linkTab.width=${mDatabind.linkTab.width}--position=$position-----positionOffset=$positionOffset----positionOffsetPixels=$positionOffsetPixels")
                // Converts pager pixels into tab pixels by dividing by four, which matches only
                // when the pager and linkTab have the same width. For example, 540 px into a swipe
                // from page 0 with linkTab 1080 wide gives 135 + 270*0 = 135.
                val offset = (positionOffsetPixels / 4).toFloat()
                // A zero offset means the page has settled, and onPageSelected does the snapping
                // in that case.
                if (positionOffsetPixels > 0) {
                    mDatabind.tabLine.translationX =
                        offset + (mDatabind.linkTab.width / 4 * position)
                }
            }

            override fun onPageSelected(position: Int) {
                //当某一页面被选中时，让tabline的位置与其一致
                if (mDatabind.tabLine.translationX.toInt() != mDatabind.linkTab.width / 4 * position) {
                    mDatabind.tabLine.translationX = (mDatabind.linkTab.width / 4 * position).toFloat()
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        // Runs after the pager and the listeners are attached, so the initial selection goes
        // through the same path as a tap.
        pageNavigatorController.setSelect(index ?: 0)
    }

    /**
     * Makes positionTabLine run once, even if the layout pass fires again.
     */
    private var isInit = false

    // Sizes the indicator to a quarter of the tab width and moves it to the selected tab, once
    private fun positionTabLine() {
        if (isInit) {
            return
        }
        isInit = true

        val params = mDatabind.tabLine.layoutParams
        params.width = mDatabind.linkTab.width / 4
        mDatabind.tabLine.layoutParams = params

        // Puts the indicator under the starting tab; with index 2 and width 1080 it lands at 540.
        mDatabind.tabLine.translationX = (mDatabind.linkTab.width / 4 * (index ?: 0)).toFloat()
    }

    private fun newRoundItem(text: String, position: Int): BaseTabItem {
        val roundItemView = SpecialTabRound(this)
        roundItemView.initialize(0, 0, text)
        roundItemView.setTextDefaultColor(Color.parseColor("#FF666666"))
        roundItemView.setTextCheckedColor(Color.parseColor("#FF333333"))
        roundItemView.setTitleSize(16.0F)
        return roundItemView
    }


    override fun createObserver() {

    }

    companion object {
        /** The layout handler (LinkExtractLayoutListener, any index but 0). */
        @JvmStatic
        fun positionTabLine(activity: MultimediaActivity) = activity.positionTabLine()
    }
}
