// Stand-in for PagerBottomTabStrip (me.majiajie.pagerbottomtabstrip), written from this app's callers.
package me.majiajie.pagerbottomtabstrip.listener

import tabevents.TabSelectionCallback

/**
 * The library's name for the tab selection listener. It adds nothing to
 * [TabSelectionCallback] (onSelected(index, old), onRepeat(index)), so either can be passed to
 * addTabItemSelectedListener.
 */
interface OnTabItemSelectedListener : TabSelectionCallback
