/*
 * Runs the floating prompter and cross-app speech capture end to end under Robolectric against the
 * in-process Host server. Each test logs in through Host, opens the setting screen or the extract
 * tab the way a user would, answers the permission dialogs through shadows, and then inspects the
 * FloatingX window it finds by tag ("tag1" for the prompter, "tag2" for capture). The helpers turn
 * a dialog tap, the microphone prompt and frame-by-frame idling into single calls. leftNum reads
 * the server's remaining quota, so assertions compare counts from before and after a run. The
 * paused Choreographer and the fixed 20 ms idle step make scrolling and countdowns depend only on
 * simulated time. stopService clears the system properties a test sets and destroys any service
 * the test created.
 */
package com.velnotix.app

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.JsonParser
import com.petterp.floatingx.FloatingX
import com.velnotix.app.host.Host
import com.velnotix.app.host.HostRule
import com.velnotix.app.ui.activity.create.CreateActivity
import com.velnotix.app.ui.activity.floatsetting.FloatSettingActivity
import com.velnotix.app.ui.activity.linkExtract.LinkExtractActivity
import com.velnotix.app.ui.fragment.extractTab.ExtractFragment
import com.velnotix.app.ui.fragment.home.HomeFragment
import com.velnotix.app.ui.fragment.outLink.OutLinkFragment
import com.velnotix.app.util.CacheUtil
import com.velnotix.app.util.GetLeftTime
import com.velnotix.app.util.fx.AudioRecordService
import com.velnotix.app.util.fx.FxSystemRecord
import com.velnotix.app.widget.ScrollTextView
import java.time.Duration
import org.junit.After
import org.junit.Before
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
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowToast

/** The floating prompter over other apps and capturing another app's speech, on a phone-sized screen. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xxhdpi")
class FloatTest {
    /**
     * JUnit applies the rule around every test method in this class, so every Host call below runs
     * inside it.
     */
    @get:Rule
    val host = HostRule()

    /**
     * This is a getter, so each access returns the shadow of the application currently set up; it
     * is used to grant permissions and to pop started activities and services.
     */
    private val app get() = shadowOf(RuntimeEnvironment.getApplication())
    private val script = (1..24).joinToString("\n") { "第${it}句台词讲的是编号${it * 7}的故事。" }
    /**
     * This stays null unless a test lets the service be created, so teardown's ?. call skips it.
     */
    private var service: ServiceController<AudioRecordService>? = null

    /** Frames come as the clock moves on, as on a device (not as fast as a scroll loop asks for them). */
    @Before
    fun realFrames() = ShadowChoreographer.setPaused(true)

    /** As Android does once a started service has stopped itself. */
    @After
    fun stopService() {
        // Both properties are process-wide; left set, they would carry one test's heard text and
        // delay into the next test.
        System.clearProperty("nui.hear.text")
        System.clearProperty("nui.hear.delay.ms")
        // Destroying the controller runs the service's onDestroy, so no service outlives its test.
        service?.destroy()
    }

    /**
     * The click's effects (another dialog or a started activity) are settled before the caller
     * looks for them.
     */
    private fun tapInDialog(id: Int) {
        Host.latestDialog().findViewById<View>(id).performClick()
        Host.settle()
    }

    /**
     * T is reified so filterIsInstance can test the type at runtime; single() throws if
     * MainActivity holds no fragment of type T or holds two of them.
     */
    private inline fun <reified T> tab(): T {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Host.settle()
        // The loop body is empty; each check of the condition pops one queued intent. This drains
        // everything MainActivity starts on launch, so later nextStarted calls see only what the
        // test triggers.
        while (app.nextStartedActivity != null) continue
        return main.supportFragmentManager.fragments.filterIsInstance<T>().single()
    }

    /**
     * The intent is whatever the previous screen started, so extras such as outDetail reach the
     * activity just as they would on a device.
     */
    private fun openFloatSetting(intent: Intent) =
        Robolectric.buildActivity(FloatSettingActivity::class.java, intent).setup().also { Host.settle() }

    /** The user answers the system's microphone prompt; the service the app then starts is created. */
    private fun answerMicrophone(activity: Activity, allow: Boolean) {
        // The request code and permission list are echoed back unchanged, so the activity can
        // match the result to the request it made.
        val request = shadowOf(activity).lastRequestedPermission
        // Granting before the callback means any later permission check in the app reports
        // granted; on a denial nothing is granted.
        if (allow) app.grantPermissions(*request.requestedPermissions)
        val result = if (allow) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        // One result per requested permission, all set to the same value.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size) { result })
        while (app.nextStartedActivity != null) continue // the system's permission prompt
        // create() runs only onCreate; the controller is kept so teardown can destroy the service
        // and the tests can check isStoppedBySelf.
        if (allow) service = Robolectric.buildService(AudioRecordService::class.java, app.nextStartedService).create()
    }

    /**
     * The root is captured from inside the updateViewContent callback; rootView climbs from
     * layout_bg to the top of the floating window. The !! throws if the callback left it unset.
     */
    private fun window(tag: String): View {
        var root: View? = null
        FloatingX.control(tag).updateViewContent { root = it.getView<View>(R.id.layout_bg).rootView }
        return root!!
    }

    /**
     * Settling first lets a toast posted by the click appear. The text is read from the first
     * TextView inside the toast's custom view, and view!! fails if the toast has none.
     */
    private fun toast(): String? {
        Host.settle()
        return Host.find(ShadowToast.getLatestToast().view!!, TextView::class.java)?.text?.toString()
    }

    /** Lets [seconds] pass a frame at a time. */
    private fun idle(seconds: Long) = repeat((seconds * 50).toInt()) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }

    /**
     * Searches result.rightDatas in the getNonVipRights JSON for the one entry whose configKey
     * matches and returns its leftNum. single() throws if the key is missing or appears twice.
     */
    private fun leftNum(token: String, key: String) = JsonParser.parseString(Host.call("api/common/getNonVipRights", token))
        .asJsonObject.getAsJsonObject("result").getAsJsonArray("rightDatas")
        .map { it.asJsonObject }.single { it.get("configKey").asString == key }.get("leftNum").asInt

    /**
     * The free time shown must equal the server's suspend_inscription leftNum passed through
     * GetLeftTime. After ten seconds of scrolling, the window and the server both show ten less,
     * so a start of 300 ends at 290.
     */
    @Test
    fun homesFloatShortcutOpensAScrollingWindowOverTheHomeScreenAndClosingSpendsTheSeconds() {
        val token = Host.login("13700001101")
        // Each newline becomes a backslash and an n, so the JSON body stays one string literal.
        // This seeds the single script that the add-inscription list shows below.
        Host.call("api/userLines/save", token, """{"linesId":"","title":"长稿","detail":"${script.replace("\n", "\\n")}"}""")
        val free = leftNum(token, "suspend_inscription")
        tab<HomeFragment>().mDatabind.func2Bg.performClick()
        val controller = openFloatSetting(Host.nextStarted())
        val setting = controller.get()
        // The wait ends only after the rights have loaded and been formatted, so free is known to
        // match the screen.
        Host.waitUntil { setting.mViewModel.freeTimeDesc.get() == "今日免费时长 ${GetLeftTime(free)}" }
        tapInDialog(R.id.button_go)
        setting.findViewById<View>(R.id.add_inscription).performClick()
        val list = Host.latestDialog().findViewById<RecyclerView>(R.id.dialog_add_list)
        // The list holds exactly one row because one script was seeded.
        Host.waitUntil { list.childCount == 1 }
        list.getChildAt(0).findViewById<View>(R.id.layout_bg).performClick()
        Host.waitUntil { setting.mDatabind.scrollText.text.isNotEmpty() }
        setting.findViewById<View>(R.id.model_uniform).performClick()
        Host.settle()
        Host.screenshot(setting.window.decorView, "float_setting")

        // The start tap leads to three steps in order: a rationale dialog, the system microphone
        // prompt, then the overlay tip.
        setting.findViewById<View>(R.id.to_float).performClick()
        tapInDialog(R.id.simple_commit) // why the microphone is asked for
        answerMicrophone(setting, allow = true)
        tapInDialog(R.id.simple_commit) // FloatTipDialog: to the overlay permission page
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Host.nextStarted().action)
        ShadowSettings.setCanDrawOverlays(true)
        // Pausing and resuming acts out the return from the settings page; on resume, with
        // overlays now allowed, the window is expected to open.
        controller.pause().resume() // back in the app
        Host.settle()
        assertTrue(FloatingX.control("tag1").isShow)
        // The app moves itself to the background by starting the home screen, so the window floats
        // over it.
        assertEquals(Intent.CATEGORY_HOME, Host.nextStarted().categories.single())
        val window = window("tag1")
        // At 20 ms per step, 14 seconds is 700 idle steps.
        idle(14) // the countdown, then ten seconds of scrolling
        assertTrue(window.findViewById<ScrollTextView>(R.id.scroll_text).scrollY > 0)
        // The window's own counter is already ten lower before it is closed.
        assertEquals("今日免费时长 ${GetLeftTime(free - 10)}", window.findViewById<TextView>(R.id.tv_free_time).text.toString())
        Host.screenshot(window, "float_window")

        window.findViewById<View>(R.id.float_close).performClick()
        // After the close, the setting screen's text shows the same reduced time, and the server's
        // count matches it.
        Host.waitUntil { setting.mViewModel.freeTimeDesc.get() == "今日免费时长 ${GetLeftTime(free - 10)}" }
        assertEquals(free - 10, leftNum(token, "suspend_inscription"))
        assertFalse(FloatingX.control("tag1").isShow)
        // The service ends itself when the window closes rather than waiting for teardown.
        assertTrue(shadowOf(service!!.get()).isStoppedBySelf)
    }

    /**
     * There is no login, so no quota applies and the window shows no free-time counter.
     */
    @Test
    fun createsFloatButtonLoggedOutFollowsTheSpeakerInTheWindowWithoutATimer() {
        System.setProperty("nui.hear.text", script.lines().take(4).joinToString("\n"))
        System.setProperty("nui.hear.delay.ms", "100")
        // Granting both permissions and overlays up front skips every prompt, so the start tap
        // opens the window directly.
        app.grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.FOREGROUND_SERVICE_MICROPHONE)
        ShadowSettings.setCanDrawOverlays(true)
        val create = Robolectric.buildActivity(CreateActivity::class.java).setup().get()
        create.findViewById<TextView>(R.id.content_eidt).text = script
        // The button is found by its label; !! fails the test if no TextView shows it.
        Host.find(create.window.decorView, TextView::class.java) { it.text == "悬浮提词" }!!.performClick()
        val setting = openFloatSetting(Host.nextStarted()).get()
        tapInDialog(R.id.button_go)
        setting.findViewById<View>(R.id.model_ai).performClick()
        setting.findViewById<View>(R.id.to_float).performClick()
        // No prompt path creates the service here, so the test builds it from the started-service
        // intent itself.
        service = Robolectric.buildService(AudioRecordService::class.java, app.nextStartedService).create()
        Host.settle()
        val window = window("tag1")
        val text = window.findViewById<ScrollTextView>(R.id.scroll_text)
        idle(5)
        // This is the layout line that holds the fourth sentence.
        val line = text.layout.getLineForOffset(text.text.indexOf("第4句"))
        Host.waitUntil { line - text.layout.getLineForVertical(text.scrollY) in 0..2 }
        // GONE confirms there is no timer for a logged-out user.
        assertEquals(View.GONE, window.findViewById<View>(R.id.tv_free_time).visibility)
        window.findViewById<View>(R.id.float_back_app).performClick()
        // The back button reopens the setting screen and closes the window at the same time.
        assertEquals(FloatSettingActivity::class.java.name, Host.nextStarted().component!!.className)
        assertFalse(FloatingX.control("tag1").isShow)
    }

    /**
     * The result must carry the captured text, and exactly one cross-app use is charged on the
     * server.
     */
    @Test
    fun extractTabsCrossAppCardCapturesAnotherAppsSpeechAndOpensTheResultWithIt() {
        System.setProperty("nui.hear.text", "大家好今天我们聊聊天气")
        val token = Host.login("13700001102")
        val uses = leftNum(token, "otherApp_extract_text")
        val tabs = tab<ExtractFragment>()
        // The token is cleared so the wait below shows the link screen fetching a new one; it
        // passes only once a value starting with "speech:" is stored.
        CacheUtil.aliYunToken = ""
        tabs.mDatabind.layoutBg2.performClick()
        val link = Robolectric.buildActivity(LinkExtractActivity::class.java, Host.nextStarted()).setup()
        Host.settle()
        val out = link.get().supportFragmentManager.fragments.filterIsInstance<OutLinkFragment>().single()
        Host.waitUntil { CacheUtil.aliYunToken.startsWith("speech:") }
        Host.screenshot(link.get().window.decorView, "out_link")

        // The start tap goes through the same rationale, microphone and overlay steps as the
        // prompter.
        out.mDatabind.tvStart.performClick()
        tapInDialog(R.id.simple_commit)
        answerMicrophone(link.get(), allow = true)
        tapInDialog(R.id.simple_commit) // FloatTipDialog
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Host.nextStarted().action)
        ShadowSettings.setCanDrawOverlays(true)
        link.pause().resume()
        Host.settle()
        assertEquals(Intent.CATEGORY_HOME, Host.nextStarted().categories.single())
        // Capture uses its own window tag, separate from the prompter's "tag1".
        val window = window("tag2")
        idle(5)
        // The window's recorder must hold exactly the heard text before the recording label is
        // checked.
        Host.waitUntil { FxSystemRecord.recordText.toString() == "大家好今天我们聊聊天气" }
        Host.settle()
        assertTrue(window.findViewById<TextView>(R.id.tv_record_time).text.endsWith("录音中"))
        Host.screenshot(window, "out_window")

        window.findViewById<View>(R.id.float_back_app).performClick()
        assertEquals(LinkExtractActivity::class.java.name, Host.nextStarted().component!!.className)
        // Resuming the link screen is what starts the result screen, with the captured text in its
        // extras.
        link.pause().resume()
        val result = Host.nextStarted()
        assertEquals("大家好今天我们聊聊天气" to "跨APP提取", result.getStringExtra("result") to result.getStringExtra("from"))
        // allNum carries the count from before this use, while the server already holds one less.
        assertEquals("$uses", result.getStringExtra("allNum"))
        assertEquals(uses - 1, leftNum(token, "otherApp_extract_text"))
        assertTrue(shadowOf(service!!.get()).isStoppedBySelf)
    }

    @Test
    fun withNoFreeTimeOrUsesLeftBothStartButtonsOpenVip() {
        val token = Host.login("13700001103")
        // Spending the whole leftNum in one useRights call takes today's quota to zero; the next
        // call does the same for cross-app uses.
        Host.call("api/common/useRights", token, """{"configKey":"suspend_inscription","num":${leftNum(token, "suspend_inscription")}}""")
        Host.call("api/common/useRights", token, """{"configKey":"otherApp_extract_text","num":${leftNum(token, "otherApp_extract_text")}}""")
        ARouter.getInstance().build("/app/FloatSetting").withString("outDetail", script).navigation()
        val setting = openFloatSetting(Host.nextStarted()).get()
        // The wait passes only once the loaded rights show no time left, so the tap below is
        // judged on the exhausted quota.
        Host.waitUntil { setting.mViewModel.freeTimeDesc.get() == "今日免费时长 0:00" }
        setting.findViewById<View>(R.id.to_float).performClick()
        assertEquals("今日免费时长已用完", toast())
        // The page opened after the toast is tagged with the feature that ran out.
        assertEquals("悬浮提词", Host.nextStarted().getStringExtra("from"))

        ARouter.getInstance().build("/app/LinkExtract").withInt("index", 1).navigation()
        val link = Robolectric.buildActivity(LinkExtractActivity::class.java, Host.nextStarted()).setup().get()
        Host.settle()
        val out = link.supportFragmentManager.fragments.filterIsInstance<OutLinkFragment>().single()
        // The tap is made only after the view model has marked the user as needing VIP, so it
        // opens that page instead of capture.
        Host.waitUntil { out.mViewModel.needToVip }
        out.mDatabind.tvStart.performClick()
        assertEquals("跨APP提文案", Host.nextStarted().getStringExtra("from"))
        // No capture window opens when the uses have run out.
        assertFalse(FloatingX.control("tag2").isShow)
    }

    @Test
    fun noScriptOrARefusedMicrophoneStartsNothing() {
        Host.login("13700001104")
        // No outDetail is passed, so this setting screen has no script.
        ARouter.getInstance().build("/app/FloatSetting").navigation()
        val empty = openFloatSetting(Host.nextStarted()).get()
        // Waiting for rightBean means the tap is judged on the missing script, not on rights that
        // are still loading.
        Host.waitUntil { empty.mViewModel.rightBean != null }
        empty.findViewById<View>(R.id.to_float).performClick()
        assertEquals("请先选择台词", toast())

        ARouter.getInstance().build("/app/FloatSetting").withString("outDetail", script).navigation()
        val setting = openFloatSetting(Host.nextStarted()).get()
        Host.waitUntil { setting.mViewModel.rightBean != null }
        setting.findViewById<View>(R.id.to_float).performClick()
        tapInDialog(R.id.simple_commit)
        // A denied prompt grants nothing, and no service should be started.
        answerMicrophone(setting, allow = false)
        Host.settle()
        // The started-service queue is empty, which proves nothing was started.
        assertNull(app.nextStartedService)
        assertFalse(FloatingX.control("tag1").isShow)
    }

    /** A phone held sideways leaves less height than either window's least; both windows still open. */
    @Test
    @Config(qualifiers = "w640dp-h360dp-land-mdpi")
    fun onAPhoneHeldSidewaysBothWindowsOpen() {
        Host.login("13700001105")
        // Permissions and overlays are granted up front, so only the window's own layout is under
        // test.
        app.grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.FOREGROUND_SERVICE_MICROPHONE)
        ShadowSettings.setCanDrawOverlays(true)
        ARouter.getInstance().build("/app/FloatSetting").withString("outDetail", script).navigation()
        val setting = openFloatSetting(Host.nextStarted()).get()
        Host.waitUntil { setting.mViewModel.rightBean != null }
        setting.findViewById<View>(R.id.to_float).performClick()
        Host.settle()
        // The prompter window opens even though the height is below its least.
        assertTrue(FloatingX.control("tag1").isShow)
        // Closing tag1 first means the capture window below is the only one open.
        window("tag1").findViewById<View>(R.id.float_close).performClick()

        ARouter.getInstance().build("/app/LinkExtract").withInt("index", 1).navigation()
        val link = Robolectric.buildActivity(LinkExtractActivity::class.java, Host.nextStarted()).setup().get()
        Host.settle()
        link.supportFragmentManager.fragments.filterIsInstance<OutLinkFragment>().single().mDatabind.tvStart.performClick()
        Host.settle()
        // The capture window also opens at this height.
        assertTrue(FloatingX.control("tag2").isShow)
        window("tag2").findViewById<View>(R.id.float_close).performClick()
    }
}
