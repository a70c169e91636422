/*
 * Drives the prompter board activity under Robolectric against the in-process host that HostRule
 * sets up. Scripts are saved through Host.call, and screens are built either straight from an
 * intent or from the intent the app itself started. Each test then checks what the board shows and
 * how far its text has scrolled. The main looper's clock is moved in 10 ms steps by advance. With
 * the choreographer paused, each step brings a frame, so scroll positions follow simulated time
 * only. The fixed sentences and script give a long text whose line positions assertFollowed
 * compares with the top visible line.
 */
package com.velnotix.app

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.os.SystemClock
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velnotix.app.host.Host
import com.velnotix.app.host.HostRule
import com.velnotix.app.ui.activity.camera.RecordState
import com.velnotix.app.ui.activity.inscriptionBoard.InscriptionBoardActivity
import com.velnotix.app.ui.adapter.ColorType
import com.velnotix.app.util.CacheUtil
import com.velnotix.app.widget.ScrollTextView
import com.velnotix.app.widget.SimpleSeekBar
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BoardTest {
    @get:Rule
    val host = HostRule()

    /**
     * The scrolling text asks for a frame after each frame; Robolectric's default moves its clock
     * on by itself for each frame asked for, so the clock would run on until the text ends. Paused,
     * a frame comes each time the test moves the clock, as the display would.
     */
    @Before
    fun framesFollowTheClock() = ShadowChoreographer.setPaused(true)

    /**
     * A getter rather than a stored value, so each use reads the application of the current test's
     * Robolectric environment; the shadow grants permissions and hands out the intents the app
     * started.
     */
    private val app get() = shadowOf(RuntimeEnvironment.getApplication())

    /** Forty different sentences of twelve words each, a line or two of the board apiece. */
    private val sentences = java.util.Random(7).let { random ->
        val words = "我们今天来讲一个关于时间和梦想的故事每人都有自己方向只要坚持下去就会看到不样风景生活并容易但总值得期待明天"
        // Seeding the Random with 7 makes the draws, and so the text and its line breaks, the same
        // on every run.
        List(40) { String(CharArray(12) { words[random.nextInt(words.length)] }) + "。" }
    }
    /**
     * Joined with no separator: 40 × 13 = 520 characters, and a sentence's offset in the board's
     * text is script.indexOf(sentence).
     */
    private val script = sentences.joinToString("")

    /** The dialog shown last that is still showing. */
    private fun shown(): Dialog = ShadowDialog.getShownDialogs().last { it.isShowing }

    /**
     * setup() runs the activity through create, start and resume with the given intent;
     * Host.settle then runs before the board is handed back.
     */
    private fun board(intent: Intent): InscriptionBoardActivity =
        Robolectric.buildActivity(InscriptionBoardActivity::class.java, intent).setup().get().also { Host.settle() }

    /**
     * Only changes what permission checks report; a request the board already made still needs
     * onRequestPermissionsResult called by hand, as the AI-mode test does.
     */
    private fun grantAudio() = app.grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_MEDIA_VIDEO)

    /** The first-run tip sheet, closed through its button. */
    private fun closeTip(name: String? = null) {
        val tip = Host.latestDialog()
        // A screenshot is taken only when a name is passed; the tip is closed either way, and
        // Host.settle runs before the caller goes on.
        name?.let { Host.screenshot(tip.window!!.decorView, it) }
        tip.findViewById<View>(R.id.button_go).performClick()
        Host.settle()
    }

    /** Moves the clock on in steps, a frame coming at each (frames follow the clock, see above). */
    private fun advance(ms: Long) = repeat((ms / 10).toInt()) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10)) }

    private fun tap(view: View, fraction: Float) {
        // fraction 1f gives the right edge and 0f the left edge; the event is sent at y = 1.
        val x = view.width * fraction
        // Only an ACTION_DOWN is sent, with no ACTION_UP; the settings test relies on the seek
        // bars taking their value from that event alone.
        view.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, x, 1f, 0))
    }

    /** The line at the top of the text, against the line before the one [sentence] ends on. */
    private fun assertFollowed(text: ScrollTextView, sentence: String) {
        // length - 2 skips the closing full stop and lands on the last drawn character: a sentence
        // starting at offset 260 gives 271, so line is the line the sentence ends on.
        val line = text.layout.getLineForOffset(script.indexOf(sentence) + sentence.length - 2)
        // getLineForVertical(scrollY) is the top visible line; the match is exact, so one line off
        // either way fails.
        assertEquals(line - 1, text.layout.getLineForVertical(text.scrollY))
    }

    private fun openSettings(board: InscriptionBoardActivity): Dialog {
        // The settings sheet is opened through the board's own settings view; the dialog is taken
        // before Host.settle runs and returned for the caller to click inside.
        board.mDatabind.settingView.performClick()
        return Host.latestDialog().also { Host.settle() }
    }

    @Test
    fun fromHomeTheBoardCountsDownScrollsPausesResumesAndStopsRewound() {
        // The returned token authorises the save call that follows.
        val token = Host.login("13700010001")
        // The script holds no quote, backslash or newline, so it can go into the JSON body as it
        // stands.
        Host.call("api/userLines/save", token, """{"linesId":"","title":"长稿","detail":"$script"}""")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Host.settle()
        val list = main.findViewById<RecyclerView>(R.id.speech_list)
        // The list may fill only after setup, so the test waits for the one saved script before
        // clicking it.
        Host.waitUntil { list.childCount == 1 }
        list.getChildAt(0).findViewById<View>(R.id.speech_go).performClick()
        // speech_go opens a chooser dialog whose layout_board item starts the board; that started
        // intent is then used to build the board, so the script arrives as the app sent it.
        Host.latestDialog().findViewById<View>(R.id.layout_board).performClick()
        val board = board(Host.nextStarted())
        closeTip("board_tip")
        // Without the microphone the board explains why it asks, then asks.
        val explain = shown()
        assertTrue(explain.findViewById<TextView>(R.id.simple_context).text.contains("录音"))
        explain.findViewById<View>(R.id.simple_commit).performClick()
        assertTrue(Manifest.permission.RECORD_AUDIO in shadowOf(board).lastRequestedPermission.requestedPermissions)

        // Uniform mode is picked so the text scrolls at a set speed rather than following speech;
        // the sheet is dismissed at once.
        openSettings(board).apply { findViewById<View>(R.id.model_uniform)!!.performClick(); dismiss() }
        val text = board.mDatabind.scrollText
        // toFloat starts the countdown and hides itself.
        board.mDatabind.toFloat.performClick()
        advance(500)
        assertEquals(View.GONE, board.mDatabind.toFloat.visibility)
        // If the count steps once a second from 5, it reads 5 at 0.5 s and 2 at 3.5 s, and ends at
        // 5 s.
        assertEquals("5", board.mDatabind.countView.text.toString())
        advance(3000)
        assertEquals("2", board.mDatabind.countView.text.toString())
        // Nothing scrolls during the countdown.
        assertEquals(0, text.scrollY)
        advance(4500)
        // At 8 s the countdown is over and recording has run for about 3 s.
        assertEquals(RecordState.RECORDING, board.mViewModel.recordState.get())
        assertEquals(View.GONE, board.mDatabind.countView.visibility)
        // Three seconds at the default speed 35: 0.1 + 1.4 * 0.35 lines a second.
        assertEquals(text.lineHeight * 0.59f * 3, text.scrollY.toFloat(), text.lineHeight / 3f)
        Host.screenshot(board.window.decorView, "board_scrolling")

        text.performClick() // shows the controls
        advance(100)
        assertEquals(View.VISIBLE, board.mDatabind.pauseImage.visibility)
        // The first click pauses: over the next 2 s the state must be PAUSE and the scroll must
        // not move by one pixel; a second click resumes it.
        board.mDatabind.pauseImage.performClick()
        val paused = text.scrollY
        advance(2000)
        assertEquals(RecordState.PAUSE to paused, board.mViewModel.recordState.get() to text.scrollY)
        board.mDatabind.pauseImage.performClick()
        advance(2000)
        assertTrue(text.scrollY > paused)

        text.performClick()
        advance(100)
        // Once the controls are shown again, toFloat carries the end label, and clicking it stops
        // the board.
        assertEquals("结束提词", board.mDatabind.toFloat.text.toString())
        board.mDatabind.toFloat.performClick()
        advance(1000)
        // Stopping rewinds: the state goes back to NOT_START and the text to scroll 0.
        assertEquals(RecordState.NOT_START to 0, board.mViewModel.recordState.get() to text.scrollY)
    }

    @Test
    fun settingsApplyToTheBoardAtOnceAndHoldAfterARestart() {
        // The script is passed straight through the outDetail extra, with no login or home screen.
        val intent = Intent().putExtra("outDetail", script)
        val board = board(intent)
        closeTip()
        val sheet = openSettings(board)
        // The speed row shows only once uniform mode is chosen.
        assertEquals(View.GONE, sheet.findViewById<View>(R.id.speed_layout)!!.visibility) // AI mode by default
        sheet.findViewById<View>(R.id.model_uniform)!!.performClick()
        Host.settle()
        assertEquals(View.VISIBLE, sheet.findViewById<View>(R.id.speed_layout)!!.visibility)
        // A tap at the right end of the size bar sets the size to its maximum, read back below as
        // progress 100 and 44 sp.
        tap(sheet.findViewById<SimpleSeekBar>(R.id.text_size_seek_bar)!!, 1f)
        // A tap at the left end of the speed bar sets the speed rate to 0.
        tap(sheet.findViewById<SimpleSeekBar>(R.id.bg_speed_seek_bar)!!, 0f)
        val colors = sheet.findViewById<RecyclerView>(R.id.color_list)!!
        // The second colour in the list is expected to come out as TYPE_ORANGE.
        colors.getChildAt(1).findViewById<View>(R.id.color_view).performClick()
        Host.settle()
        Host.screenshot(sheet.window!!.decorView, "board_settings")
        val text = board.mDatabind.scrollText
        // Converts sp to pixels with the view's display metrics; half a pixel of tolerance allows
        // for rounding.
        val sp = { size: Float -> TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, text.resources.displayMetrics) }
        assertEquals(sp(44f), text.textSize, 0.5f)
        assertEquals(ColorType.TYPE_ORANGE.color, text.currentTextColor)
        assertEquals("100", sheet.findViewById<TextView>(R.id.text_size_progress)!!.text.toString())
        sheet.dismiss()

        // A second board is built from the same intent after the first one finishes, so its size
        // and colour can only come from stored settings.
        board.finish()
        val again = board(intent).mDatabind.scrollText
        assertEquals(sp(44f), again.textSize, 0.5f)
        assertEquals(ColorType.TYPE_ORANGE.color, again.currentTextColor)
        // The stored values match the taps: uniform mode, size rate 1 and speed rate 0.
        assertFalse(CacheUtil.getPlateModeIsAIModel())
        assertEquals(1f, CacheUtil.getPlateTextSizeAddRate(), 0f)
        assertEquals(0f, CacheUtil.getPlateSpeedRate(), 0f)
    }

    @Test
    fun inAiModeTheBoardScrollsToTheSentenceTheRecogniserHears() {
        // Both system properties are set before the board is built and cleared in the finally
        // block, so no other test starts with them.
        System.setProperty("nui.hear.text", sentences[24])
        System.setProperty("nui.hear.delay.ms", "100")
        try {
            val board = board(Intent().putExtra("outDetail", script))
            closeTip()
            // The explanation dialog is committed first, then grantAudio, then the result is
            // delivered by hand with request code 10 and both permissions granted.
            shown().findViewById<View>(R.id.simple_commit).performClick()
            grantAudio()
            board.onRequestPermissionsResult(10, arrayOf(Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.RECORD_AUDIO),
                intArrayOf(PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED))
            board.mDatabind.toFloat.performClick()
            // Covers the 5 s countdown before recording starts.
            advance(5000)
            val text = board.mDatabind.scrollText
            // The same end line that assertFollowed computes for sentence 24.
            val end = text.layout.getLineForOffset(script.indexOf(sentences[24]) + sentences[24].length - 2)
            // Waits until the top line reaches at least end - 1, then runs one more second of
            // frames before the exact check, so the scroll has time to settle.
            Host.waitUntil { text.layout.getLineForVertical(text.scrollY) >= end - 1 }
            advance(1000)
            assertFollowed(text, sentences[24])
            Host.screenshot(board.window.decorView, "board_ai_follow")
            text.performClick()
            advance(100)
            board.mDatabind.toFloat.performClick() // stops listening and rewinds
            advance(100)
            // Stopping ends listening and returns the text to the top.
            assertEquals(0, text.scrollY)
        } finally {
            System.clearProperty("nui.hear.text")
            System.clearProperty("nui.hear.delay.ms")
        }
    }

    @Test
    fun speechFollowToleratesAMisheardWordAndNeverGoesBack() {
        // The tip is never closed and no countdown runs: heard text is fed straight to
        // checkInputText.
        val text = board(Intent().putExtra("outDetail", script)).mDatabind.scrollText
        // replaceRange(6, 7, ...) swaps only the seventh character, so 11 of the 12 drawn
        // characters still match sentence 29.
        text.checkInputText(sentences[29].replaceRange(6, 7, "鑫")) // one word misheard
        advance(1000)
        assertFollowed(text, sentences[29])
        // Sentence 9 comes earlier in the text; the top line must stay where sentence 29 put it.
        text.checkInputText(sentences[9])
        advance(1000)
        assertFollowed(text, sentences[29])
        // Text found nowhere in the script also leaves the position unchanged.
        text.checkInputText("words that are not in it")
        advance(1000)
        assertFollowed(text, sentences[29])
    }

    @Test
    fun anEmptyBoardAsksForAScriptAndTheMirrorFlipsBack() {
        val token = Host.login("13700010002")
        Host.call("api/userLines/save", token, """{"linesId":"","title":"短稿","detail":"短短的一篇台词"}""")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Host.settle()
        // func3_bg opens the board with no script.
        main.findViewById<View>(R.id.func3_bg).performClick()
        // Permissions are granted before the board is built, so it finds them already granted.
        grantAudio()
        val board = board(Host.nextStarted())
        closeTip()
        val b = board.mDatabind
        // Until a script is chosen, start is disabled, and the add button and the hand pointer are
        // shown.
        assertFalse(b.toFloat.isEnabled)
        assertEquals(View.VISIBLE to View.VISIBLE, b.addInscription.visibility to b.imageHand.visibility)
        Host.screenshot(board.window.decorView, "board_empty")

        b.addInscription.performClick()
        // The chooser lists the one saved script; picking it must fill the board's text with it.
        val pick = Host.latestDialog().findViewById<RecyclerView>(R.id.dialog_add_list)
        Host.waitUntil { pick.childCount == 1 }
        pick.getChildAt(0).findViewById<View>(R.id.layout_bg).performClick()
        Host.waitUntil { b.scrollText.text.toString() == "短短的一篇台词" }
        Host.settle()
        assertTrue(b.toFloat.isEnabled)
        // With a script loaded, the add button and the hand pointer are gone, and the settings tip
        // shows.
        assertEquals(listOf(View.GONE, View.GONE, View.VISIBLE), listOf(b.addInscription, b.imageHand, b.tvSettingTip).map { it.visibility })

        b.mirrorView.performClick()
        // Mirroring flips the text horizontally through scaleX -1; a second click restores 1, and
        // both checks need an exact match.
        assertEquals(-1f, b.scrollText.scaleX, 0f)
        b.mirrorView.performClick()
        assertEquals(1f, b.scrollText.scaleX, 0f)
    }
}
