/*
 * Exercises the support screens reached from the Mine tab and from the router: feedback, report,
 * about and the user agreement page. open clears earlier started intents, runs a navigation, waits
 * for the intent for the wanted screen and builds that screen from it. mineRow reaches Mine's
 * rows. send fills in the text and the phone, adds two generated pictures through pick, and reads
 * back what the host's server recorded. Toasts are read through toast(), and Host.settle runs
 * between steps so posted work finishes before the checks.
 */
package com.velnotix.app

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.velnotix.app.host.Host
import com.velnotix.app.host.HostRule
import com.velnotix.app.ui.activity.about.AboutActivity
import com.velnotix.app.ui.activity.feedbak.FeedBackActivity
import com.velnotix.app.ui.activity.report.ReportActivity
import com.velnotix.app.ui.activity.web.WebActivity
import com.velnotix.app.util.AppConfig
import java.io.File
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SupportTest {
    @get:Rule
    val host = HostRule()

    /**
     * A getter, so each use reads the shadow of the current application rather than one captured
     * when the class was built.
     */
    private val app get() = shadowOf(RuntimeEnvironment.getApplication())

    /** Runs [navigate] as the app does and starts the screen the router asks for. */
    private fun <T : Activity> open(type: Class<T>, navigate: () -> Unit): T {
        // Drains intents left by earlier steps, so the wait below can only match one that navigate
        // causes.
        while (app.nextStartedActivity != null) continue
        navigate()
        // peek rather than next, so the intent stays queued for buildActivity to take on the next
        // line.
        Host.waitUntil { app.peekNextStartedActivity()?.component?.className == type.name }
        // The screen is built from the exact intent the app sent, so its extras reach it; settling
        // lets its first loads finish.
        return Robolectric.buildActivity(type, app.nextStartedActivity).setup().get().also { Host.settle() }
    }

    /** Mine's row [id] on the main screen, tapped. */
    private fun mineRow(id: Int) {
        // In the tab bar's first child, the third child (index 2) is Mine's tab; it is opened
        // before the row is tapped.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        (main.findViewById<ViewGroup>(R.id.tab).getChildAt(0) as ViewGroup).getChildAt(2).performClick()
        // Settles so Mine's views exist before the row is looked up.
        Host.settle()
        main.findViewById<View>(id).performClick()
    }

    /** A screenshot of one plain colour, saved as a PNG file. */
    private fun picture(color: Int): File = File.createTempFile("shot", ".png").apply {
        // PNG ignores the quality argument. The two colours make the two files' bytes differ, so a
        // swapped or repeated upload shows up in send's comparison.
        val bitmap = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
        outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** Taps the add slot, the last of [list], and answers the gallery with [files]. */
    private fun pick(list: RecyclerView, files: List<File>) {
        // The add slot is the last child, so childCount - 1 finds it however many pictures are
        // already shown.
        list.getChildAt(list.childCount - 1).performClick()
        val media = files.map { LocalMedia().apply { realPath = it.path } }
        // Calls the result listener held in the selector's config directly with the chosen media,
        // in place of a gallery choice.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(ArrayList(media))
        // Polled, since the images may be set after the callback returns; with two files, children
        // 0 and 1 must both have a drawable.
        Host.waitUntil { (0 until files.size).all { list.getChildAt(it).findViewById<ImageView>(R.id.iv_image).drawable != null } }
    }

    /**
     * The screen has more than one EditText; the phone field is the one Host.find returns whose id
     * is not et_input, and !! fails the test if there is none.
     */
    private fun phoneField(screen: Activity) =
        Host.find(screen.window.decorView, EditText::class.java) { it.id != R.id.et_input }!!

    /** The text of the last toast (the utility library's toasts carry it in their own view). */
    private fun toast(): String? {
        Host.settle()
        // Settles first so a toast posted by the last action is the latest one; !! fails if that
        // toast has no view.
        return Host.find(ShadowToast.getLatestToast().view!!, TextView::class.java)?.text?.toString()
    }

    /**
     * Types [text] and the user's [phone], adds two pictures made here and sends; answers the text
     * the stand-in keeps, having checked its contact and images.
     */
    private fun send(screen: Activity, phone: String, text: String, name: String): String {
        screen.findViewById<EditText>(R.id.et_input).setText(text)
        phoneField(screen).setText(phone)
        val shots = listOf(picture(Color.RED), picture(Color.BLUE))
        pick(screen.findViewById(R.id.image_list), shots)
        Host.screenshot(screen.window.decorView, name)
        screen.findViewById<View>(R.id.button_view).performClick()
        // The screen finishing is taken as the sign that sending succeeded, and only then is the
        // server asked.
        Host.waitUntil { screen.isFinishing }
        // single() also requires exactly one submission for this phone, so a double send fails
        // here.
        val sent = Host.server.feedbackOf(phone).single()
        assertEquals(phone, sent.contact)
        // Each uploaded image URL is downloaded, and its bytes are compared in order with the
        // picked files.
        assertEquals(shots.map { it.readBytes().toList() }, sent.imgList.map { URL(it).readBytes().toList() })
        return sent.feedback
    }

    @Test
    fun feedbackFromMineReachesTheServer() {
        // Each test logs in a different phone, so feedbackOf(phone) sees only that test's
        // submissions.
        Host.login("13600136000")
        // Media read access is granted in advance, since no user is there to answer a prompt when
        // pictures are picked.
        app.grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val screen = open(FeedBackActivity::class.java) { mineRow(R.id.layout_feed_back) }
        val text = "The scroll speed resets after a call"
        assertEquals(text, send(screen, "13600136000", text, "feedback"))
        // The counter's first part shows the two picked pictures.
        assertEquals("2/4", screen.findViewById<TextView>(R.id.tv_image_size).text.toString())
    }

    @Test
    fun shortTextOrLongPhoneSendsNoFeedback() {
        Host.login("13600136001")
        val screen = Robolectric.buildActivity(FeedBackActivity::class.java).setup().get()
        val input = screen.findViewById<EditText>(R.id.et_input)
        val button = screen.findViewById<View>(R.id.button_view)
        // Five characters leave the button disabled and six enable it, so six is the shortest text
        // accepted.
        input.setText("12345")
        Host.settle()
        assertFalse(button.isEnabled)
        input.setText("123456")
        // A 12-digit phone passes the enabling check but is rejected on click with the asserted
        // toast.
        phoneField(screen).setText("136001360012")
        Host.settle()
        assertTrue(button.isEnabled)
        button.performClick()
        Host.settle()
        assertEquals("手机号格式错误", toast())
        assertFalse(screen.isFinishing)
        // An empty list shows that no feedback reached the server.
        assertTrue(Host.server.feedbackOf("13600136001").isEmpty())
    }

    @Test
    fun reportReachesTheServer() {
        Host.login("13600136002")
        app.grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        // The AI result screens' report button makes this call.
        val screen = open(ReportActivity::class.java) { ARouter.getInstance().build("/app/Report").navigation() }
        val reasons = screen.findViewById<RecyclerView>(R.id.recycler_view)
        // Selects the second reason before sending.
        reasons.getChildAt(1).performClick()
        // The server keeps the typed text behind a prefix that the report screen adds.
        assertEquals("举报内容-This script is made up", send(screen, "13600136002", "This script is made up", "report"))
        assertEquals("举报成功", toast())
    }

    @Test
    fun aboutShowsTheAppAndOpensTheAgreement() {
        val about = open(AboutActivity::class.java) { mineRow(R.id.layout_about) }
        assertEquals("Velnotix", about.findViewById<TextView>(R.id.tv_app_name).text.toString())
        assertEquals("V 1.0.0", about.findViewById<TextView>(R.id.tv_version).text.toString())
        // Tapping the version line answers with a toast, checked on the next line.
        about.findViewById<View>(R.id.tv_version).performClick()
        assertEquals("当前已是最新版本", toast())
        Host.screenshot(about.window.decorView, "about")
        val web = open(WebActivity::class.java) { about.findViewById<View>(R.id.layout_user).performClick() }
        // The WebView shadow gives the URL the screen loaded; that URL is then fetched directly to
        // check the page the host serves.
        val page = shadowOf(web.findViewById<WebView>(R.id.web_view)).lastLoadedUrl
        assertEquals(AppConfig.userUrl, page)
        assertTrue(URL(page).readText().contains("<h1>用户协议</h1>"))
        Host.screenshot(web.window.decorView, "web_user_agreement")
    }
}
