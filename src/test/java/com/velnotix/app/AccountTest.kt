/*
 * Runs the account screens under Robolectric and checks both the views and what Host.server
 * recorded. Each test logs in its own phone number, builds one screen, and acts through its views
 * or view model. It then polls with Host.waitUntil for the outcome, which arrives asynchronously.
 * The tests cover the nickname shown on Mine, avatar upload with rename, refusing an empty
 * nickname, logout, and account deletion behind an SMS code. Host.screenshot records the screens
 * at chosen moments.
 */
package com.velnotix.app

import android.Manifest
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.velnotix.app.host.Host
import com.velnotix.app.host.HostRule
import com.velnotix.app.ui.activity.account.AccountActivity
import com.velnotix.app.ui.activity.applyLogOff.ApplyLogOffActivity
import com.velnotix.app.ui.activity.logOff.LogOffActivity
import com.velnotix.app.ui.activity.user.UserInfoActivity
import com.velnotix.app.util.CacheUtil
import java.io.File
import java.net.URL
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
class AccountTest {
    @get:Rule
    val host = HostRule()

    /**
     * A getter, so each use takes the shadow of the application current at that moment instead of
     * one captured when the class was built.
     */
    private val app get() = shadowOf(RuntimeEnvironment.getApplication())

    /**
     * Sets smsServerConfig to 1 before asking for a code. It waits until the view model's phone
     * matches the typed text before calling onClickGetCode, so the request carries this number. It
     * returns only once the server holds a code for that phone, so callers can read it at once
     * with smsCode.
     */
    private fun sendCodeFrom(activity: ApplyLogOffActivity, phone: String) {
        CacheUtil.smsServerConfig = 1
        activity.findViewById<EditText>(R.id.et_phone).setText(phone)
        Host.waitUntil { activity.mViewModel.phone == phone }
        activity.mViewModel.onClickGetCode()
        Host.waitUntil { Host.server.smsCode(phone) != null }
    }

    /**
     * The nickname is set on the server through Host.call before MainActivity starts, so "Alice"
     * on screen can only come from the app's own fetch. Tapping child 2 of the tab strip's first
     * child opens the third tab for the screenshot.
     */
    @Test
    fun mineShowsTheServersNickname() {
        val token = Host.login("13700137000")
        Host.call("api/user/alterNickName?name=Alice", token, "")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Host.waitUntil { main.findViewById<TextView>(R.id.tv_name).text.toString() == "Alice" }
        (main.findViewById<ViewGroup>(R.id.tab).getChildAt(0) as ViewGroup).getChildAt(2).performClick()
        Host.settle()
        Host.screenshot(main.window.decorView, "mine_logged_in")
    }

    /**
     * The media and camera permissions are granted up front so the avatar tap is not held at a
     * permission request.
     */
    @Test
    fun userInfoUploadsAnAvatarAndRenames() {
        Host.login("13700137001")
        app.grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE)
        val screen = Robolectric.buildActivity(UserInfoActivity::class.java).setup().get()
        Host.settle() // the picker ignores taps in the first 800 ms of the device clock
        screen.findViewById<View>(R.id.image_head).performClick()
        // The gallery is another app's screen: the host answers the pick with a picture file.
        val picture = File.createTempFile("avatar", ".png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val media = LocalMedia().apply { realPath = picture.path }
        // Calls the picker's result listener directly with one LocalMedia, the point where a
        // finished pick would arrive.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(media))
        // The screen's own user-info call fills the nickname: the user types after it.
        Host.waitUntil { screen.mViewModel.changeHeadUrl.isNotEmpty() && screen.mViewModel.userInfo != null }
        screen.mViewModel.nickName.set("Bob")
        Host.screenshot(screen.window.decorView, "user_info")
        // Saving finishes the screen, so isFinishing signals that both the rename and the avatar
        // change have been handled.
        screen.mViewModel.onClickSave()
        Host.waitUntil { screen.isFinishing }
        val user = Host.server.userOf("13700137001")!!
        assertEquals("Bob", user.nickName)
        // Reads headImg through java.net.URL, so the stored value must be a URL this JVM can open,
        // and its content must equal the temp file's.
        assertEquals(picture.readBytes().toList(), URL(user.headImg).readBytes().toList())
    }

    /**
     * The test waits for nickName to read "Carol" before clearing it, so the loaded name cannot
     * overwrite the empty value. The screen still finishes on save, yet the server keeps "Carol".
     */
    @Test
    fun anEmptyNicknameIsNotSent() {
        val token = Host.login("13700137002")
        Host.call("api/user/alterNickName?name=Carol", token, "")
        val screen = Robolectric.buildActivity(UserInfoActivity::class.java).setup().get()
        Host.waitUntil { screen.mViewModel.nickName.get() == "Carol" }
        screen.mViewModel.nickName.set("")
        screen.mViewModel.onClickSave()
        Host.waitUntil { screen.isFinishing }
        assertEquals("Carol", Host.server.userOf("13700137002")!!.nickName)
    }

    @Test
    fun logOutEndsTheLogin() {
        Host.login("13700137003")
        val account = Robolectric.buildActivity(AccountActivity::class.java).setup().get()
        // The phone shows masked, keeping the first three and last four digits: 13700137003
        // becomes 137****7003.
        Host.waitUntil { account.findViewById<TextView>(R.id.tv_phone).text.toString() == "137****7003" }
        Host.screenshot(account.window.decorView, "account")
        account.findViewById<View>(R.id.tv_out).performClick()
        // The confirmation is the latest dialog ShadowDialog tracked, and its simple_commit button
        // confirms.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.simple_commit).performClick()
        Host.waitUntil { account.isFinishing }
        assertFalse(CacheUtil.isLogin())
    }

    @Test
    fun deletingTheAccountRemovesTheUser() {
        Host.login("13700137004")
        val apply = Robolectric.buildActivity(ApplyLogOffActivity::class.java).setup().get()
        sendCodeFrom(apply, "13700137004")
        apply.findViewById<EditText>(R.id.et_code).setText(Host.server.smsCode("13700137004"))
        Host.screenshot(apply.window.decorView, "apply_log_off")
        apply.findViewById<View>(R.id.button_next).performClick()
        // button_next leads on only through an intent. The test waits for it, then builds
        // LogOffActivity from that intent so the second screen gets its extras.
        Host.waitUntil { app.peekNextStartedActivity() != null }
        val logOff = Robolectric.buildActivity(LogOffActivity::class.java, app.nextStartedActivity).setup().get()
        Host.screenshot(logOff.window.decorView, "log_off")
        logOff.findViewById<View>(R.id.button_off).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.simple_commit).performClick()
        Host.waitUntil { logOff.isFinishing }
        assertNull(Host.server.userOf("13700137004"))
        assertFalse(CacheUtil.isLogin())
    }

    @Test
    fun aWrongCodeRefusesDeletion() {
        Host.login("13700137005")
        val apply = Robolectric.buildActivity(ApplyLogOffActivity::class.java).setup().get()
        sendCodeFrom(apply, "13700137005")
        // Picks a code that cannot match the one sent: "1111" if the server's is "0000", otherwise
        // "0000".
        val wrong = if (Host.server.smsCode("13700137005") == "0000") "1111" else "0000"
        apply.findViewById<EditText>(R.id.et_code).setText(wrong)
        apply.findViewById<View>(R.id.button_next).performClick()
        // A refusal has no event to wait for, so the test settles and then checks that nothing
        // started, the login holds and the server user still exists.
        Host.settle()
        assertNull(app.peekNextStartedActivity())
        assertTrue(CacheUtil.isLogin())
        assertTrue(Host.server.userOf("13700137005") != null)
    }
}
