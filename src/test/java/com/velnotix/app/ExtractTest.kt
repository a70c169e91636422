/*
 * Tests the text-extraction flows: a shared link, media files picked through outside screens, the
 * result screen, and the refusals the server or the VIP gate send back. Screens are reached from
 * started intents and built with open, which first checks each intent's target. The app's polling
 * is driven by polled, which moves the looper clock 10 s at a time until a result screen or a tip
 * dialog appears. Pickers that belong to other apps are answered by hand, through receiveResult
 * for documents and through the selector config's result listener for the gallery.
 */
package com.velnotix.app

import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.UriUtils
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.velnotix.app.bean.UserInfoBean
import com.velnotix.app.host.Host
import com.velnotix.app.host.Host.latestDialog
import com.velnotix.app.host.Host.nextStarted
import com.velnotix.app.host.HostRule
import com.velnotix.app.ui.activity.editInscription.EditInscriptionActivity
import com.velnotix.app.ui.activity.extractResult.ExtractResultActivity
import com.velnotix.app.ui.activity.linkExtract.LinkExtractActivity
import com.velnotix.app.ui.activity.multimedia.MultimediaActivity
import com.velnotix.app.ui.activity.vip.VipActivity
import com.velnotix.app.ui.fragment.extractTab.ExtractFragment
import com.velnotix.app.ui.fragment.link.LinkFragment
import com.velnotix.app.ui.fragment.multimedia.MultimediaFragment
import com.velnotix.app.ui.fragment.multimedia.MultimediaFragment.MulType
import com.velnotix.app.util.CacheUtil
import com.velnotix.app.util.VIP_USER
import java.io.File
import java.time.Duration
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

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ExtractTest {
    /**
     * HostRule sets up the host for each test.
     */
    @get:Rule
    val host = HostRule()

    private val app get() = shadowOf(RuntimeEnvironment.getApplication())
    /**
     * A getter, so each use fetches the clipboard service of the current test's application.
     */
    private val clipboard get() = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

    private fun <T : Activity> open(type: Class<T>, intent: Intent): T {
        // Fails early if the intent targets another screen than the one to be built.
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get().also { Host.settle() }
    }

    /** The Extract tab of the main screen, as a user reaches it. */
    private fun extractTab(): ExtractFragment {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Page 1 of the pager is the Extract tab.
        main.findViewById<ViewPager>(R.id.viewPager).currentItem = 1
        Host.settle()
        // Drains intents started during setup, so later nextStarted calls see only what the test
        // causes.
        while (app.nextStartedActivity != null) continue
        return main.supportFragmentManager.fragments.filterIsInstance<ExtractFragment>().single()
    }

    /** Runs the app's clock on in steps of its poll interval, 10 s, until [done]. */
    private fun polled(done: () -> Boolean) = Host.waitUntil {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        // done is checked only after each step, so at least 10 s of clock passes before the first
        // check.
        done()
    }

    private fun result(): Intent {
        // peek leaves the intent queued; the next line takes it and checks that it opens
        // ExtractResultActivity.
        polled { app.peekNextStartedActivity() != null }
        return app.nextStartedActivity.also { assertEquals(ExtractResultActivity::class.java.name, it.component!!.className) }
    }

    private fun tip(): String {
        // The safe calls make the check false while there is no dialog or no simple_context view.
        polled { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.simple_context)?.isShown == true }
        return ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.simple_context).text.toString()
    }

    private fun commit(link: LinkFragment, text: String) {
        // The link fragment's only EditText receives the text before create is clicked.
        Host.find(link.requireView(), EditText::class.java)!!.setText(text)
        link.mDatabind.tvCreate.performClick()
    }

    /** The document picker is another app's screen: the host answers it with [file]. */
    private fun pick(screen: Activity, file: File) {
        // The picker is expected to be started for a result with ACTION_OPEN_DOCUMENT.
        val picker = shadowOf(screen).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.action)
        // Also takes the picker's intent off the application's started queue, so the next
        // nextStarted() returns the screen that follows it.
        app.nextStartedActivity
        // Returns RESULT_OK with the file's URI as data.
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(UriUtils.file2Uri(file)))
    }

    private fun linkFragment(): Pair<LinkExtractActivity, LinkFragment> {
        extractTab().mDatabind.layoutBg1.performClick()
        val screen = open(LinkExtractActivity::class.java, nextStarted())
        // single fails unless the screen holds exactly one LinkFragment.
        return screen to screen.supportFragmentManager.fragments.filterIsInstance<LinkFragment>().single()
    }

    private fun mediaFragment(screen: FragmentActivity, type: MulType) =
        screen.supportFragmentManager.fragments.filterIsInstance<MultimediaFragment>().single { it.mType == type }

    @Test
    fun aSharedLinkIsExtractedAfterPollingAndOpensTheResult() {
        Host.login("13700013001")
        val (screen, link) = linkFragment()
        val input = Host.find(link.requireView(), EditText::class.java)!!
        // Integer halving: the indicator must be as wide as one of two equal tabs.
        assertEquals(screen.mDatabind.linkTab.width / 2, screen.mDatabind.tabLine.width) // the indicator spans its tab
        clipboard.setPrimaryClip(ClipData.newPlainText("text", "看看【小厨的作品】今天教大家做红烧肉 https://v.example.com/s/abc/"))
        // tvRestart fills the input from the clipboard text.
        link.mDatabind.tvRestart.performClick()
        Host.settle()
        assertEquals("看看【小厨的作品】今天教大家做红烧肉 https://v.example.com/s/abc/", input.text.toString())
        Host.screenshot(screen.window.decorView, "extract_link")
        link.mDatabind.tvCreate.performClick()
        val waiting = latestDialog()
        // Submitting shows a waiting dialog with this title until the result arrives.
        assertEquals("视频解析中...", waiting.findViewById<TextView>(R.id.tv_title).text.toString())
        Host.screenshot(waiting.window!!.decorView, "extract_waiting")
        val result = result()
        // The result is the shared text without its link, and allNum is the free count 3.
        assertEquals("看看【小厨的作品】今天教大家做红烧肉", result.getStringExtra("result"))
        assertEquals("链接提文案" to "3", result.getStringExtra("from") to result.getStringExtra("allNum"))
        // The waiting dialog must be closed by the time the result screen starts.
        assertEquals(false, waiting.isShowing)

        link.mDatabind.clearInscription.performClick()
        Host.settle()
        // The clear button empties the input.
        assertEquals("", input.text.toString())
    }

    @Test
    fun aTextFileFromTheExtractGridGivesItsOwnTextAndAVideoItsStandInText() {
        Host.login("13700013002")
        val grid = extractTab().mDatabind.extractList
        // The fourth grid item opens MultimediaActivity on index 3.
        grid.getChildAt(3).performClick()
        val intent = nextStarted()
        assertEquals(3, intent.getIntExtra("index", -1))
        val screen = open(MultimediaActivity::class.java, intent)
        assertEquals(3, screen.mDatabind.linkViewPager.currentItem)
        // width / 4 is integer division before × 3: a width of 1000 puts the line at 750.
        assertEquals(screen.mDatabind.linkTab.width / 4 * 3f, screen.mDatabind.tabLine.translationX) // under the 4th tab
        val file = mediaFragment(screen, MulType.File)
        file.mDatabind.mutLayout.performClick()
        // A text file's own contents come back as the result.
        pick(screen, File(RuntimeEnvironment.getApplication().cacheDir, "speech.txt").apply { writeText("大家好，这是我写的一段稿子。") })
        Host.waitUntil { latestDialog().findViewById<TextView>(R.id.tv_title).text == "文件解析中" }
        Host.screenshot(screen.window.decorView, "extract_multimedia")
        val result = result()
        assertEquals("大家好，这是我写的一段稿子。" to "多媒体—文本提取", result.getStringExtra("result") to result.getStringExtra("from"))

        // Page 0 holds the video fragment.
        screen.mDatabind.linkViewPager.currentItem = 0
        Host.settle()
        mediaFragment(screen, MulType.Video).mDatabind.mutLayout.performClick()
        val explain = latestDialog()
        assertEquals(true, explain.findViewById<TextView>(R.id.simple_context).text.contains("用于视频文件的读取"))
        Host.screenshot(explain.window!!.decorView, "extract_permission")
        explain.findViewById<View>(R.id.simple_commit).performClick()
        val asked = shadowOf(screen).lastRequestedPermission
        // Only READ_MEDIA_VIDEO is requested.
        assertEquals(listOf(Manifest.permission.READ_MEDIA_VIDEO), asked.requestedPermissions.toList())
        app.nextStartedActivity // the system's permission screen: the host grants it
        app.grantPermissions(Manifest.permission.READ_MEDIA_VIDEO)
        // The grant is delivered by hand, after which the gallery screen is started.
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        // The gallery is another app's screen: the host answers the pick with a video file.
        assertEquals(PictureSelectorSupporterActivity::class.java.name, nextStarted().component!!.className)
        val config = SelectorProviders.getInstance().selectorConfig
        // The config must cap selection at 120000 in selectMaxDurationSecond and at 100 × 1024 ×
        // 1024 = 104857600 bytes.
        assertEquals(120_000L to 100L * 1024 * 1024, config.selectMaxDurationSecond.toLong() to config.selectMaxFileSize)
        val clip = File.createTempFile("clip", ".mp4").apply { writeBytes(byteArrayOf(0, 0, 0, 24, 102, 116)) }
        // The result listener is called directly with a LocalMedia whose realPath is the six-byte
        // file.
        config.onResultCallListener.onResult(arrayListOf(LocalMedia().apply { realPath = clip.path }))
        val video = result().getStringExtra("result")!!
        // The result text names the clip and its byte count of 6.
        assertEquals(true, video.startsWith("视频《${clip.name}》的文字：共6字节"))
    }

    @Test
    fun theResultScreenCopiesOpensVipAndMakesAScript() {
        val phone = "13700013003"
        Host.login(phone)
        // The result screen is opened by route with the result text, free count and source label
        // as extras.
        ARouter.getInstance().build("/app/ExtractResult").withString("result", "提取出的一段文案").withString("allNum", "3")
            .withString("from", "链接提文案").navigation()
        val screen = open(ExtractResultActivity::class.java, nextStarted())
        assertEquals("提取出的一段文案", screen.findViewById<TextView>(R.id.content_eidt).text.toString())
        // The free-use line shows the allNum passed in.
        assertEquals("该功能免费3次，开通VIP无限次使用", screen.findViewById<TextView>(R.id.tv_time).text.toString())
        Host.screenshot(screen.window.decorView, "extract_result")
        screen.findViewById<View>(R.id.tv_copy).performClick()
        assertEquals("提取出的一段文案", clipboard.primaryClip!!.getItemAt(0).text.toString())
        screen.mDatabind.layoutVipTip1.vipLayout.performClick()
        val vip = nextStarted()
        // The VIP banner opens VipActivity with this screen's label as its from extra.
        assertEquals(VipActivity::class.java.name to "文案提取结果", vip.component!!.className to vip.getStringExtra("from"))

        screen.findViewById<View>(R.id.tv_create).performClick()
        val edit = open(EditInscriptionActivity::class.java, nextStarted())
        assertEquals("提取出的一段文案", edit.findViewById<EditText>(R.id.content_eidt).text.toString())
        // The title bar's first child saves the script and closes the editor.
        edit.findViewById<com.hjq.bar.TitleBar>(R.id.title_bar).getChildAt(0).performClick()
        Host.waitUntil { edit.isFinishing }
        // The host must hold exactly one script for this user, with the extracted text.
        assertEquals("提取出的一段文案", Host.server.scriptsOf(phone).single().detail)

        val before = CacheUtil.userInfo
        // A VIP user is stored only while the second screen is built, then the earlier value is
        // restored.
        CacheUtil.userInfo = UserInfoBean("", phone, null, VIP_USER, "2099-01-01", null)
        val forVip = open(ExtractResultActivity::class.java, Intent(screen.intent))
        CacheUtil.userInfo = before
        // For a VIP user, the banner is hidden.
        assertEquals(View.GONE, forVip.mDatabind.layoutVipTip1.vipLayout.visibility)
    }

    @Test
    fun aLinkWithoutAVideoOrAnEmptyFileShowsTheServersReason() {
        Host.login("13700013004")
        commit(linkFragment().second, "今天天气不错")
        // Text with no link gets the server's reason as a tip.
        assertEquals("未识别到视频链接", tip())

        ARouter.getInstance().build("/app/Multimedia").withInt("index", 3).navigation()
        val screen = open(MultimediaActivity::class.java, nextStarted())
        mediaFragment(screen, MulType.File).mDatabind.mutLayout.performClick()
        pick(screen, File(RuntimeEnvironment.getApplication().cacheDir, "empty.txt").apply { writeText("") })
        // An empty file gets its own reason.
        assertEquals("文件内容为空，未识别出文字", tip())
    }

    @Test
    fun withNoFreeUseLeftTheLinkOpensTheVipPage() {
        val token = Host.login("13700013005")
        // Two of the three free uses are spent before the screen loads.
        repeat(2) { Host.call("api/sites/extractText?urlContent=x", token, "") }
        val (_, link) = linkFragment()
        Host.waitUntil { link.mViewModel.configNum == 3 } // loaded with one use left
        // The last use is spent after the count is loaded, so the screen still believes one is
        // left.
        Host.call("api/sites/extractText?urlContent=x", token, "") // the last one, spent elsewhere
        commit(link, "https://v.example.com/s/1")
        val refused = nextStarted()
        // The server's refusal sends the user to VipActivity labelled with the link source.
        assertEquals(VipActivity::class.java.name to "链接提文案", refused.component!!.className to refused.getStringExtra("from"))

        val (_, gated) = linkFragment()
        // A newly opened fragment loads needToVip as true.
        Host.waitUntil { gated.mViewModel.needToVip }
        commit(gated, "https://v.example.com/s/2")
        assertEquals(VipActivity::class.java.name, nextStarted().component!!.className)
        // isShowLoading was never set, so no request went to the server before VipActivity
        // started.
        assertEquals(null, gated.mViewModel.isShowLoading.value) // sent on without asking the server
    }
}
