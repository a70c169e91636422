/*
 * Runs the login screens end to end against the Host server: SMS-code login from the phone field
 * through VerifyCodeActivity to MainActivity, the button rule for a short number, a wrong code,
 * the redirect to login from a screen that needs it, and one-tap login. Robolectric does not
 * launch activities itself, so each step reads the intent the previous activity started and builds
 * the next activity from it. smsLogin chains the user's steps and is shared by two tests.
 */
package com.velnotix.app

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.velnotix.app.host.Host
import com.velnotix.app.host.HostRule
import com.velnotix.app.ui.activity.codeLogin.CodeLoginActivity
import com.velnotix.app.ui.activity.preLogin.PreLoginActivity
import com.velnotix.app.ui.activity.user.UserInfoActivity
import com.velnotix.app.ui.activity.verifyCode.VerifyCodeActivity
import com.velnotix.app.util.CacheUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LoginTest {
    /**
     * JUnit applies the rule around every test method in this class.
     */
    @get:Rule
    val host = HostRule()

    private val app get() = shadowOf(RuntimeEnvironment.getApplication())

    /** SMS-code login as a user does it; returns the phone's UserInfoActivity-ready state. */
    private fun smsLogin(phone: String) {
        CacheUtil.smsServerConfig = 1
        val login = Robolectric.buildActivity(CodeLoginActivity::class.java).setup().get()
        login.findViewById<EditText>(R.id.edit_phone).setText(phone)
        // The field regroups an 11-digit number as 3-4-4 with spaces, so 13800138000 reads "138
        // 0013 8000". The wait holds until that formatting has run.
        Host.waitUntil { login.findViewById<EditText>(R.id.edit_phone).text.toString() == "${phone.take(3)} ${phone.substring(3, 7)} ${phone.substring(7)}" }
        // After tapping the first child of layout_select, the commit button must be enabled for a
        // full-length number.
        login.findViewById<ViewGroup>(R.id.layout_select).getChildAt(0).performClick()
        assertTrue(login.findViewById<View>(R.id.button_commit).isEnabled)
        Host.screenshot(login.window.decorView, "login_code")
        login.findViewById<View>(R.id.button_commit).performClick()
        val verifyIntent = Host.nextStarted()
        assertEquals(VerifyCodeActivity::class.java.name, verifyIntent.component!!.className)
        val verify = Robolectric.buildActivity(VerifyCodeActivity::class.java, verifyIntent).setup().get()
        Host.screenshot(verify.window.decorView, "login_verify")
        // The code is taken from the server for this phone. Typing it is enough to finish login;
        // no button is tapped before MainActivity is started.
        Host.find(verify.window.decorView, EditText::class.java)!!.setText(Host.server.smsCode(phone))
        assertEquals(MainActivity::class.java.name, Host.nextStarted().component!!.className)
        // The verify screen finishes itself once login succeeds.
        Host.waitUntil { verify.isFinishing }
    }

    @Test
    fun aLoggedOutTapOnALoginRouteOpensLoginAndAfterLoginTheRouteOpens() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Logged out, this route must open CodeLoginActivity instead of the user page.
        main.findViewById<View>(R.id.layout_user_click).performClick()
        assertEquals(CodeLoginActivity::class.java.name, Host.nextStarted().component!!.className)

        smsLogin("13800138000")
        // Intents queued during login are drained, so the next nextStarted returns only what the
        // second tap starts.
        while (app.nextStartedActivity != null) continue
        main.findViewById<View>(R.id.layout_user_click).performClick()
        assertEquals(UserInfoActivity::class.java.name, Host.nextStarted().component!!.className)
    }

    @Test
    fun smsLoginStoresTheServersTokenForThatPhone() {
        smsLogin("13800138001")
        // The token the server issued for this phone is now cached, and the server has created a
        // user record for the number.
        assertTrue(CacheUtil.isLogin())
        assertEquals("13800138001", Host.server.userOf("13800138001")!!.phone)
    }

    @Test
    fun aShortPhoneKeepsTheButtonOff() {
        val login = Robolectric.buildActivity(CodeLoginActivity::class.java).setup().get()
        login.findViewById<EditText>(R.id.edit_phone).setText("1380013800")
        // Ten digits format as "138 0013 800", one short of full length.
        Host.waitUntil { login.findViewById<EditText>(R.id.edit_phone).text.toString() == "138 0013 800" }
        login.findViewById<ViewGroup>(R.id.layout_select).getChildAt(0).performClick()
        // With the same tap as in a full login, the button stays disabled.
        assertFalse(login.findViewById<View>(R.id.button_commit).isEnabled)
    }

    @Test
    fun aWrongCodeShowsTheServersMessageAndStays() {
        // The server must have issued a code for this phone before any code can be judged wrong.
        Host.call("api/login/sendYzm?mobileNo=13800138002")
        val verify = Robolectric.buildActivity(
            VerifyCodeActivity::class.java,
            Intent().putExtra("phoneNumber", "138 0013 8002")
        ).setup().get()
        // Whichever of the two values is not the real code is entered, so the entered code never
        // matches.
        val wrong = if (Host.server.smsCode("13800138002") == "0000") "1111" else "0000"
        Host.find(verify.window.decorView, EditText::class.java)!!.setText(wrong)
        // The server's error text must appear somewhere in the verify screen.
        Host.waitUntil { Host.find(verify.window.decorView, TextView::class.java) { it.text.toString() == "验证码错误" } != null }
        assertFalse(verify.isFinishing)
        // The peek leaves the queue unchanged and must find nothing started.
        assertNull(app.peekNextStartedActivity())
        assertFalse(CacheUtil.isLogin())
    }

    @Test
    fun oneTapLoginLogsInWithTheNumberOfTheSim() {
        // The phone number is supplied through this property, and a non-empty quick-login key is
        // set. Both are reset in finally, so a failing assertion does not carry them into another
        // test.
        System.setProperty("numberauth.phone", "13900139000")
        CacheUtil.aliQuickLoginKey = "quick-key"
        try {
            val pre = Robolectric.buildActivity(PreLoginActivity::class.java).setup().get()
            // The one-tap page is a dialog that appears asynchronously.
            Host.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
            val page = ShadowDialog.getLatestDialog().window!!.decorView
            // Anything PreLoginActivity started while opening is drained, so the next intent comes
            // from the login tap.
            while (app.nextStartedActivity != null) continue
            Host.screenshot(page, "login_one_tap")
            // The only CheckBox on the page is ticked before the login button is tapped.
            Host.find(page, CheckBox::class.java)!!.performClick()
            // The login button is the clickable TextView labelled with the one-tap text; a
            // CheckBox is excluded because CheckBox is itself a TextView.
            Host.find(page, TextView::class.java) { it.isClickable && it.text.contains("一键登录") && it !is CheckBox }!!.performClick()
            assertEquals(MainActivity::class.java.name, Host.nextStarted().component!!.className)
            assertTrue(CacheUtil.isLogin())
            assertEquals("13900139000", Host.server.userOf("13900139000")!!.phone)
            // PreLoginActivity finishes once MainActivity is started.
            assertTrue(pre.isFinishing)
        } finally {
            System.clearProperty("numberauth.phone")
            CacheUtil.aliQuickLoginKey = ""
        }
    }
}
