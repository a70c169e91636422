/*
 * Supplies the pages for MultimediaActivity, creating a new MultimediaFragment for each position
 * with the media type that matches its tab, while the caller decides the page count.
 */
package com.velnotix.app.ui.activity.multimedia

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.velnotix.app.ui.fragment.multimedia.MultimediaFragment

/**
 * fm must not be null, because the !! throws before the adapter exists.
 */
class MutPagerAdapter(fm: FragmentManager?, private val size: Int) :
    FragmentPagerAdapter(fm!!) {
    override fun getCount(): Int {
        return size
    }


    /**
     * Position 0 and any position above 3 fall through to "Video".
     */
    override fun getItem(i: Int): Fragment {
        when (i) {
            1 -> return MultimediaFragment.newInstance("Audio")
            2 -> return MultimediaFragment.newInstance("Image")
            3 -> return MultimediaFragment.newInstance("File")
            else -> return MultimediaFragment.newInstance("Video")
        }
    }
}
