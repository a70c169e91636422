/*
 * Checks the path from the splash screen to MainActivity and the main screen's tab switching.
 * After consent, the splash makes its start-up request to the host's server, copies the answer
 * into CacheUtil, finishes and starts MainActivity. The second test stops the server to show that
 * a failed request still ends at MainActivity. The tab test moves the ViewPager and waits for
 * mainTabChangeEvent to deliver each index.
 */
package com.velnotix.app

import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.velnotix.app.host.Host
import com.velnotix.app.host.HostRule
import org.junit.Rule
import com.velnotix.app.ui.activity.splashing.SplashingActivity
import com.velnotix.app.util.CacheUtil
import com.velnotix.app.util.mainTabChangeEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest {
    @get:Rule
    val host = HostRule()


    @Test
    fun consentLoadsTheStartUpConfigAndOpensTheMainScreen() {
        // Set before the splash starts so the server's start-up answer carries this key; the
        // assertion on CacheUtil then proves it came back through the request.
        System.setProperty("backend.aliQuickLoginKey", "quick-key")
        val splash = Robolectric.buildActivity(SplashingActivity::class.java).setup().get()
        Host.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.privacy_commit).performClick()
        Host.waitUntil { splash.isFinishing }
        assertEquals("quick-key", CacheUtil.aliQuickLoginKey)
        assertEquals(1, CacheUtil.smsServerConfig)
        assertTrue(CacheUtil.isOnline)
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        System.clearProperty("backend.aliQuickLoginKey")
    }

    @Test
    fun aFailedStartUpRequestStillOpensTheMainScreen() {
        // Consent already given means no privacy dialog, so the splash goes straight to its
        // start-up request.
        CacheUtil.setPrivacyShow(true)
        // The port is kept so Host.restart in finally brings the server back on the same port,
        // whether or not the assertions pass.
        val stopped = Host.server.port
        Host.server.stop()
        try {
            val splash = Robolectric.buildActivity(SplashingActivity::class.java).setup().get()
            Host.waitUntil { splash.isFinishing }
            assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        } finally {
            Host.restart(stopped)
        }
    }

    @Test
    fun switchingTabsChangesThePageTheIndexAndPostsTheEvent() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val pager = main.findViewById<ViewPager>(R.id.viewPager)
        var posted: Int? = null
        // observeForever needs no lifecycle owner, so posted is updated on every event. The order
        // 1, 2, 0 never asks for the same page twice in a row.
        mainTabChangeEvent.observeForever { posted = it }
        for (index in listOf(1, 2, 0)) {
            pager.currentItem = index
            // Polls for the posted value, because the event can arrive after the page change
            // returns; the stored index is then checked against the same page.
            Host.waitUntil { posted == index }
            assertEquals(index, CacheUtil.currentMainIndex)
        }
    }
}
