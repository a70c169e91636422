/*
 * Drives the splash screen under Robolectric. The screen shows the app name and then the privacy
 * dialog, and the tests wait on the latest shown dialog before using it. Declining the dialog
 * finishes the activity and leaves consent unset in CacheUtil, while agreeing stores the consent.
 */
package com.velnotix.app

import android.widget.TextView
import com.velnotix.app.host.Host
import com.velnotix.app.host.HostRule
import org.junit.Rule
import com.velnotix.app.ui.activity.splashing.SplashingActivity
import com.velnotix.app.util.CacheUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SplashingTest {
    @get:Rule
    val host = HostRule()


    @Test
    fun firstRunShowsTheNameAndThePrivacyDialogAndDecliningCloses() {
        val activity = Robolectric.buildActivity(SplashingActivity::class.java).setup().get()
        assertEquals("Velnotix", activity.findViewById<TextView>(R.id.tv_name).text.toString())
        // The dialog appears after setup() returns, so the test polls until it shows;
        // getLatestDialog can be null before then, hence the safe call.
        Host.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        Host.screenshot(activity.window.decorView, "splashing")
        // The dialog has its own window, so its screenshot comes from that window's decor view,
        // not the activity's.
        Host.screenshot(dialog.window!!.decorView, "splashing_privacy")

        dialog.findViewById<TextView>(R.id.privacy_cancel).performClick()
        assertTrue(activity.isFinishing)
        // Declining must both finish the splash and leave the stored privacy flag false.
        assertFalse(CacheUtil.getPrivacyShow())
    }

    @Test
    fun agreeingStoresTheConsent() {
        val activity = Robolectric.buildActivity(SplashingActivity::class.java).setup().get()
        Host.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.privacy_commit).performClick()
        assertTrue(CacheUtil.getPrivacyShow())
    }
}
