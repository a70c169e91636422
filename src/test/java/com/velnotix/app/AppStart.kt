package com.velnotix.app

import android.widget.TextView
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.velnotix.app.host.CameraHost
import com.velnotix.app.host.Host
import com.velnotix.app.host.HostRule
import com.velnotix.app.host.ShadowRecorder
import com.velnotix.app.ui.activity.camera.CameraActivity
import com.velnotix.app.ui.activity.codeLogin.CodeLoginActivity
import com.velnotix.app.ui.activity.linkExtract.LinkExtractActivity
import com.velnotix.app.ui.activity.splashing.SplashingActivity
import com.velnotix.app.ui.activity.verifyCode.VerifyCodeActivity
import com.velnotix.app.ui.activity.videoPreview.VideoPreviewActivity
import com.velnotix.app.ui.activity.vip.VipActivity
import com.velnotix.app.ui.fragment.home.HomeFragment
import com.velnotix.app.ui.fragment.link.LinkFragment
import java.io.File
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/**
 * The start command (README): the backend stand-in on this machine, then the app from App and
 * SplashingActivity as a user goes: consent, the start-up config, the main screen and each tab, then
 * Mine's profile row, which asks a new user to log in: SMS-code login with the code the server sent,
 * back on the main screen with Mine showing the user, the profile and account screens, Mine's VIP
 * card to the VIP screen with the stand-in's products, feedback and about; then Home: a new script,
 * GO to the board and the floating prompter with its tip, the AI functions to their results,
 * banned-word and watermark; then the Extract tab's link screen to a result, cross-app and file
 * screens; then GO to the camera: a take recorded under the prompter plate (the host's camera,
 * host/CameraHost.kt), its preview saved. A screenshot of every screen lands under
 * target/screenshots/start/. Not part of the test run.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [ShadowRecorder::class])
class AppStart {
    @get:Rule
    val host = HostRule()

    @Test
    @Suppress("UNCHECKED_CAST")
    fun start() {
        CameraHost.install()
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

        val app = shadowOf(RuntimeEnvironment.getApplication())
        fun next(): Intent {
            Host.waitUntil { app.peekNextStartedActivity() != null }
            return app.nextStartedActivity
        }
        main.findViewById<View>(R.id.layout_user_click).performClick()
        val login = Robolectric.buildActivity(CodeLoginActivity::class.java, next()).setup().get()
        val phone = System.getProperty("start.phone", "13800138000")
        login.findViewById<EditText>(R.id.edit_phone).setText(phone)
        login.findViewById<ViewGroup>(R.id.layout_select).getChildAt(0).performClick()
        Host.settle()
        Host.screenshot(login.window.decorView, "start/4_login")
        login.findViewById<View>(R.id.button_commit).performClick()
        val verify = Robolectric.buildActivity(VerifyCodeActivity::class.java, next()).setup().get()
        Host.screenshot(verify.window.decorView, "start/5_verify_code")
        Host.find(verify.findViewById(R.id.input_code), EditText::class.java)!!.setText(Host.server.smsCode(phone))
        next()
        tabs.getChildAt(2).performClick()
        Host.waitUntil { main.findViewById<TextView>(R.id.tv_name).text.toString() == phone }
        Host.screenshot(main.window.decorView, "start/6_mine_logged_in")
        for ((row, name) in listOf(R.id.layout_user_click to "7_user_info", R.id.layout_setting to "8_account")) {
            main.findViewById<View>(row).performClick()
            val screen = Robolectric.buildActivity(Class.forName(next().component!!.className) as Class<Activity>).setup().get()
            Host.settle()
            Host.screenshot(screen.window.decorView, "start/$name")
        }
        main.findViewById<View>(R.id.image_vip_bg).performClick()
        val vip = Robolectric.buildActivity(VipActivity::class.java, next()).setup().get()
        Host.waitUntil { vip.vipItemAdapter.data.isNotEmpty() }
        Host.settle()
        Host.screenshot(vip.window.decorView, "start/9_vip")

        /** Taps [view], opens the screen the app starts and screenshots it as start/NAME. */
        fun open(view: View, name: String): Activity {
            view.performClick()
            val intent = next()
            val screen = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
            Host.settle()
            Host.screenshot(screen.window.decorView, "start/$name")
            return screen
        }
        open(main.findViewById(R.id.layout_feed_back), "10_feedback")
        open(main.findViewById(R.id.layout_about), "11_about")

        // Home: a new script, then GO from its row to the board and the floating prompter.
        tabs.getChildAt(0).performClick()
        Host.settle()
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        val create = open(home.mDatabind.homeCreate, "12_create")
        val script = System.getProperty("start.script", "大家好，今天和大家聊聊怎样用提词器录一段口播视频。")
        create.findViewById<EditText>(R.id.content_eidt).setText(script)
        Host.settle()
        (create.findViewById<ViewGroup>(R.id.title_bar)).getChildAt(0).performClick()
        Host.waitUntil { home.mDatabind.speechList.childCount == 1 }
        Host.settle()
        Host.screenshot(main.window.decorView, "start/13_home_script")
        for ((row, name) in listOf(R.id.layout_board to "15_board", R.id.layout_float to "16_float_setting")) {
            home.mDatabind.speechList.getChildAt(0).findViewById<View>(R.id.speech_go).performClick()
            val go = Host.latestDialog()
            Host.screenshot(go.window!!.decorView, "start/14_go")
            open(go.findViewById(row), name)
        }
        Host.screenshot(Host.latestDialog().window!!.decorView, "start/16_float_tip")
        // Home's functions; the AI ones write and rewrite a long text, and their results show it.
        for (function in listOf("AI帮写", "AI改稿", "违禁词检测", "去水印")) {
            val list = home.mDatabind.topFunctionList
            val screen = open((0 until list.childCount).map(list::getChildAt).single { Host.find(it, TextView::class.java) { t -> t.text == function } != null }, "17_$function")
            val input = mapOf("AI帮写" to R.id.eidt_src, "AI改稿" to R.id.edit_src)[function] ?: continue
            screen.findViewById<EditText>(input).setText(if (function == "AI帮写") "春天 公园 野餐" else script.repeat(8))
            Host.find(screen.window.decorView, TextView::class.java) { it.text == "500" }?.performClick()
            Host.settle()
            open(screen.findViewById(R.id.to_float), "17_${function}_result")
        }

        // Extract: the link and cross-app cards, and a file type of the grid.
        tabs.getChildAt(1).performClick()
        Host.settle()
        val link = (open(main.findViewById(R.id.layout_bg1), "18_link_extract") as LinkExtractActivity).supportFragmentManager.fragments.filterIsInstance<LinkFragment>().single()
        Host.find(link.requireView(), EditText::class.java)!!.setText(System.getProperty("start.link", "看看【小厨的作品】今天教大家做红烧肉 https://v.example.com/s/abc/"))
        open(link.mDatabind.tvCreate, "18_extract_result")
        open(main.findViewById(R.id.layout_bg2), "19_cross_app")
        open(main.findViewById<ViewGroup>(R.id.extract_list).getChildAt(0), "20_multimedia")

        // Home's script again, GO to the camera: the camera allowed, a take under the plate, its preview saved.
        app.grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_MEDIA_VIDEO)
        tabs.getChildAt(0).performClick()
        Host.settle()
        home.mDatabind.speechList.getChildAt(0).findViewById<View>(R.id.speech_go).performClick()
        Host.latestDialog().findViewById<View>(R.id.layout_camera).performClick()
        val camera = Robolectric.buildActivity(CameraActivity::class.java, next()).setup().get()
        CameraHost.showPreview(camera.mDatabind.camera)
        camera.mDatabind.button.performClick()
        Host.waitUntil(30_000) { camera.mViewModel.recordTime.get() >= 2 }
        Host.screenshot(camera.window.decorView, "start/21_camera")
        camera.mDatabind.cameraFinish.performClick()
        val taken = next()
        val video = Uri.fromFile(File(taken.getStringExtra("videoResultFile")!!))
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(), video), ShadowMediaPlayer.MediaInfo(2000, 0))
        val preview = Robolectric.buildActivity(VideoPreviewActivity::class.java, taken).setup().get()
        Host.settle()
        Host.screenshot(preview.window.decorView, "start/22_video_preview")
        preview.mDatabind.buttonSave.performClick()
    }
}
