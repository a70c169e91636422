package com.velnotix.app

import android.widget.TextView
import android.view.ViewGroup
import com.velnotix.app.host.Host
import com.velnotix.app.host.HostRule
import com.velnotix.app.ui.activity.splashing.SplashingActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * The start command (README): the backend stand-in on this machine, then the app from App and
 * SplashingActivity as a user goes: consent, the start-up config, the main screen and each tab, with
 * a screenshot of every screen under target/screenshots/start/. Not part of the test run.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @get:Rule
    val host = HostRule()

    @Test
    fun start() {
        println("backend stand-in on ${Host.server.baseUrl}")
        val splash = Robolectric.buildActivity(SplashingActivity::class.java).setup().get()
        Host.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        Host.screenshot(splash.window.decorView, "start/1_splash")
        Host.screenshot(ShadowDialog.getLatestDialog().window!!.decorView, "start/2_privacy")
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.privacy_commit).performClick()
        Host.waitUntil { splash.isFinishing }

        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        val tabs = main.findViewById<ViewGroup>(R.id.tab).getChildAt(0) as ViewGroup
        for ((index, name) in listOf("home", "extract", "mine").withIndex()) {
            tabs.getChildAt(index).performClick()
            Host.settle()
            Host.screenshot(main.window.decorView, "start/3_main_$name")
        }
    }
}
