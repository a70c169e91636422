/*
 * Covers the VIP purchase flows: reaching the VIP screen from Home, Mine and the tip dialog, the
 * products and rules it loads, paying through the web page, and the dialogs shown around it. The
 * tests chain newUser (clear in-memory user state and log in), main or openVip to build screens,
 * shown to wait for a dialog type, and payThroughTheWebPage. That helper follows the pay page to
 * its scheme and returns to the VIP screen with the order marked paid or left unpaid on the host's
 * server. Backend options set as system properties are cleared in finally.
 */
package com.velnotix.app

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velnotix.app.host.Host
import com.velnotix.app.host.HostRule
import com.velnotix.app.ui.activity.vip.VipActivity
import com.velnotix.app.ui.activity.web.WebActivity
import com.velnotix.app.ui.dialog.PayBottomDialog
import com.velnotix.app.ui.dialog.VipBackTipDialog
import com.velnotix.app.ui.dialog.VipDiscountDialog
import com.velnotix.app.ui.dialog.VipSuccessDialog
import com.velnotix.app.ui.dialog.VipTipDialog
import com.velnotix.app.ui.fragment.home.HomeFragment
import com.velnotix.app.util.CacheUtil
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class VipTest {
    @get:Rule
    val host = HostRule()

    private val app get() = shadowOf(RuntimeEnvironment.getApplication())

    /**
     * Drains any activities MainActivity started on launch, so the next started intent read later
     * comes from the test's own taps.
     */
    private fun main(): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java).setup().get().also { while (app.nextStartedActivity != null) continue }

    private fun <T : Dialog> shown(type: Class<T>): T {
        // Waits for a showing dialog of the type, then returns the last one of that type in the
        // shown list, which is the newest if several were shown.
        Host.waitUntil { ShadowDialog.getShownDialogs().any { type.isInstance(it) && it.isShowing } }
        return type.cast(ShadowDialog.getShownDialogs().last { type.isInstance(it) })!!
    }

    private fun text(dialog: Dialog, id: Int) = dialog.findViewById<TextView>(id).text.toString()
    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    /** A new user's phone, with the state the app keeps in memory across screens reset. */
    private fun newUser(phone: String): String {
        // Cleared so a value from an earlier login cannot decide what this user is shown; the
        // token returned by Host.login is used for direct API calls.
        CacheUtil.userInfo = null
        CacheUtil.isShowVipTipDialog = false
        return Host.login(phone)
    }

    /** The VIP screen from the route intent, with its products loaded. */
    private fun openVip(intent: Intent): ActivityController<VipActivity> =
        Robolectric.buildActivity(VipActivity::class.java, intent).setup().also { vip ->
            Host.waitUntil { vip.get().vipItemAdapter.data.size == 3 && vip.get().mDatabind.vipDetail.adapter!!.itemCount == 11 }
        }

    /**
     * The pay page opens in the web screen; the host, as the WebView would, follows the page to the
     * channel's scheme, which the page hands to the system; back on the VIP screen, which asks for the
     * payment result. Answers the order number.
     */
    private fun payThroughTheWebPage(from: ActivityController<*>, paid: Boolean): String {
        // The web screen is built from the intent the pay action started; the VIP screen is then
        // paused and stopped, as if the web screen covered it.
        val web = Robolectric.buildActivity(WebActivity::class.java, Host.nextStarted()).setup().get()
        from.pause().stop()
        val view = web.mDatabind.webView
        // The page given to the WebView is fetched and searched for its first scheme link.
        val page = URL(shadowOf(view).lastLoadedUrl).readText()
        val scheme = Regex("weixin://[^'\"]+").find(page)!!.value
        // true means the client handled the URL itself instead of loading it; the next line shows
        // it did so by starting an intent with that URL as data.
        assertTrue(view.webViewClient.shouldOverrideUrlLoading(view, scheme))
        assertEquals(scheme, Host.nextStarted().dataString)
        Host.waitUntil { web.isFinishing }
        // The order is marked paid only after the web screen finishes and before the VIP screen
        // comes back, so the result query on return sees the chosen state.
        if (paid) Host.server.markPaid(web.orderNo)
        from.restart().resume()
        return web.orderNo
    }

    @Test
    fun homeVipIconShowsProductsAndRulesAnOrderStaysUnpaidAndTheBackTipShows() {
        val phone = "13700150001"
        val token = newUser(phone)
        // single() fails unless MainActivity holds exactly one HomeFragment.
        main().supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single().mDatabind.homeVip.performClick()
        val controller = openVip(Host.nextStarted())
        val vip = controller.get()
        // from is read from the intent extra and records the entry point; the tip test checks the
        // same extra.
        assertEquals("首页入口", vip.from)
        // The new user's offer lowers the default (yearly) product from 99 to 69.
        assertEquals(listOf("月度会员" to "29.9", "季度会员" to "69.9", "年度会员" to "69"), vip.vipItemAdapter.data.map { it.title to it.money })
        // Exactly one product is selected, and it keeps the undiscounted 99 as oldMoney.
        assertEquals("99", vip.vipItemAdapter.data.single { it.select }.oldMoney)
        val detail = vip.mViewModel.vipDescListMt.value!!
        assertEquals("每天180秒" to "试用3次", detail.single { it.title == "拍摄提词" }.noVipDesc to detail.single { it.title == "AI帮写" }.noVipDesc)
        // Scrolls the product list to the top of the view so the screenshot shows it.
        vip.mDatabind.scrollView.scrollTo(0, vip.mDatabind.vipList.top)
        Host.settle()
        Host.screenshot(vip.window.decorView, "vip")

        vip.mDatabind.buttonPay.performClick()
        val pay = shown(PayBottomDialog::class.java)
        // The pay dialog shows the selected product's discounted price.
        assertEquals("69", text(pay, R.id.tv_money))
        Host.screenshot(pay.window!!.decorView, "vip_pay")
        pay.findViewById<View>(R.id.button_pay)!!.performClick()
        val orderNo = payThroughTheWebPage(controller, paid = false)
        // With the order unpaid, the result query ends in the asserted failure toast; its text is
        // read from the toast's own TextView, as toast() does elsewhere.
        Host.waitUntil { ShadowToast.getLatestToast()?.view?.let { Host.find(it, TextView::class.java)?.text } == "查询订单支付失败" }
        // A direct query with the user's token gives result 0 for this order.
        assertEquals("""{"code":1,"message":"success","result":0}""", Host.call("api/pay/queryPayResult?busOrderNo=$orderNo", token))
        assertFalse(vip.mViewModel.isVip.get())
        assertEquals(0, Host.server.userOf(phone)!!.vipType)

        vip.findViewById<ViewGroup>(R.id.title_bar).getChildAt(0).performClick() // the title bar's back arrow
        // Backing out without buying shows this tip instead of finishing; its commit button then
        // finishes the screen.
        val tip = shown(VipBackTipDialog::class.java)
        // The tip repeats the offer: old price 99, new price 69, per year.
        assertEquals(listOf("99", "69", "/年"), listOf(R.id.tv_old_money, R.id.tv_money, R.id.tv_unit1).map { text(tip, it) })
        assertEquals(View.VISIBLE, tip.findViewById<View>(R.id.layout_discount).visibility)
        // The member's features scroll by themselves, top list from the first one.
        val top = tip.findViewById<RecyclerView>(R.id.list_top)
        assertEquals("拍摄提词" to "无限时长", top.getChildAt(0).let { text(it, R.id.tv_title) to text(it, R.id.tv_subtitle) })
        Host.settle()
        // After settling, the self-scrolling top list has moved, so its horizontal offset is above
        // zero.
        assertTrue(top.computeHorizontalScrollOffset() > 0)
        Host.screenshot(tip.window!!.decorView, "vip_back_tip")
        tip.findViewById<View>(R.id.tv_commit).performClick()
        assertTrue(vip.isFinishing)
    }

    @Test
    fun withOneChannelMinesVipCardOrdersDirectlyAndAnOrderPaidByTestCodeMakesTheUserVip() {
        val phone = "13700150002"
        val token = newUser(phone)
        // Per the test's name, this option leaves one pay channel, so the pay button orders
        // without the pay dialog.
        System.setProperty("backend.payTreasure", "0")
        try {
            val main = main()
            (main.findViewById<ViewGroup>(R.id.tab).getChildAt(0) as ViewGroup).getChildAt(2).performClick()
            Host.settle()
            main.findViewById<View>(R.id.image_vip_bg).performClick()
            val controller = openVip(Host.nextStarted())
            val vip = controller.get()
            assertEquals("我的", vip.from)
            // Waits until the channel is known before tapping pay.
            Host.waitUntil { vip.mViewModel.payType != null }
            vip.mDatabind.buttonPay.performClick()
            // Paid on the server before the VIP screen returns, so its query leads to the success
            // dialog and sets isVip.
            payThroughTheWebPage(controller, paid = true)
            val success = shown(VipSuccessDialog::class.java)
            Host.screenshot(success.window!!.decorView, "vip_success")
            assertTrue(vip.mViewModel.isVip.get())
            assertEquals(1, Host.server.userOf(phone)!!.vipType)
            // A VIP's uses are not counted: more than the free number goes through.
            repeat(5) { assertTrue(Host.call("api/common/useRights", token, """{"configKey":"ai_help_write","num":1}""").contains("\"code\":1")) }
            success.dismiss()
            vip.findViewById<ViewGroup>(R.id.title_bar).getChildAt(0).performClick() // the title bar's back arrow
            assertTrue(vip.isFinishing)
        } finally {
            // Cleared in finally so the option does not outlast this test if an assertion fails.
            System.clearProperty("backend.payTreasure")
        }
    }

    @Test
    fun homeOffersANewNonVipWhoUsedAFeatureTheDiscountOnceAndItsOrderStaysUnpaid() {
        val phone = "13700150003"
        newUser(phone)
        // Records a feature use for this new non-VIP user before Home starts, so Home offers the
        // discount dialog.
        CacheUtil.setUseFunction()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val home = controller.get().supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        val discount = shown(VipDiscountDialog::class.java)
        Host.waitUntil(condition = Host::callsDone) // Home asks twice as it starts: both answers show this dialog
        Host.settle()
        // 99 less the 30 reduction gives the 69 on the pay button.
        assertEquals("¥30" to "立即支付¥69", text(discount, R.id.tv_discount_reduce) to text(discount, R.id.tv_pay))
        Host.screenshot(discount.window!!.decorView, "vip_discount")
        // Drains intents started during launch, so payThroughTheWebPage picks up the one the pay
        // tap starts.
        while (app.nextStartedActivity != null) continue
        discount.findViewById<View>(R.id.tv_pay).performClick()
        payThroughTheWebPage(controller, paid = false)
        // Waits until Home's order id is cleared, then checks that the user is still not VIP and
        // that the dialog has closed.
        Host.waitUntil { home.mViewModel.orderId.isEmpty() }
        assertEquals(0, Host.server.userOf(phone)!!.vipType)
        Host.settle()
        assertFalse(discount.isShowing)
    }

    @Test
    fun aNonVipPastTheNewUserOfferIsShownTheTipOnMineWhichLeadsToTheVipScreen() {
        // newUserHours 0 puts this user past the new-user offer at once, so Mine shows the tip
        // dialog rather than the discount one.
        System.setProperty("backend.newUserHours", "0")
        try {
            newUser("13700150004")
            CacheUtil.setUseFunction()
            val main = main()
            // Waits for the user info from start-up before opening Mine.
            Host.waitUntil { CacheUtil.userInfo != null }
            (main.findViewById<ViewGroup>(R.id.tab).getChildAt(0) as ViewGroup).getChildAt(2).performClick()
            val tip = shown(VipTipDialog::class.java)
            assertEquals("2.8折" to "——  年度会员立省259.8元  ——", text(tip, R.id.tv_discountPercent) to text(tip, R.id.tv_reduce_money))
            // The new users' discount dialog must not appear as well.
            assertTrue(ShadowDialog.getShownDialogs().none { it is VipDiscountDialog })
            Host.settle()
            Host.screenshot(tip.window!!.decorView, "vip_tip")
            tip.findViewById<View>(R.id.tv_pay).performClick()
            val open = Host.nextStarted()
            // The tip opens VipActivity with its own from value, the same extra that the VIP
            // screen's from reads.
            assertEquals(VipActivity::class.java.name to "限时特惠弹窗", open.component!!.className to open.getStringExtra("from"))
        } finally {
            System.clearProperty("backend.newUserHours")
        }
    }
}
