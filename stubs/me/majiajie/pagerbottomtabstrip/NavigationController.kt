// Stand-in for PagerBottomTabStrip (me.majiajie.pagerbottomtabstrip), written from this app's callers.
package me.majiajie.pagerbottomtabstrip

/** The library's name for the controller returned by PageNavigationView.custom().build(). */
typealias NavigationController = tabs.TabNavigatorImpl
