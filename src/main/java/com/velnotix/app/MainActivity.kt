/*
 * Holds the app's main screen and a process-wide recording-command holder. mainRecord is a
 * top-level LiveData, so every observer in the process sees the same RecordType value, and it
 * starts as null. MainActivity builds three tab items, sizes the pager from the tab count and
 * links the two, so page index and tab index always match.
 */
package com.velnotix.app

import android.graphics.Color
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.facade.annotation.Route
import com.velnotix.app.databinding.ActivityMainBinding
import com.velnotix.app.util.CacheUtil
import com.velnotix.app.util.mainTabChangeEvent
import com.velnotix.app.widget.SpecialTabRound
import me.majiajie.pagerbottomtabstrip.item.BaseTabItem
import tabevents.TabSelectionCallback

/**
 * Nullable so observers can tell the no-command-yet state apart from any RecordType value.
 */
val mainRecord = MutableLiveData<RecordType?>(null)

/**
 * The main screen: the Home, Extract and Mine pages in a ViewPager under a bottom tab bar. A tab
 * change is stored in CacheUtil.currentMainIndex and posted as the main-tab-change event.
 */
@Route(path = "/app/main")
class MainActivity : AppCompatActivity() {

    private lateinit var binding: ActivityMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val navigation = binding.tab.custom()
            .addItem(newItem(R.drawable.tab_icon_home, R.drawable.tab_icon_home_pre, "首页"))
            .addItem(newItem(R.drawable.tab_icon_text_extraction, R.drawable.tab_icon_text_extraction_pre, "提文案"))
            .addItem(newItem(R.drawable.tab_icon_mine, R.drawable.tab_icon_mine_pre, "我的"))
            .build()
        // The page count comes from the tab count, so positions 0 to 2 line up with the three tabs
        // added above.
        binding.viewPager.adapter = MyViewPagerAdapter(supportFragmentManager, navigation.itemCount)
        // Setting the limit to the tab count keeps all three fragments alive, so switching tabs
        // does not recreate them.
        binding.viewPager.offscreenPageLimit = navigation.itemCount
        navigation.setupWithViewPager(binding.viewPager)
        navigation.addTabItemSelectedListener(object : TabSelectionCallback {
            override fun onSelected(index: Int, old: Int) {
                CacheUtil.currentMainIndex = index
                // postValue dispatches on the main thread, and if several posts arrive before
                // dispatch, only the last index is delivered.
                mainTabChangeEvent.postValue(index)
            }

            override fun onRepeat(index: Int) {
            }
        })
    }

    // Builds one round tab from an unchecked icon, a checked icon and a title, with grey text that
    // turns darker when selected.
    private fun newItem(drawable: Int, checkedDrawable: Int, title: String): BaseTabItem {
        val tab = SpecialTabRound(this)
        tab.initialize(drawable, checkedDrawable, title)
        tab.setTextDefaultColor(Color.parseColor("#FF999999"))
        tab.setTextCheckedColor(Color.parseColor("#FF333333"))
        return tab
    }
}
