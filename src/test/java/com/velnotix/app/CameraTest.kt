/*
 * Tests recording under the prompter plate in CameraActivity on a 360×760 dp screen, with the
 * camera opened through CameraHost and ShadowRecorder registered as a shadow. Users and their
 * scripts are made through Host calls, and the free time is read back from the getNonVipRights
 * response so it can be compared with what the screen shows. Screens are reached from the intents
 * the app starts, and camera() always checks the target before building it. The clock is driven
 * either on the main looper through idle or by real-time waits, depending on what each step needs.
 */
package com.velnotix.app

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.JsonParser
import com.velnotix.app.host.CameraHost
import com.velnotix.app.host.Host
import com.velnotix.app.host.HostRule
import com.velnotix.app.host.ShadowRecorder
import com.velnotix.app.ui.activity.camera.CameraActivity
import com.velnotix.app.ui.activity.camera.CountDownType
import com.velnotix.app.ui.activity.camera.RecordState
import com.velnotix.app.ui.activity.camera.RotateLayout
import com.velnotix.app.ui.activity.create.CreateActivity
import com.velnotix.app.ui.activity.preLogin.PreLoginActivity
import com.velnotix.app.ui.activity.videoPreview.VideoPreviewActivity
import com.velnotix.app.ui.fragment.home.HomeFragment
import com.velnotix.app.util.CacheUtil
import com.velnotix.app.util.GetLeftTime
import com.velnotix.app.widget.ScrollTextView
import java.io.File
import java.nio.ByteBuffer
import java.time.Duration
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource

/** Recording a video with the prompter plate over the camera, on a phone-sized screen with the host's camera. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xxhdpi", shadows = [ShadowRecorder::class])
class CameraTest {
    /**
     * HostRule sets up the host for each test.
     */
    @get:Rule
    val host = HostRule()

    /**
     * Read on each use, so it always reflects the current test's application.
     */
    private val app get() = shadowOf(RuntimeEnvironment.getApplication())
    private val script = (1..24).joinToString("\n") { "第${it}句台词讲的是编号${it * 7}的故事。" }

    /** Frames come as the clock moves on (the plate's scroll loop); the phone has a camera and an accelerometer. */
    @Before
    fun device() {
        // With frames paused, the plate's scroll loop only advances when the looper clock is
        // moved.
        ShadowChoreographer.setPaused(true)
        CameraHost.install()
    }

    @After
    fun quiet() {
        // Cleared after every test, because the second test sets them with no finally of its own.
        System.clearProperty("nui.hear.text")
        System.clearProperty("nui.hear.delay.ms")
    }

    /** The camera screen from [intent], its preview up once the camera opens. */
    private fun camera(intent: Intent): CameraActivity {
        // Checks the intent's target first, so a launch of the wrong screen fails here rather than
        // later.
        assertEquals(CameraActivity::class.java.name, intent.component!!.className)
        val screen = Robolectric.buildActivity(CameraActivity::class.java, intent).setup().get()
        Host.settle()
        // The preview is shown only after settling, once the activity has laid out its camera
        // view.
        CameraHost.showPreview(screen.mDatabind.camera)
        return screen
    }

    /** A user with the script saved, the camera, microphone and media allowed, on the Home tab. */
    private fun home(phone: String): Pair<String, HomeFragment> {
        val token = Host.login(phone)
        // Newlines are written as backslash-n escapes, because a raw line break inside a JSON
        // string is not valid JSON.
        Host.call("api/userLines/save", token, """{"linesId":"","title":"口播","detail":"${script.replace("\n", "\\n")}"}""")
        // Permissions are granted before MainActivity starts, so the camera screen finds them
        // already granted and asks for nothing.
        app.grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_MEDIA_VIDEO)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Host.settle()
        // Drains every intent started during setup, so the next Host.nextStarted() returns only
        // what the test itself causes.
        while (app.nextStartedActivity != null) continue
        // single fails unless exactly one HomeFragment is attached.
        return token to main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
    }

    /**
     * seconds × 50 steps of 20 ms each make seconds × 1000 ms; idle(5) runs 250 steps.
     */
    private fun idle(seconds: Long) = repeat((seconds * 50).toInt()) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }

    /**
     * Reads result.rightDatas from the rights response and keeps the one entry keyed
     * shoot_inscription; single throws if there are none or more than one.
     */
    private fun leftNum(token: String) = JsonParser.parseString(Host.call("api/common/getNonVipRights", token))
        .asJsonObject.getAsJsonObject("result").getAsJsonArray("rightDatas")
        .map { it.asJsonObject }.single { it.get("configKey").asString == "shoot_inscription" }.get("leftNum").asInt

    @Test
    fun homesCameraCardRecordsTwoSegmentsUnderThePlateIntoAPreviewThatSaves() {
        val (token, home) = home("13700012001")
        // The free allowance before recording, used both for the label check and to detect that
        // seconds were spent.
        val free = leftNum(token)
        home.mDatabind.func1Bg.performClick()
        val screen = camera(Host.nextStarted())
        // Waits for both the rights to load and the camera to open, since the free-time label
        // depends on the rights.
        Host.waitUntil { screen.mViewModel.rightBean != null && screen.mDatabind.camera.isOpened }
        val freeTime = screen.findViewById<TextView>(R.id.tv_free_time)
        assertEquals("今日免费时长 ${GetLeftTime(free)}", freeTime.text.toString())
        screen.findViewById<View>(R.id.add_inscription).performClick()
        val list = Host.latestDialog().findViewById<RecyclerView>(R.id.dialog_add_list)
        Host.waitUntil { list.childCount == 1 }
        // Picks the one saved script; the plate text is filled only after that, hence the wait.
        list.getChildAt(0).findViewById<View>(R.id.layout_bg).performClick()
        val text = screen.findViewById<ScrollTextView>(R.id.scroll_text)
        Host.waitUntil { text.text.isNotEmpty() }
        screen.findViewById<View>(R.id.icon_set).performClick()
        // Uniform mode makes the plate scroll by time during recording.
        Host.latestDialog().apply { findViewById<View>(R.id.model_uniform).performClick() }.dismiss()
        Host.settle()
        Host.screenshot(screen.window.decorView, "camera")

        screen.mDatabind.button.performClick()
        idle(5) // the 5 s countdown
        assertEquals(RecordState.RECORDING, screen.mViewModel.recordState.get())
        // recordTime counts whole seconds of recording, and at least two must pass before the
        // plate is checked for movement.
        Host.waitUntil { screen.mViewModel.recordTime.get() >= 2 }
        assertTrue(text.scrollY > 0)
        Host.screenshot(screen.window.decorView, "camera_recording")
        screen.mDatabind.button.performClick() // pause: the first segment ends, the seconds are spent
        // Pausing must both lower the server-side allowance and update the label to match the new
        // allowance.
        Host.waitUntil { leftNum(token) < free && freeTime.text.toString() == "今日免费时长 ${GetLeftTime(leftNum(token))}" }
        Thread.sleep(1200) // the second under way when paused still counts
        // These waits use real time with Thread.sleep, not the looper clock; over 1.5 s of pause,
        // recordTime must not change.
        val kept = screen.mViewModel.recordTime.get()
        Thread.sleep(1500)
        assertEquals(kept, screen.mViewModel.recordTime.get())

        screen.mDatabind.button.performClick() // on again, a second segment
        Host.waitUntil { screen.mViewModel.recordTime.get() > kept }
        // Finishing joins the segments and opens the preview with the file's path.
        screen.mDatabind.cameraFinish.performClick()
        val preview = Host.nextStarted()
        assertEquals(VideoPreviewActivity::class.java.name, preview.component!!.className)
        val video = File(preview.getStringExtra("videoResultFile")!!)
        val bytes = video.readBytes()
        // ISO_8859_1 maps each byte to one character, so the string index of the stsz box type is
        // its byte offset.
        val stsz = String(bytes, Charsets.ISO_8859_1).indexOf("stsz")
        // After the 4-byte type come 4 bytes of version and flags, then 4 bytes of sample size, so
        // the big-endian int at +12 is the sample count.
        assertEquals(20, ByteBuffer.wrap(bytes).getInt(stsz + 12)) // both segments' frames, 10 each
        // Finishing resets the screen: the state goes back to NOT_START and the timer to 00:00.
        assertEquals(RecordState.NOT_START to "00:00", screen.mViewModel.recordState.get() to screen.mViewModel.recordTimeDesc.get())

        // Registers a 4000 ms duration with no preparation delay for this file's URI, so the
        // preview's media player can prepare it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(), Uri.fromFile(video)), ShadowMediaPlayer.MediaInfo(4000, 0))
        val shown = Robolectric.buildActivity(VideoPreviewActivity::class.java, preview).setup().get()
        Host.settle()
        Host.screenshot(shown.window.decorView, "video_preview")
        shown.mDatabind.buttonSave.performClick()
        assertTrue(shown.isFinishing)
        assertEquals("已成功保存至相册", Host.find(ShadowToast.getLatestToast().view!!, TextView::class.java)!!.text.toString())
        // Saving must copy the exact bytes into Movies under the same file name.
        assertArrayEquals(bytes, File(Environment.getExternalStorageDirectory(), "Movies/" + video.name).readBytes())
    }

    @Test
    fun createsCameraButtonLoggedOutAsksForTheCameraFollowsTheSpeakerAndTurnsThePlateWithThePhone() {
        // The first four script lines are set as the heard text, with a 100 ms delay.
        System.setProperty("nui.hear.text", script.lines().take(4).joinToString("\n"))
        System.setProperty("nui.hear.delay.ms", "100")
        val create = Robolectric.buildActivity(CreateActivity::class.java).setup().get()
        create.findViewById<TextView>(R.id.content_eidt).text = script
        // The create screen's shoot button is found by its label, and it starts the camera screen.
        Host.find(create.window.decorView, TextView::class.java) { it.text == "拍摄提词" }!!.performClick()
        val screen = camera(Host.nextStarted())
        Host.latestDialog().findViewById<View>(R.id.simple_commit).performClick() // why the camera and microphone are asked for
        val request = shadowOf(screen).lastRequestedPermission
        // Grants whatever the screen asked for; IntArray(size) is all zeros, and 0 is
        // PERMISSION_GRANTED.
        app.grantPermissions(*request.requestedPermissions)
        screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size))
        while (app.nextStartedActivity != null) continue // the system's permission prompt
        Host.waitUntil { screen.mDatabind.camera.isOpened }
        // Logged out, the VIP title shows and the free-time label is hidden.
        assertEquals(View.VISIBLE to View.GONE, screen.findViewById<View>(R.id.tv_vip_title).visibility to screen.findViewById<View>(R.id.tv_free_time).visibility)

        // Choosing the off option stores countdown type 0, so the next click on record starts at
        // once.
        Host.find(screen.mDatabind.cameraCdLayout, TextView::class.java) { it.text == "关闭" }!!.performClick()
        assertEquals(0, CacheUtil.getCameraCDType())
        screen.mDatabind.button.performClick() // no countdown
        Host.settle()
        assertEquals(RecordState.RECORDING, screen.mViewModel.recordState.get())
        val text = screen.findViewById<ScrollTextView>(R.id.scroll_text)
        val line = text.layout.getLineForOffset(text.text.indexOf("第4句"))
        // Passes once the line with the fourth sentence lies 0 to 2 lines below the top line, so
        // the plate has followed what was heard.
        Host.waitUntil { line - text.layout.getLineForVertical(text.scrollY) in 0..2 }

        // A -9.8 tilt is expected to turn the plate layout to -90 degrees after a second of
        // frames.
        CameraHost.tilt(-9.8f) // left side up
        idle(1)
        assertEquals(-90, screen.findViewById<RotateLayout>(R.id.layout_bg).angle)
        Host.screenshot(screen.window.decorView, "camera_turned")
        screen.mDatabind.cameraFinish.performClick()
        assertEquals(VideoPreviewActivity::class.java.name, Host.nextStarted().component!!.className)
        screen.findViewById<View>(R.id.icon_edit).performClick()
        // Logged out, the edit button leads to PreLoginActivity.
        assertEquals(PreLoginActivity::class.java.name, Host.nextStarted().component!!.className)
    }

    @Test
    fun withNoFreeTimeLeftRecordingOpensVipAndTheCountdownChoiceIsKept() {
        val (token, home) = home("13700012003")
        // Spends every remaining free second, so the allowance is zero before the screen opens.
        Host.call("api/common/useRights", token, """{"configKey":"shoot_inscription","num":${leftNum(token)}}""")
        val list = home.mDatabind.speechList
        Host.waitUntil { list.childCount == 1 }
        list.getChildAt(0).findViewById<View>(R.id.speech_go).performClick()
        // The script's chooser dialog on Home opens the camera through layout_camera.
        Host.latestDialog().findViewById<View>(R.id.layout_camera).performClick()
        val screen = camera(Host.nextStarted())
        Host.waitUntil { screen.mViewModel.rightBean != null }
        // The plate gets the whole script, newlines included.
        assertEquals(script, screen.findViewById<TextView>(R.id.scroll_text).text.toString())
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.tv_vip_title).visibility)
        Host.find(screen.mDatabind.cameraCdLayout, TextView::class.java) { it.text == "10s" }!!.performClick()
        screen.mDatabind.button.performClick()
        // With nothing left, record opens a page started with from set to the shoot label, and
        // recording never starts.
        assertEquals("拍摄提词", Host.nextStarted().getStringExtra("from"))
        assertEquals(RecordState.NOT_START, screen.mViewModel.recordState.get())

        ARouter.getInstance().build("/app/Camera").navigation()
        // A camera screen opened again by route must start with the 10 s countdown picked earlier.
        assertEquals(CountDownType.OPEN_10, camera(Host.nextStarted()).mViewModel.countDownType.get())
    }
}
