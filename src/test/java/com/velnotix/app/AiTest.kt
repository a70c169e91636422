/*
 * Drives the AI screens through taps and typing, reading results from intents, labels, spans,
 * toasts and the clipboard. Screens are opened either from Home's shortcut row or from the intent
 * the previous screen started, and open() checks that intent's target first. Views are found by
 * their visible text, and every typed change is followed by a settle. Quotas are read from the
 * label starting with 今日剩余. Host.call spends rights on the server directly, to reach the used-up
 * states.
 */
package com.velnotix.app

import android.app.Activity
import android.app.Dialog
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.hjq.bar.TitleBar
import com.velnotix.app.host.Host
import com.velnotix.app.host.HostRule
import com.velnotix.app.ui.activity.aiFix.AiFixActivity
import com.velnotix.app.ui.activity.aiFix.result.AiFixResultActivity
import com.velnotix.app.ui.activity.aiWrite.AiWriteActivity
import com.velnotix.app.ui.activity.aiWriteResult.AiWriteResultActivity
import com.velnotix.app.ui.activity.create.CreateActivity
import com.velnotix.app.ui.activity.editInscription.EditInscriptionActivity
import com.velnotix.app.ui.activity.prohibitedWord.ProhibitedWordActivity
import com.velnotix.app.ui.activity.report.ReportActivity
import com.velnotix.app.ui.activity.vip.VipActivity
import com.velnotix.app.ui.fragment.home.HomeFragment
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
import org.robolectric.shadows.ShadowToast

/** AI writing and rewriting, the banned-word check and the free quotas, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AiTest {
    @get:Rule
    val host = HostRule()

    private val app get() = shadowOf(RuntimeEnvironment.getApplication())
    /**
     * Reads the first item of the primary clip; the !! fails the test at once when nothing was
     * copied.
     */
    private val clipboard get() = (RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text.toString()

    /**
     * Asserts the intent targets type before building it, so a wrong next screen fails here with
     * both class names, not later as a missing view.
     */
    private fun <T : Activity> open(type: Class<T>, intent: Intent): T {
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get().also { Host.settle() }
    }

    /** Taps one of Home's function shortcuts and answers the screen it opens. */
    private fun <T : Activity> fromHome(title: String, type: Class<T>): T {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Drains every activity MainActivity queued while starting, so the queue then holds only
        // what the shortcut tap starts.
        while (app.nextStartedActivity != null) continue
        // topFunctionList holds one child per shortcut; single() fails the test when the title
        // matches no child or more than one.
        val functions = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single().mDatabind.topFunctionList
        (0 until functions.childCount).map(functions::getChildAt).single { Host.find(it, TextView::class.java) { t -> t.text == title } != null }.performClick()
        return open(type, Host.nextStarted())
    }

    /**
     * The !! fails the test at once when no TextView has exactly that text.
     */
    private fun label(root: View, text: String): View = Host.find(root, TextView::class.java) { it.text.toString() == text }!!

    /**
     * Gives the whole text of a TextView that starts with prefix, or null, so waitUntil can poll a
     * label until it reads a value.
     */
    private fun labelled(root: View, prefix: String) = Host.find(root, TextView::class.java) { it.text.startsWith(prefix) }?.text?.toString()

    private fun type(view: EditText, text: String) {
        view.setText(text)
        Host.settle()
    }

    /** [view] has height and lies wholly inside its window. */
    private fun onScreen(view: View): Boolean {
        // at[1] is the view's top in the window, and the view fits when top plus height is at most
        // the root's height. For example, top 1800 with height 120 fits a 2000-pixel root but not
        // a 1900-pixel one.
        val at = IntArray(2).also(view::getLocationInWindow)
        return view.height > 0 && at[1] + view.height <= view.rootView.height
    }

    /**
     * The safe calls give null when there is no toast or its view holds no TextView, which lets
     * waitUntil keep polling.
     */
    private fun toast() = ShadowToast.getLatestToast()?.view?.let { Host.find(it, TextView::class.java) }?.text?.toString()

    /** A result screen: its text copies, its title bar reports, and "create" opens the editor with it and closes both AI screens. */
    private fun useResult(shown: Activity, start: Activity, text: String, from: String) {
        // Copy and report leave the result screen open, while create finishes both the result
        // screen and start, so create has to come last.
        shown.findViewById<View>(R.id.tv_copy).performClick()
        assertEquals(text, clipboard)
        // Child 2 of the title bar is tapped as the report action, and its intent must name
        // ReportActivity.
        shown.findViewById<TitleBar>(R.id.title_bar).getChildAt(2).performClick()
        assertEquals(ReportActivity::class.java.name, Host.nextStarted().component!!.className)
        shown.findViewById<View>(R.id.tv_create).performClick()
        val edit = Host.nextStarted()
        assertEquals(EditInscriptionActivity::class.java.name, edit.component!!.className)
        // Compares result and from as one pair, so a single failure shows both extras.
        assertEquals(text to from, edit.getStringExtra("result") to edit.getStringExtra("from"))
        Host.waitUntil { shown.isFinishing && start.isFinishing }
    }

    /** Picks the [index]th topic in the topic sheet the screen's topic row opens. */
    private fun pickTopic(activity: Activity, index: Int, shot: String) {
        activity.findViewById<View>(R.id.topic_layout).performClick()
        val sheet = Host.latestDialog()
        val list = sheet.findViewById<RecyclerView>(R.id.dialog_add_list)
        // The sheet's list fills asynchronously; waiting for exactly five children waits for the
        // load and checks the count in one step.
        Host.waitUntil { list.childCount == 5 }
        Host.screenshot(sheet.window!!.decorView, shot)
        list.getChildAt(index).performClick()
        Host.settle()
    }

    private fun write(activity: AiWriteActivity, keywords: String) {
        type(activity.findViewById(R.id.eidt_src), keywords)
        activity.findViewById<View>(R.id.to_float).performClick()
    }

    @Test
    fun aiWriteBuildsAScriptFromTheKeywordsAndItBecomesANewScript() {
        Host.login("13710000001")
        // fromHome also checks the screen's from value, so the shortcut path is told apart from
        // the other entry points.
        val write = fromHome("AI帮写", AiWriteActivity::class.java)
        assertEquals("首页固定入口", write.from)
        // A new user starts at 3 free uses, and one generation brings the label to 2.
        Host.waitUntil { labelled(write.window.decorView, "今日剩余") == "今日剩余免费次数：3" }
        Host.waitUntil { write.mViewModel.title.get() == "春日出游vlog开场" } // the topics come in their own call
        pickTopic(write, 1, "ai_write_topics")
        assertEquals("新品上市直播口播", label(write.window.decorView, "新品上市直播口播").let { (it as TextView).text })
        // Choosing 500 fixes the length, and the result text must then be exactly 500 characters.
        label(write.window.decorView, "500").performClick()
        type(write.findViewById(R.id.eidt_src), "春天 公园 野餐")
        // The counter counts the typed text: three two-character words plus two spaces make 8.
        assertEquals("8/30000字", labelled(write.window.decorView, "8/"))
        Host.screenshot(write.window.decorView, "ai_write")
        write.findViewById<View>(R.id.to_float).performClick()
        val result = Host.nextStarted()
        val text = result.getStringExtra("result")!!
        assertEquals(500, text.length)
        // Passing text as the message prints the whole result when the picked topic or a keyword
        // is missing.
        assertTrue(text, listOf("新品上市直播口播", "春天", "公园", "野餐").all { it in text })
        Host.waitUntil { labelled(write.window.decorView, "今日剩余") == "今日剩余免费次数：2" }

        val shown = open(AiWriteResultActivity::class.java, result)
        assertEquals(text, shown.findViewById<TextView>(R.id.content_eidt).text.toString())
        // The long text scrolls in the room left, and "create" stays on screen below it.
        assertTrue((shown.findViewById<View>(R.id.content_eidt).parent as View).canScrollVertically(1))
        assertTrue(onScreen(shown.findViewById(R.id.tv_create)))
        Host.screenshot(shown.window.decorView, "ai_write_result")
        useResult(shown, write, text, "AI帮写")
    }

    @Test
    fun aiRewriteRewritesTheScriptFromCreateOrASavedOneInTheStyleChosen() {
        val token = Host.login("13710000002")
        // The saved script gives the script sheet the single entry it later waits for.
        Host.call("api/userLines/save", token, """{"linesId":"","title":"旧稿","detail":"我们的产品很好用。欢迎大家来试试！"}""")
        val create = Robolectric.buildActivity(CreateActivity::class.java).setup().get()
        type(create.findViewById(R.id.content_eidt), "今天去公园。天气很好")
        create.findViewById<View>(R.id.tv_fix).performClick()
        val fix = open(AiFixActivity::class.java, Host.nextStarted())
        // CreateActivity hands its text and the from value "台词详情页" to AiFixActivity.
        assertEquals("今天去公园。天气很好" to "台词详情页", fix.findViewById<EditText>(R.id.edit_src).text.toString() to fix.from)
        Host.waitUntil { labelled(fix.window.decorView, "今日剩余") == "今日剩余免费次数：3" && fix.mViewModel.title.get() == "直播带货话术" }

        fix.findViewById<View>(R.id.to_float).performClick()
        var result = Host.nextStarted()
        // fixData carries the rewrite and srcData the unchanged input.
        assertEquals("其实呀，今天去公园。说白了，天气很好。" to "今天去公园。天气很好", result.getStringExtra("fixData") to result.getStringExtra("srcData"))

        // Clearing the source shows add_inscription, the way into the saved-script sheet.
        fix.findViewById<View>(R.id.clear_inscription).performClick()
        Host.settle()
        assertEquals(View.VISIBLE, fix.findViewById<View>(R.id.add_inscription).visibility)
        fix.findViewById<View>(R.id.add_inscription).performClick()
        val scripts = Host.latestDialog().findViewById<RecyclerView>(R.id.dialog_add_list)
        Host.waitUntil { scripts.childCount == 1 }
        scripts.getChildAt(0).findViewById<View>(R.id.layout_bg).performClick()
        Host.waitUntil { fix.findViewById<EditText>(R.id.edit_src).text.toString() == "我们的产品很好用。欢迎大家来试试！" }
        pickTopic(fix, 1, "ai_fix_topics")
        label(fix.window.decorView, "帮我扩写").performClick()
        Host.settle()
        Host.screenshot(fix.window.decorView, "ai_fix")
        fix.findViewById<View>(R.id.to_float).performClick()
        result = Host.nextStarted()
        // With topic 1 and 帮我扩写, each sentence of the saved script is followed by a passage naming
        // 产品卖点介绍. The closing ！ becomes 。.
        val fixed = "我们的产品很好用。围绕「产品卖点介绍」来说，我们的产品很好用，这一点还可以讲得更细一些。" +
            "欢迎大家来试试。围绕「产品卖点介绍」来说，欢迎大家来试试，这一点还可以讲得更细一些。"
        assertEquals(fixed, result.getStringExtra("fixData"))
        // Two rewrites take the count from 3 to 1.
        Host.waitUntil { labelled(fix.window.decorView, "今日剩余") == "今日剩余免费次数：1" }

        val shown = open(AiFixResultActivity::class.java, result)
        assertEquals("我们的产品很好用。欢迎大家来试试！", shown.findViewById<TextView>(R.id.tv_original).text.toString())
        assertEquals(fixed, shown.findViewById<TextView>(R.id.content_eidt).text.toString())
        Host.screenshot(shown.window.decorView, "ai_fix_result")
        useResult(shown, fix, fixed, "AI改稿")
    }

    @Test
    fun theBannedWordCheckHighlightsStepsThroughAndReplacesTheWords() {
        Host.login("13710000003")
        val check = fromHome("违禁词检测", ProhibitedWordActivity::class.java)
        val input = check.findViewById<EditText>(R.id.edit_input)
        val shown = check.findViewById<TextView>(R.id.tv_input)
        // In this input, 最好 starts at index 2, 第一 at 10 and 最好 again at 13, and each hit carries a
        // ForegroundColorSpan.
        type(input, "这是最好的产品，全国第一，最好的选择")
        check.findViewById<View>(R.id.to_float).performClick()
        Host.waitUntil { shown.visibility == View.VISIBLE }
        val spans = (shown.text as Spanned).let { text -> text.getSpans(0, text.length, ForegroundColorSpan::class.java).map { text.getSpanStart(it) to text.subSequence(text.getSpanStart(it), text.getSpanEnd(it)).toString() } }
        assertEquals(listOf(2 to "最好", 10 to "第一", 13 to "最好"), spans.sortedBy { it.first })
        // There are two rows for three hits, two of which are the same word.
        assertEquals(2, check.findViewById<RecyclerView>(R.id.check_type_list).childCount)
        Host.screenshot(check.window.decorView, "prohibited_word")
        // The single BackgroundColorSpan marks the current hit; single() fails when none or
        // several are marked.
        val current = { (shown.text as Spanned).let { text -> text.getSpans(0, text.length, BackgroundColorSpan::class.java).single().let(text::getSpanStart) } }
        assertEquals(2 to "最好", current() to check.findViewById<TextView>(R.id.tv_key).text)
        check.findViewById<View>(R.id.tv_word_next).performClick()
        assertEquals(10 to "第一", current() to check.findViewById<TextView>(R.id.tv_key).text)
        // From 10, two steps back go to 2 and then wrap to the last hit, 13.
        check.findViewById<View>(R.id.tv_word_last).performClick()
        check.findViewById<View>(R.id.tv_word_last).performClick()
        assertEquals(13, current())

        type(check.findViewById(R.id.change_input), "较好")
        // tv_change_one replaces only the current hit at 13, so the 最好 at 2 stays.
        check.findViewById<View>(R.id.tv_change_one).performClick()
        assertEquals("这是最好的产品，全国第一，较好的选择", shown.text.toString())
        check.findViewById<View>(R.id.tv_word_copy).performClick()
        assertEquals("这是最好的产品，全国第一，较好的选择", clipboard)
        check.findViewById<View>(R.id.tv_word_next).performClick()
        type(check.findViewById(R.id.change_input), "前列")
        // tv_change_all replaced 第一 and left the 最好 at 2 alone.
        check.findViewById<View>(R.id.tv_change_all).performClick()
        assertEquals("这是最好的产品，全国前列，较好的选择", shown.text.toString())

        check.findViewById<View>(R.id.tv_clear).performClick()
        Host.settle()
        assertEquals("" to View.VISIBLE, input.text.toString() to input.visibility)
        type(input, "今天天气很好")
        check.findViewById<View>(R.id.to_float).performClick()
        // Text without hits gives only a toast and keeps tv_input hidden.
        Host.waitUntil { toast() == "没有检测到违禁词" }
        assertEquals(View.GONE, shown.visibility)
    }

    @Test
    fun theFreeQuotaCountsDownAndWhenUsedUpSendsToTheVipPage() {
        val token = Host.login("13710000004")
        var write = fromHome("AI帮写", AiWriteActivity::class.java)
        Host.waitUntil { labelled(write.window.decorView, "今日剩余") == "今日剩余免费次数：3" }
        write(write, "春天 公园 野餐")
        Host.nextStarted()
        Host.waitUntil { labelled(write.window.decorView, "今日剩余") == "今日剩余免费次数：2" }
        // Spends the two remaining writing uses on the server. The screen still shows 2, so its
        // next request is refused with a toast, and nothing starts.
        Host.call("api/common/useRights", token, """{"configKey":"ai_help_write","num":2}""")
        write(write, "夏天 海边 游泳")
        Host.waitUntil { toast() == "今日免费次数已用完，开通VIP无限次使用" }
        assertNull(app.nextStartedActivity)
        // A direct helpWrite request after that returns code -2001.
        val reply = JsonParser.parseString(Host.call("api/ai/helpWrite", token, """{"keyWords":"夏天 海边","num":250,"title":"t"}""")).asJsonObject
        assertEquals(-2001, reply.get("code").asInt)

        // ai_rewrite is a separate right, so this screen starts at 3 even though writing is used
        // up.
        val fix = open(AiFixActivity::class.java, Intent(RuntimeEnvironment.getApplication(), AiFixActivity::class.java).putExtra("fixData", "今天去公园。天气很好"))
        Host.waitUntil { labelled(fix.window.decorView, "今日剩余") == "今日剩余免费次数：3" }
        Host.call("api/common/useRights", token, """{"configKey":"ai_rewrite","num":3}""")
        fix.findViewById<View>(R.id.to_float).performClick()
        Host.waitUntil { toast() == "今日免费次数已用完，开通VIP无限次使用" }
        assertFalse(ShadowDialog.getLatestDialog().isShowing)

        // A fresh screen reads 0, and with that count shown, the submit opens VipActivity with
        // from "AI帮写" instead of giving a toast.
        write = open(AiWriteActivity::class.java, Intent(RuntimeEnvironment.getApplication(), AiWriteActivity::class.java))
        Host.waitUntil { labelled(write.window.decorView, "今日剩余") == "今日剩余免费次数：0" }
        write(write, "夏天 海边 游泳")
        val vip = Host.nextStarted()
        assertEquals(VipActivity::class.java.name to "AI帮写", vip.component!!.className to vip.getStringExtra("from"))
    }

    @Test
    fun theButtonsWaitForEnoughInput() {
        Host.login("13710000005")
        val write = Robolectric.buildActivity(AiWriteActivity::class.java).setup().get()
        val commit = write.findViewById<View>(R.id.to_float)
        type(write.findViewById(R.id.eidt_src), "春天 公园")
        // Disabled at five characters of keywords, enabled at seven.
        assertFalse(commit.isEnabled)
        type(write.findViewById(R.id.eidt_src), "春天 公园 野")
        assertTrue(commit.isEnabled)
        label(write.window.decorView, "自定义").performClick()
        Host.settle()
        // Choosing 自定义 disables the button until a number is typed.
        assertFalse(commit.isEnabled)
        type(write.findViewById(R.id.edit_custom_number), "300")
        assertTrue(commit.isEnabled)

        val check = Robolectric.buildActivity(ProhibitedWordActivity::class.java).setup().get()
        type(check.findViewById(R.id.edit_input), "最好")
        // The check stays disabled for two characters and enables at three.
        assertFalse(check.findViewById<View>(R.id.to_float).isEnabled)
        type(check.findViewById(R.id.edit_input), "最好的")
        assertTrue(check.findViewById<View>(R.id.to_float).isEnabled)
    }
}
