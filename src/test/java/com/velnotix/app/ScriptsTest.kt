/*
 * Covers the user's saved scripts across the home list, the create and edit screen, the
 * edit-inscription screen and the prompter entry points. Each test checks the Host server's stored
 * copy as well as the UI. Tests seed scripts over the save API, open MainActivity to reach
 * HomeFragment, and read the RecyclerView's laid-out children as rows. A script is saved when the
 * create screen is left by back, so each save check first waits for the activity to finish and
 * only then reads the server. The helpers wrap typing (setText, then settle) and the title bar's
 * back view, which is the TitleBar's first child.
 */
package com.velnotix.app

import android.app.Activity
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ScrollView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.hjq.bar.TitleBar
import com.velnotix.app.host.Host
import com.velnotix.app.host.HostRule
import com.velnotix.app.ui.activity.create.CreateActivity
import com.velnotix.app.ui.activity.editInscription.EditInscriptionActivity
import com.velnotix.app.ui.activity.floatsetting.FloatSettingActivity
import com.velnotix.app.ui.activity.inscriptionBoard.InscriptionBoardActivity
import com.velnotix.app.ui.fragment.home.HomeFragment
import com.velnotix.app.util.CacheUtil
import com.velnotix.app.util.inscriptionChangeEvent
import org.junit.Assert.assertEquals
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
class ScriptsTest {
    /**
     * JUnit applies the rule around every test method in this class.
     */
    @get:Rule
    val host = HostRule()

    private val app get() = shadowOf(RuntimeEnvironment.getApplication())
    /**
     * This reads the real system clipboard, so text copied by the app and text set by a test are
     * both visible here.
     */
    private val clipboard get() = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

    /**
     * title and detail go into the JSON text unescaped, so they must hold no quote, backslash or
     * newline. The empty linesId makes each call add a new script.
     */
    private fun seed(token: String, title: String, detail: String) {
        Host.call("api/userLines/save", token, """{"linesId":"","title":"$title","detail":"$detail"}""")
    }

    private fun home(): HomeFragment {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Every intent MainActivity starts on launch is drained, so later nextStarted calls return
        // only intents the test triggers.
        while (app.nextStartedActivity != null) continue
        return main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
    }

    /**
     * Only the children currently laid out are counted, not the adapter's full count; the short
     * lists here all fit on screen.
     */
    private fun rows(home: HomeFragment): List<View> {
        val list = home.mDatabind.speechList
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /** Scrolls the home page to its script list and screenshots it. */
    private fun shotHome(home: HomeFragment, name: String) {
        ((home.mDatabind.root as ViewGroup).getChildAt(0) as ScrollView).scrollTo(0, home.mDatabind.homeCreate.top)
        // Settling lets the scroll apply before the capture.
        Host.settle()
        Host.screenshot(home.requireActivity().window.decorView, name)
    }

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    /**
     * Called without an intent for a blank new script, or with an intent from a row tap to edit an
     * existing one.
     */
    private fun openCreate(intent: Intent = Intent()): CreateActivity =
        Robolectric.buildActivity(CreateActivity::class.java, intent).setup().get().also { Host.settle() }

    /** Types into an EditText and lets the bindings run. */
    private fun type(activity: Activity, id: Int, text: String) {
        // The settle lets text watchers update the counter and other bound views before the test
        // reads them.
        activity.findViewById<EditText>(id).setText(text)
        Host.settle()
    }

    /**
     * The TitleBar's first child is its back view; tapping it takes the same exit path as leaving
     * by back, which triggers the save.
     */
    private fun tapBack(activity: Activity) =
        (activity.findViewById<TitleBar>(R.id.title_bar).getChildAt(0)).performClick()

    @Test
    fun homeListsTheUsersScriptsPagesThemAndOpensOneInCreate() {
        val phone = "13700000001"
        val token = Host.login(phone)
        // Twelve scripts are seeded, so the first page (10 rows) is full and one more page
        // remains.
        for (i in 1..12) seed(token, "稿$i", "第${i}篇台词，共若干字。")
        val home = home()
        Host.waitUntil { rows(home).size == 10 }
        // The newest script is listed first, so the last one seeded (稿12) heads the list.
        assertEquals("稿12", text(rows(home)[0], R.id.speech_title))
        assertEquals("第12篇台词，共若干字。", text(rows(home)[0], R.id.speech_content))
        // The sample body has 12 characters including punctuation, and the hint gives 3 seconds
        // for it.
        assertEquals("12字 建议录制3 秒", text(rows(home)[0], R.id.speech_time))
        // Opening MainActivity also counts an app open, fetches a speech token and loads the
        // user's profile.
        assertEquals(1, CacheUtil.getOpenAppNumber())
        assertTrue(CacheUtil.aliYunToken.startsWith("speech:"))
        assertEquals(phone, CacheUtil.userInfo!!.mobileNo)
        shotHome(home, "scripts_home")

        home.mDatabind.refreshLayout.autoLoadMore()
        Host.settle()
        // Loading more appends the two remaining rows, 12 in all.
        Host.waitUntil { rows(home).size == 12 }
        Host.settle() // the footer closes
        home.mDatabind.refreshLayout.autoRefresh()
        Host.settle()
        // Refreshing returns to the first page of 10.
        Host.waitUntil { rows(home).size == 10 }

        // Because newest comes first, row 1 is 稿11, and its server linesId must travel in the
        // intent.
        rows(home)[1].findViewById<View>(R.id.layout_bg).performClick()
        val open = Host.nextStarted()
        assertEquals(CreateActivity::class.java.name, open.component!!.className)
        assertEquals(Host.server.scriptsOf(phone).single { it.title == "稿11" }.linesId, open.getStringExtra("linesId"))

        CacheUtil.setToken(null)
        // Clearing the token hides the list without restarting the activity.
        Host.waitUntil { home.mDatabind.refreshLayout.visibility == View.GONE }
        Host.login(phone)
        // Logging in again shows the list and reloads it.
        Host.waitUntil { home.mDatabind.refreshLayout.visibility == View.VISIBLE && rows(home).size == 10 }
    }

    @Test
    fun createSavesANewScriptOnBackAndHomeListsItThenAnEditIsSaved() {
        val phone = "13700000002"
        Host.login(phone)
        val home = home()
        home.mDatabind.homeCreate.performClick()
        val create = openCreate(Host.nextStarted())
        type(create, R.id.content_eidt, "今天天气很好，我们去公园")
        // "今天天气很好，我们去公园" counts 12 characters (6, one comma, 5), which again gives 3 seconds.
        assertEquals("12/30000字 建议录制 3 秒", create.findViewById<TextView>(R.id.text_number).text.toString())
        Host.screenshot(create.window.decorView, "scripts_create")
        tapBack(create)
        Host.waitUntil { create.isFinishing }
        val saved = Host.server.scriptsOf(phone).single()
        // With no title typed, the saved title is the text before the first comma.
        assertEquals("今天天气很好" to "今天天气很好，我们去公园", saved.title to saved.detail)
        Host.waitUntil { rows(home).size == 1 }

        rows(home)[0].findViewById<View>(R.id.layout_bg).performClick()
        val edit = openCreate(Host.nextStarted())
        // The edit screen loads the body from the server asynchronously, so the wait comes before
        // the title check.
        Host.waitUntil { edit.findViewById<EditText>(R.id.content_eidt).text.toString() == "今天天气很好，我们去公园" }
        assertEquals("今天天气很好", edit.findViewById<EditText>(R.id.title_eidt).text.toString())
        type(edit, R.id.content_eidt, "明天也去公园")
        type(edit, R.id.title_eidt, "出游")
        // The hardware back key saves just as the title-bar back does.
        edit.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        Host.waitUntil { edit.isFinishing }
        val edited = Host.server.scriptsOf(phone).single()
        // The same linesId shows that the edit updated the script instead of adding a copy.
        assertEquals(Triple(saved.linesId, "出游", "明天也去公园"), Triple(edited.linesId, edited.title, edited.detail))
        Host.waitUntil { text(rows(home)[0], R.id.speech_content) == "明天也去公园" }
    }

    @Test
    fun createCopiesChecksBannedWordsAndClears() {
        Host.login("13700000003")
        val create = openCreate()
        val content = create.findViewById<EditText>(R.id.content_eidt)
        type(create, R.id.content_eidt, "这是最好的产品，全国第一")
        create.findViewById<View>(R.id.tv_copy).performClick()
        assertEquals("这是最好的产品，全国第一", clipboard.primaryClip!!.getItemAt(0).text.toString())

        create.findViewById<View>(R.id.tv_check).performClick()
        val tip = Host.latestDialog()
        // The dialog counts the matches it found, and the same two words carry colour spans in the
        // body.
        assertEquals("发现2处违禁词，已用橙色高亮标注", tip.findViewById<TextView>(R.id.simple_context).text.toString())
        val spans = content.text.getSpans(0, content.length(), ForegroundColorSpan::class.java)
        // Each span's start and end are cut out of the text, so the check covers exactly which
        // characters are marked.
        assertEquals(setOf("最好", "第一"), spans.map { content.text.substring(content.text.getSpanStart(it), content.text.getSpanEnd(it)) }.toSet())
        Host.screenshot(tip.window!!.decorView, "scripts_banned_words")
        tip.findViewById<View>(R.id.simple_commit).performClick()

        create.findViewById<View>(R.id.tv_clear).performClick()
        val clear = Host.latestDialog()
        assertEquals("确认清空全部内容？", clear.findViewById<TextView>(R.id.simple_context).text.toString())
        clear.findViewById<View>(R.id.simple_commit).performClick()
        Host.settle()
        // Confirming clears the whole body.
        assertEquals("", content.text.toString())
    }

    @Test
    fun homeEditDialogCopiesDeletesAndBatchDeletes() {
        val phone = "13700000004"
        val token = Host.login(phone)
        seed(token, "原稿", "原稿的内容")
        val original = Host.server.scriptsOf(phone).single().linesId
        val home = home()
        Host.waitUntil { rows(home).size == 1 }

        rows(home)[0].findViewById<View>(R.id.item_more).performClick()
        val edit = Host.latestDialog()
        Host.screenshot(edit.window!!.decorView, "scripts_home_edit_dialog")
        // Copying adds a second script with the same body.
        edit.findViewById<View>(R.id.copy_view).performClick()
        Host.waitUntil { rows(home).size == 2 }
        assertEquals(listOf("原稿的内容", "原稿的内容"), Host.server.scriptsOf(phone).map { it.detail })

        rows(home)[0].findViewById<View>(R.id.item_more).performClick()
        // The delete entry opens a confirmation dialog instead of deleting at once.
        Host.latestDialog().findViewById<View>(R.id.delete_view).performClick()
        val confirm = Host.latestDialog()
        assertEquals("确认将台词从你的设备上彻底删除？", confirm.findViewById<TextView>(R.id.simple_context).text.toString())
        Host.screenshot(confirm.window!!.decorView, "scripts_delete_confirm")
        confirm.findViewById<View>(R.id.simple_commit).performClick()
        Host.waitUntil { rows(home).size == 1 }
        assertEquals(original, Host.server.scriptsOf(phone).single().linesId) // the copy, listed first, went

        // A second script is seeded and a refresh is forced, so both rows are listed.
        seed(token, "另一篇", "另一篇的内容")
        home.mDatabind.refreshLayout.autoRefresh()
        Host.settle()
        Host.waitUntil { rows(home).size == 2 }
        rows(home)[0].findViewById<View>(R.id.item_more).performClick()
        Host.latestDialog().findViewById<View>(R.id.batch_delete).performClick()
        // Batch mode shows a selector on every row.
        Host.waitUntil { rows(home).all { it.findViewById<View>(R.id.select_view).visibility == View.VISIBLE } }
        // In batch mode a row tap selects the row instead of opening it.
        rows(home).forEach { it.findViewById<View>(R.id.layout_bg).performClick() }
        assertEquals(2, home.mViewModel.deleteList.size)
        shotHome(home, "scripts_home_batch_delete")
        home.mDatabind.editDelete.performClick()
        Host.latestDialog().findViewById<View>(R.id.simple_commit).performClick()
        // Confirming deletes both scripts on the server, empties the list and hides the batch bar.
        Host.waitUntil { home.mViewModel.isEmptyList.get() }
        assertEquals(0, Host.server.scriptsOf(phone).size)
        assertEquals(View.GONE, home.mDatabind.editLayout.visibility)
    }

    @Test
    fun goOpensTheChosenPrompterWithTheFullTextAndAddInscriptionReplacesCreatesText() {
        val phone = "13700000005"
        val token = Host.login(phone)
        val create = openCreate()
        // Before any script exists, this tap starts a fresh CreateActivity tagged "新建台词" instead
        // of opening a picker.
        create.findViewById<View>(R.id.tv_add).performClick()
        val none = Host.nextStarted()
        assertEquals(CreateActivity::class.java.name to "新建台词", none.component!!.className to none.getStringExtra("from"))

        // Ten characters repeated 8 times make 80, so the checks below would fail if the text were
        // cut short anywhere.
        val full = "这是一篇很长的台词。".repeat(8)
        seed(token, "长稿", full)
        val home = home()
        Host.waitUntil { rows(home).size == 1 }
        rows(home)[0].findViewById<View>(R.id.speech_go).performClick()
        val go = Host.latestDialog()
        Host.screenshot(go.window!!.decorView, "scripts_go_dialog")
        go.findViewById<View>(R.id.layout_board).performClick()
        val board = Host.nextStarted()
        assertEquals(InscriptionBoardActivity::class.java.name, board.component!!.className)
        // The board gets the full text and is tagged as opened from the home dialog.
        assertEquals(full to "首页弹窗入口", board.getStringExtra("outDetail") to board.getStringExtra("from"))

        rows(home)[0].findViewById<View>(R.id.speech_go).performClick()
        Host.latestDialog().findViewById<View>(R.id.layout_float).performClick()
        val float = Host.nextStarted()
        assertEquals(FloatSettingActivity::class.java.name, float.component!!.className)
        assertEquals(full, float.getStringExtra("outDetail"))
        // create() alone is enough to read outDetail from the intent, so both prompters hold the
        // full text from the start.
        assertEquals(full, Robolectric.buildActivity(FloatSettingActivity::class.java, float).create().get().outDetail)
        assertEquals(full, Robolectric.buildActivity(InscriptionBoardActivity::class.java, board).create().get().outDetail)

        // Now that a script exists, the tap opens the picker dialog.
        create.findViewById<View>(R.id.tv_add).performClick()
        val editFromList = Host.latestDialog()
        Host.waitUntil { editFromList.findViewById<RecyclerView>(R.id.dialog_add_list).childCount == 1 }
        // The picker's edit icon opens that script for editing by its linesId.
        editFromList.findViewById<RecyclerView>(R.id.dialog_add_list).getChildAt(0).findViewById<View>(R.id.item_edit).performClick()
        assertEquals(Host.server.scriptsOf(phone).single().linesId, Host.nextStarted().getStringExtra("linesId"))

        create.findViewById<View>(R.id.tv_add).performClick()
        val add = Host.latestDialog()
        val list = add.findViewById<RecyclerView>(R.id.dialog_add_list)
        Host.waitUntil { list.childCount == 1 }
        Host.screenshot(add.window!!.decorView, "scripts_add_inscription")
        list.getChildAt(0).findViewById<View>(R.id.layout_bg).performClick()
        // Choosing a row closes the picker and replaces both the body and the title.
        Host.waitUntil { !add.isShowing }
        assertEquals(full, create.findViewById<EditText>(R.id.content_eidt).text.toString())
        assertEquals("长稿", create.findViewById<EditText>(R.id.title_eidt).text.toString())
    }

    @Test
    fun editInscriptionShowsTheResultOpensTheBoardAndSavesItAsANewScript() {
        val phone = "13700000006"
        Host.login(phone)
        // The route carries the generated text and its source, as a caller of this screen would
        // pass them.
        ARouter.getInstance().build("/app/EditInscription").withString("result", "AI写的一段台词").withString("from", "AI帮写").navigation()
        val intent = Host.nextStarted()
        val edit = Robolectric.buildActivity(EditInscriptionActivity::class.java, intent).setup().get()
        Host.settle()
        assertEquals("AI写的一段台词", edit.findViewById<EditText>(R.id.content_eidt).text.toString())
        // The 8 characters in "AI写的一段台词" give 2 seconds.
        assertEquals("8/30000字 建议录制 2 秒", edit.findViewById<TextView>(R.id.text_number).text.toString())
        type(edit, R.id.title_eidt, "AI稿")
        Host.screenshot(edit.window.decorView, "scripts_edit_inscription")

        // Opening the board does not save; the board gets the current body as outDetail.
        Host.find(edit.window.decorView, TextView::class.java) { it.text == "提词板" }!!.performClick()
        val board = Host.nextStarted()
        assertEquals(InscriptionBoardActivity::class.java.name, board.component!!.className)
        assertEquals("AI写的一段台词", board.getStringExtra("outDetail"))

        var changed = false
        // The observer stays registered for the rest of the test and only sets a flag.
        inscriptionChangeEvent.observeForever { changed = true }
        tapBack(edit)
        // Leaving saves a new script and posts the change event; both must happen.
        Host.waitUntil { edit.isFinishing && changed }
        val saved = Host.server.scriptsOf(phone).single()
        assertEquals("AI稿" to "AI写的一段台词", saved.title to saved.detail)
    }

    @Test
    fun anUnchangedOrEmptyScriptIsNotSaved() {
        val phone = "13700000007"
        val token = Host.login(phone)
        seed(token, "旧稿", "旧的内容")
        // The stored time is kept, so a later save would show up as a change.
        val before = Host.server.scriptsOf(phone).single().time
        val edit = openCreate(Intent().putExtra("linesId", Host.server.scriptsOf(phone).single().linesId))
        Host.waitUntil { edit.findViewById<EditText>(R.id.content_eidt).text.toString() == "旧的内容" }
        tapBack(edit)
        Host.waitUntil { edit.isFinishing }
        // Leaving without a change does not update the time.
        assertEquals(before, Host.server.scriptsOf(phone).single().time)

        val empty = openCreate()
        type(empty, R.id.title_eidt, "只有标题")
        tapBack(empty)
        Host.waitUntil { empty.isFinishing }
        // A title with an empty body is not saved, so only the seeded script remains.
        assertEquals(1, Host.server.scriptsOf(phone).size)
    }

    @Test
    fun pasteFillsOnlyAnEmptyBody() {
        Host.login("13700000008")
        val create = openCreate()
        val content = create.findViewById<EditText>(R.id.content_eidt)
        type(create, R.id.content_eidt, "已有内容")
        clipboard.setPrimaryClip(ClipData.newPlainText("text", "剪贴板"))
        create.findViewById<View>(R.id.tv_paste).performClick()
        Host.settle()
        // Paste does nothing while the body holds text.
        assertEquals("已有内容", content.text.toString())
        type(create, R.id.content_eidt, "")
        create.findViewById<View>(R.id.tv_paste).performClick()
        Host.settle()
        // Once the body is empty, paste fills it from the clipboard.
        assertEquals("剪贴板", content.text.toString())
    }

    @Test
    fun withoutATitleTheFirstWordCutTo12IsTheTitle() {
        val phone = "13700000009"
        Host.login(phone)
        // Each body is saved as its own new script with no title typed.
        for (body in listOf("Hello, world", "一二三四五六七八九十甲乙丙丁。尾", "，开头是标点")) {
            val create = openCreate()
            type(create, R.id.content_eidt, body)
            tapBack(create)
            Host.waitUntil { create.isFinishing }
        }
        // "Hello, world" gives the text before the comma; fourteen Chinese characters before the
        // full stop are cut to the first 12; a body that starts with a comma gives an empty title.
        // The expected list follows the order the scripts were saved.
        assertEquals(
            listOf("Hello", "一二三四五六七八九十甲乙", ""),
            Host.server.scriptsOf(phone).map { it.title }
        )
    }
}
