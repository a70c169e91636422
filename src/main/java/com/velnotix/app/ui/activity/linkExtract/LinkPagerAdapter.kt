/*
 * Supplies the link screen's pages. Index 1 is an OutLinkFragment and every other index a
 * LinkFragment. The count is the size passed in. A null FragmentManager throws at construction.
 */
package com.velnotix.app.ui.activity.linkExtract

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.velnotix.app.ui.fragment.link.LinkFragment
import com.velnotix.app.ui.fragment.outLink.OutLinkFragment

class LinkPagerAdapter(fm: FragmentManager?, private val size:Int) : FragmentPagerAdapter(fm!!) {

    override fun getCount(): Int {
        return size
    }

    override fun getItem(i: Int): Fragment {
        if(i==1){
            return OutLinkFragment.newInstance()
        }
        return LinkFragment.newInstance()
    }

}
