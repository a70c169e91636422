package com.velnotix.app

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.velnotix.app.host.CameraHost
import com.velnotix.app.host.Host
import com.velnotix.app.host.HostRule
import com.velnotix.app.host.ShadowRecorder
import com.velnotix.app.ui.activity.camera.CameraActivity
import com.velnotix.app.ui.activity.camera.RecordState
import com.velnotix.app.ui.activity.videoPreview.VideoPreviewActivity
import com.velnotix.app.ui.fragment.home.HomeFragment
import com.velnotix.app.util.GetLeftTime
import com.velnotix.app.widget.ScrollTextView
import java.io.File
import java.nio.ByteBuffer
import java.time.Duration
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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

/** Recording a video with the prompter plate over the camera (J20), on a phone-sized screen with the host's camera. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xxhdpi", shadows = [ShadowRecorder::class])
class CameraTest {
    @get:Rule
    val host = HostRule()

    private val app get() = shadowOf(RuntimeEnvironment.getApplication())
    private val script = (1..24).joinToString("\n") { "第${it}句台词讲的是编号${it * 7}的故事。" }

    /** Frames come as the clock moves on (the plate's scroll loop); the phone has a camera and an accelerometer. */
    @Before
    fun device() {
        ShadowChoreographer.setPaused(true)
        CameraHost.install()
    }

    /** The camera screen from [intent], its preview up once the camera opens. */
    private fun camera(intent: Intent): CameraActivity {
        assertEquals(CameraActivity::class.java.name, intent.component!!.className)
        val screen = Robolectric.buildActivity(CameraActivity::class.java, intent).setup().get()
        Host.settle()
        CameraHost.showPreview(screen.mDatabind.camera)
        return screen
    }

    private fun idle(seconds: Long) = repeat((seconds * 50).toInt()) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }

    private fun leftNum(token: String) = JsonParser.parseString(Host.call("api/common/getNonVipRights", token))
        .asJsonObject.getAsJsonObject("result").getAsJsonArray("rightDatas")
        .map { it.asJsonObject }.single { it.get("configKey").asString == "shoot_inscription" }.get("leftNum").asInt

    @Test
    fun homesCameraCardRecordsTwoSegmentsUnderThePlateIntoAPreviewThatSaves() {
        val token = Host.login("13700012001")
        Host.call("api/userLines/save", token, """{"linesId":"","title":"口播","detail":"${script.replace("\n", "\\n")}"}""")
        val free = leftNum(token)
        app.grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_MEDIA_VIDEO)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Host.settle()
        while (app.nextStartedActivity != null) continue
        main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single().mDatabind.func1Bg.performClick()
        val screen = camera(Host.nextStarted())
        Host.waitUntil { screen.mViewModel.rightBean != null && screen.mDatabind.camera.isOpened }
        val freeTime = screen.findViewById<TextView>(R.id.tv_free_time)
        assertEquals("今日免费时长 ${GetLeftTime(free)}", freeTime.text.toString())
        screen.findViewById<View>(R.id.add_inscription).performClick()
        val list = Host.latestDialog().findViewById<RecyclerView>(R.id.dialog_add_list)
        Host.waitUntil { list.childCount == 1 }
        list.getChildAt(0).findViewById<View>(R.id.layout_bg).performClick()
        val text = screen.findViewById<ScrollTextView>(R.id.scroll_text)
        Host.waitUntil { text.text.isNotEmpty() }
        screen.findViewById<View>(R.id.icon_set).performClick()
        Host.latestDialog().apply { findViewById<View>(R.id.model_uniform).performClick() }.dismiss()
        Host.settle()
        Host.screenshot(screen.window.decorView, "camera")

        screen.mDatabind.button.performClick()
        idle(5) // the 5 s countdown
        assertEquals(RecordState.RECORDING, screen.mViewModel.recordState.get())
        Host.waitUntil { screen.mViewModel.recordTime.get() >= 2 }
        assertTrue(text.scrollY > 0)
        Host.screenshot(screen.window.decorView, "camera_recording")
        screen.mDatabind.button.performClick() // pause: the first segment ends, the seconds are spent
        Host.waitUntil { leftNum(token) < free && freeTime.text.toString() == "今日免费时长 ${GetLeftTime(leftNum(token))}" }
        Thread.sleep(1200) // the second under way when paused still counts
        val kept = screen.mViewModel.recordTime.get()
        Thread.sleep(1500)
        assertEquals(kept, screen.mViewModel.recordTime.get())

        screen.mDatabind.button.performClick() // on again, a second segment
        Host.waitUntil { screen.mViewModel.recordTime.get() > kept }
        screen.mDatabind.cameraFinish.performClick()
        val preview = Host.nextStarted()
        assertEquals(VideoPreviewActivity::class.java.name, preview.component!!.className)
        val video = File(preview.getStringExtra("videoResultFile")!!)
        val bytes = video.readBytes()
        val stsz = String(bytes, Charsets.ISO_8859_1).indexOf("stsz")
        assertEquals(20, ByteBuffer.wrap(bytes).getInt(stsz + 12)) // both segments' frames, 10 each
        assertEquals(RecordState.NOT_START to "00:00", screen.mViewModel.recordState.get() to screen.mViewModel.recordTimeDesc.get())

        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(), Uri.fromFile(video)), ShadowMediaPlayer.MediaInfo(4000, 0))
        val shown = Robolectric.buildActivity(VideoPreviewActivity::class.java, preview).setup().get()
        Host.settle()
        Host.screenshot(shown.window.decorView, "video_preview")
        shown.mDatabind.buttonSave.performClick()
        assertTrue(shown.isFinishing)
        assertEquals("已成功保存至相册", Host.find(ShadowToast.getLatestToast().view!!, TextView::class.java)!!.text.toString())
        assertArrayEquals(bytes, File(Environment.getExternalStorageDirectory(), "Movies/" + video.name).readBytes())
    }
}
