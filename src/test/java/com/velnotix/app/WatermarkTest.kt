/*
 * Runs the watermark-removal flow through the real screens under Robolectric, against the local
 * backend that HostRule starts. Each test logs in a fresh phone number, reaches the watermark
 * screen by tapping home's shortcut, and waits for the screen's free-use count before acting. The
 * first test sends a shared link and follows the server's job to the result screen, then checks
 * its player, its VIP banner and the save to external storage. The second lets a text without a
 * link fail, spends the rest of the day's free uses by direct calls, and checks that later
 * attempts open the VIP screen instead.
 */
package com.velnotix.app

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import com.velnotix.app.host.Host
import com.velnotix.app.host.Host.latestDialog
import com.velnotix.app.host.Host.nextStarted
import com.velnotix.app.host.HostRule
import com.velnotix.app.ui.activity.vip.VipActivity
import com.velnotix.app.ui.activity.watermark.WatermarkActivity
import com.velnotix.app.ui.activity.watermark.result.WatermarkResultActivity
import com.velnotix.app.ui.fragment.home.HomeFragment
import java.io.File
import java.net.URL
import java.time.Duration
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource

/** A video link loses its watermark on the backend stand-in, plays, and is saved to the gallery. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WatermarkTest {
    @get:Rule
    val host = HostRule()

    private val app get() = shadowOf(RuntimeEnvironment.getApplication())

    /** Home's "去水印" shortcut, as a user taps it. */
    private fun watermark(): WatermarkActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Each activity that MainActivity's setup starts is taken off the queue here, so
        // nextStarted below returns only the one the tap opens.
        while (app.nextStartedActivity != null) continue
        // single() fails the test unless exactly one HomeFragment is attached; the shortcut is
        // then the one child of the list whose views include a TextView reading 去水印.
        val functions = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single().mDatabind.topFunctionList
        (0 until functions.childCount).map(functions::getChildAt).single { Host.find(it, TextView::class.java) { t -> t.text == "去水印" } != null }.performClick()
        val intent = nextStarted()
        assertEquals(WatermarkActivity::class.java.name, intent.component!!.className)
        // settle lets the main looper's clock run on a second, so the new screen's start-up work
        // has run before the caller checks it.
        return Robolectric.buildActivity(WatermarkActivity::class.java, intent).setup().get().also { Host.settle() }
    }

    /** Runs the app's clock on in steps of its poll interval, 10 s, until [done]. */
    private fun polled(done: () -> Boolean) = Host.waitUntil {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        done()
    }

    @Test
    fun aPastedLinkComesBackAsAVideoThatPlaysAndIsSavedToTheGallery() {
        Host.login("13700014001")
        val screen = watermark()
        // configNum comes from the server's rights reply (3 here, as the result screen's text
        // below confirms), so the tap below comes only after that reply has arrived.
        Host.waitUntil { screen.mViewModel.configNum == 3 }
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("text", "看看这个视频 https://v.example.com/s/wm1/ 复制打开"))
        Host.screenshot(screen.window.decorView, "watermark")
        screen.mDatabind.tvCommit.performClick()
        val waiting = latestDialog()
        assertEquals("视频解析中...", waiting.findViewById<TextView>(R.id.tv_title).text.toString())
        // The server answers a job's first poll with 0 (working) and a later one with the result,
        // so at least two poll steps pass before the result screen starts.
        polled { app.peekNextStartedActivity() != null }
        val result = app.nextStartedActivity
        assertEquals(WatermarkResultActivity::class.java.name to "3", result.component!!.className to result.getStringExtra("allNum"))
        assertEquals(false, waiting.isShowing)

        // An http URL under the server's files/ path, where it stored the video it made for the
        // link; it serves both as the player's source and as the source of the expected bytes.
        val url = result.getStringExtra("videoResultFilePath")!!
        // Robolectric's media player plays what it is told of: the stand-in's video, 2 s long.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), ShadowMediaPlayer.MediaInfo(2000, 0))
        val shown = Robolectric.buildActivity(WatermarkResultActivity::class.java, result).setup().get().also { Host.settle() }
        assertEquals("该功能免费3次，开通VIP无限次使用", shown.mDatabind.includedLayout.tvTime.text.toString())
        // Of the player's image buttons, the one labelled other than Back reads Pause, which shows
        // that playback of the 2 s media registered above has started.
        assertEquals("Pause", Host.find(shown.mDatabind.video, ImageView::class.java) { it.contentDescription != null && it.contentDescription != "Back" }!!.contentDescription)
        Host.screenshot(shown.window.decorView, "watermark_result")
        shown.mDatabind.includedLayout.vipLayout.performClick()
        assertEquals(VipActivity::class.java.name to "去水印", nextStarted().let { it.component!!.className to it.getStringExtra("from") })

        shown.mDatabind.buttonSave.performClick()
        Host.waitUntil { shown.isFinishing }
        assertEquals("已成功保存至相册", ShadowToast.getLatestToast().view?.let { Host.find(it, TextView::class.java) }?.text?.toString())
        // The Gallery provider puts an inserted item at RELATIVE_PATH/DISPLAY_NAME under external
        // storage; the save is expected to use Movies and the URL's last segment, a UUID name
        // ending .mp4.
        val saved = File(Environment.getExternalStorageDirectory(), "Movies/" + Uri.parse(url).lastPathSegment)
        // URL.readBytes fetches the same file from the server again, so the saved copy must match
        // it byte for byte.
        assertArrayEquals(URL(url).readBytes(), saved.readBytes())
    }

    @Test
    fun aTypedTextWithoutALinkFailsAndNoQuotaLeftOpensVip() {
        // The token lets the test spend this user's quota directly below.
        val token = Host.login("13700014002")
        val screen = watermark()
        Host.waitUntil { screen.mViewModel.configNum == 3 }
        screen.mDatabind.editInput.setText("今天天气不错")
        // IME_ACTION_GO submits the typed text, as the commit button does.
        screen.mDatabind.editInput.onEditorAction(EditorInfo.IME_ACTION_GO)
        // With no link the server's job has no content, so its second poll answers -1 and the app
        // shows its failure dialog.
        polled { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.simple_context)?.isShown == true }
        assertEquals("去水印失败", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.simple_context).text.toString())

        // With 3 free a day, the failed attempt above already spent one, because the server
        // charges before it looks for a link; these two calls bring today's count to 3, so the
        // next attempt gets code -2001.
        repeat(2) { Host.call("api/sites/removeWaterMarker?urlContent=x", token, "") } // the last ones, spent elsewhere
        screen.mDatabind.editInput.onEditorAction(EditorInfo.IME_ACTION_GO)
        val refused = nextStarted()
        assertEquals(VipActivity::class.java.name to "去水印", refused.component!!.className to refused.getStringExtra("from"))

        val gated = watermark()
        // needToVip is awaited as the sign that the used-up quota has reached this new screen.
        Host.waitUntil { gated.mViewModel.needToVip }
        gated.mDatabind.tvCommit.performClick()
        assertEquals(VipActivity::class.java.name, nextStarted().component!!.className)
        assertEquals(null, gated.mViewModel.isShowLoading.value) // sent on without asking the server
    }
}
