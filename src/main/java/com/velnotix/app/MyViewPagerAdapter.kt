/*
 * Supplies the main pager's fragments by position: 0 gives Home, 1 gives Extract and 2 gives Mine.
 * Any other position falls back to Home. The page count is taken from the constructor.
 */
package com.velnotix.app

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.velnotix.app.ui.fragment.extractTab.ExtractFragment
import com.velnotix.app.ui.fragment.home.HomeFragment
import com.velnotix.app.ui.fragment.mine.MineFragment

/**
 * A null FragmentManager throws at construction because of the non-null assertion.
 */
class MyViewPagerAdapter(fm: FragmentManager?, private val size: Int) :
    FragmentPagerAdapter(fm!!) {

    /**
     * FragmentPagerAdapter calls this only when it has no fragment stored for the position, so
     * each call creates a new instance.
     */
    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> {
                HomeFragment.newInstance()
            }
            1 -> {
                ExtractFragment.newInstance()
            }
            2 -> {
                MineFragment.newInstance()
            }
            else -> HomeFragment.newInstance()
        }
    }

    override fun getCount(): Int {
        return size
    }
}
