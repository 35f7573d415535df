/*
 * Robolectric tests that drive the app's screens the way a user would: buying on the VIP page,
 * leaving it through the ad and discount paths, uploading free-VIP screenshots, the update dialog,
 * the pure-mode gift sheet and the timed VIP reminder. Each test touches Backend.server before it
 * builds a screen. orders() and stub() then read that object's private fields by reflection, so
 * assertions can check which server calls were made. The application singleton, SPUtils values and
 * the VipInspiritAdUtils listener carry over between calls, so a test that changes them sets them
 * back itself. Waits run on the main looper, through idle() or waitUntil.
 */
package com.brilerix.shenjuan

import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brilerix.shenjuan.activity.AboutActivity
import com.brilerix.shenjuan.activity.FreeVipActivity
import com.brilerix.shenjuan.activity.MainActivity
import com.brilerix.shenjuan.activity.VipNewActivity
import com.brilerix.shenjuan.activity.WelcomeActivity
import com.brilerix.shenjuan.adapter.FreeVipAdater
import com.brilerix.shenjuan.adapter.VipPackageAdapter
import com.brilerix.shenjuan.base.utils.VipInspiritAdUtils
import com.brilerix.shenjuan.wxapi.WXPayEntryActivity
import com.calbevik.common.CApplication
import com.calbevik.common.activity.VipActivity
import com.calbevik.common.ad.model.AdData
import com.calbevik.common.dialog.DisaccountDialog
import com.calbevik.common.dialog.LoginDialog
import com.calbevik.common.dialog.UpdateDialog
import com.calbevik.common.model.promote.PromoteWebData
import com.calbevik.common.util.SPUtils
import com.example.puremode.dialog.HandselNewFragment
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelpay.PayResp
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowProcess
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class VipTest {
    /**
     * A getter, so each use reads the current application instead of one captured when the class
     * was built.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Text of the latest toast's custom view, found by R.id.toastText; null when there is no toast
     * or its view has no such child.
     */
    private fun toast() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.toastText)?.text?.toString()
    /**
     * Moves the main looper's clock forward s seconds and runs every task that falls due in that
     * time.
     */
    private fun idle(s: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(s))
    /**
     * Removes and returns the oldest activity start the shadow application recorded; null once the
     * queue is empty.
     */
    private fun next(): Intent? = shadowOf(app).nextStartedActivity
    /**
     * Drains starts until one targets cls. Starts before it are consumed and lost. For a queue
     * [About, Main], asking for Main also discards About. The result is null when the queue runs
     * out first.
     */
    private fun started(cls: Class<*>) = generateSequence { next() }.firstOrNull { it.component?.className == cls.name }
    /**
     * getDeclaredField only sees fields declared on the server's own runtime class, and it throws
     * NoSuchFieldException for any other name.
     */
    private fun stub(field: String) = Backend.server.javaClass.getDeclaredField(field).apply { isAccessible = true }
    @Suppress("UNCHECKED_CAST")
    private fun orders() = stub("orders").get(Backend.server) as List<JsonObject>
    /**
     * The most recently created dialog, which may already be dismissed; tests check isShowing
     * where that matters.
     */
    private fun dialog() = ShadowDialog.getLatestDialog()
    /**
     * The name is put into the JSON unescaped, so a name containing a quote would break parsing.
     */
    private fun ad(name: String) = Gson().fromJson("{\"name\":\"$name\",\"appStatus\":1,\"status\":1}", AdData::class.java)
    /**
     * The promote data is stored on the singleton before MainActivity is set up, so the activity
     * sees it during creation. The default empty PromoteWebData leaves noAdvertSwitch unset.
     */
    private fun main(promote: PromoteWebData = PromoteWebData()) = CApplication.getInstance().setPromoteWebData(promote)
        .let { Robolectric.buildActivity(MainActivity::class.java).setup() }
    /**
     * Returns only once the package list holds 3 items and row 0 has a view holder, because tests
     * click row 0 right after.
     */
    private fun vipPage(intent: Intent = Intent(app, VipNewActivity::class.java)) =
        Robolectric.buildActivity(VipNewActivity::class.java, intent).setup().also { c ->
            val rc = c.get().viewRoot!!.layoutRcVip
            waitUntil { rc.adapter!!.itemCount == 3 && rc.findViewHolderForAdapterPosition(0) != null }
        }

    @Test
    fun vipPageChoosePayNeedsLoginAndEndsUnpaid() {
        Backend.server
        val ctl = vipPage()
        val page = ctl.get()
        val rc = page.viewRoot!!.layoutRcVip
        val adapter = rc.adapter as VipPackageAdapter
        // Before any tap, exactly one package is checked.
        assertEquals(listOf("终身会员"), adapter.data.filter { it.isCheck }.map { it.productName })
        rc.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Tapping row 0 moves the single check there.
        assertEquals(listOf(true, false, false), adapter.data.map { it.isCheck })
        // The Alipay order lands at index before and the WeChat order at before + 1.
        val before = orders().size
        // With no token stored, paying opens the login dialog instead of ordering.
        page.viewRoot!!.tvPay.performClick()
        val login = dialog() as LoginDialog
        login.findViewById<View>(R.id.img_privacy)!!.performClick()
        login.findViewById<View>(R.id.tv_tourist_login)!!.performClick()
        // Alipay (checked at first) orders the chosen product; the SDK here answers no payment.
        waitUntil(30000) { toast() == "支付宝支付失败" }
        // Row 0 carries productId "1", so the order follows the tapped row rather than the package
        // checked first.
        assertEquals(listOf("pay/placeOrderAppStoreByAli", "1"), orders().last().let { listOf(it["call"].asString, it["productId"].asString) })
        page.viewRoot!!.rbWechatPay.performClick()
        page.viewRoot!!.tvPay.performClick()
        waitUntil { toast() == "发起微信支付失败" }
        assertEquals("pay/placeOrderByWx", orders()[before + 1]["call"].asString)
        // WeChat answers "cancelled" to the pay entry: not a success, the VIP page stays.
        val resp = android.os.Bundle().also { PayResp().apply { errCode = -2 }.toBundle(it) }
        resp.putString("wx_token_key", "com.tencent.mm.openapi.token")
        // The WeChat entry activity is not built here, only recorded as started; started() picks
        // its intent out of the queue.
        MMessageActV2.send(app, MMessageActV2.Args().apply {
            targetPkgName = app.packageName; targetClassName = WXPayEntryActivity::class.java.name; bundle = resp; content = "pay"
        })
        // The flag is preset to true so that the following assertion proves the entry cleared it
        // for the -2 answer.
        CApplication.getInstance().isWXPaySuccess = true
        val entry = Robolectric.buildActivity(WXPayEntryActivity::class.java, started(WXPayEntryActivity::class.java)).setup().get()
        assertTrue(entry.isFinishing && !CApplication.getInstance().isWXPaySuccess)
        // The pause and resume give the page its resume step after the payment answer; it must
        // stay open and the user must stay non-VIP.
        ctl.pause().resume()
        assertFalse(page.isFinishing)
        assertFalse(CApplication.getInstance().isVip)
    }

    @Test
    fun leavingGoesThroughCheckAdType() {
        Backend.server
        // Keeps the last value given to the listener; null means it was never called.
        var reward: Boolean? = null
        VipInspiritAdUtils.getInstance().onVipInspiritAdListener = { reward = it }
        val plain = vipPage().get()
        plain.findViewById<View>(R.id.img_back).performClick()
        assertTrue(plain.isFinishing)
        // Without isShowReward, going back finishes the page and reports false.
        assertEquals(false, reward)
        // Rewarded exit, ad switch on: the stand-in has no fill, its wait dialog goes and the page stays.
        CApplication.getInstance().setAdDataList(listOf(ad("激励视频")))
        val rewarded = vipPage(Intent(app, VipNewActivity::class.java).putExtra("isShowReward", true)).get()
        back(rewarded)
        // btn_update starts the rewarded attempt; once its dialog has gone, the page is still
        // open.
        dialog().findViewById<View>(R.id.btn_update).performClick()
        waitUntil { !dialog().isShowing }
        assertFalse(rewarded.isFinishing)
        back(rewarded)
        // The second back offers the same dialog; closing it finishes the page.
        dialog().findViewById<View>(R.id.img_close_dialog).performClick()
        assertTrue(rewarded.isFinishing)
        // From a video, ad switch off: the discount offer is for 终身会员 whatever was chosen, and buying orders it.
        CApplication.getInstance().setAdDataList(null)
        val page = vipPage(Intent(app, VipNewActivity::class.java).putExtra("isShowReward", true).putExtra("isFromVideo", true)).get()
        // Row 0 is chosen here, yet the order below carries productId "3".
        page.viewRoot!!.layoutRcVip.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        back(page)
        assertFalse(page.isFinishing)
        // With a token stored, buying places the order without a login dialog.
        SPUtils.setParam("token", "t")
        val before = orders().size
        assertEquals("10.0", (dialog() as DisaccountDialog).findViewById<TextView>(R.id.iv_view_1).text)
        dialog().findViewById<View>(R.id.tv_buy).performClick()
        waitUntil { orders().size == before + 1 }
        // The order carries amount "48.0", while the offer dialog shows "10.0".
        assertEquals(listOf("3", "48.0"), orders().last().let { listOf(it["productId"].asString, it["amount"].asString) })
        back(page)
        (dialog() as DisaccountDialog).findViewById<View>(R.id.tv_leave).performClick()
        assertTrue(page.isFinishing)
        // Leaving through tv_leave finishes the page with RESULT_OK.
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(page).resultCode)
        // The listener lives on a singleton, so it is cleared for the other tests.
        VipInspiritAdUtils.getInstance().onVipInspiritAdListener = null
    }

    /**
     * Calls onKeyDown directly, skipping key dispatch; it returns the page's boolean answer.
     */
    private fun back(page: VipNewActivity) = page.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))

    @Test
    fun freeVipUploadsTwoShotsCommitsAndLists() {
        Backend.server
        // A user id is stored before the page opens.
        SPUtils.setParam("userId", 4242L)
        val page = Robolectric.buildActivity(FreeVipActivity::class.java).setup().get()
        val shots = (1..2).map { i ->
            File(app.cacheDir, "shot$i.png").apply {
                // Writes two 8×8 PNG files into the cache directory as the screenshots.
                outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
            }
        }
        // Round one submits with no shot; round two submits with only the first shot. Both rounds
        // must give the same toast before the slot is filled.
        listOf(R.id.img_1, R.id.img_2).forEachIndexed { i, id ->
            page.findViewById<View>(R.id.btn_submit).performClick()
            assertEquals("请添加截图", toast())
            idle(1)
            page.findViewById<View>(id).performClick()
            // The picker screen is only checked as started. The chosen file is then fed straight
            // into the selector's result listener.
            assertNotNull(started(com.luck.picture.lib.basic.PictureSelectorSupporterActivity::class.java))
            SelectorProviders.getInstance().selectorConfig.onResultCallListener
                .onResult(arrayListOf(LocalMedia.generateLocalMedia(app, shots[i].path)))
        }
        page.findViewById<View>(R.id.btn_submit).performClick()
        // With both slots filled, submitting finishes the page with the success toast.
        waitUntil { page.isFinishing }
        assertEquals("提交成功", toast())
        val again = Robolectric.buildActivity(FreeVipActivity::class.java).setup().get()
        again.findViewById<View>(R.id.ll_show_2).performClick()
        val list = again.findViewById<RecyclerView>(R.id.rv_list)
        waitUntil { list.adapter != null }
        // single() fails unless the server lists exactly one entry for this user.
        val item = (list.adapter as FreeVipAdater).data.single()
        assertTrue(item.goodScreenshot.endsWith(".png") && item.userInfoUrl != item.goodScreenshot)
    }

    @Test
    fun updateDialogFromConfigServer() {
        try {
            // With argument 0, tapping update closes the dialog and opens the download link. With
            // 1, further down, closing the dialog ends the app.
            Backend.server.offerUpdate(0)
            main()
            waitUntil { dialog() is UpdateDialog && dialog().isShowing }
            assertEquals("发现新版本 V2", dialog().findViewById<TextView>(R.id.tv_title).text)
            dialog().findViewById<View>(R.id.btn_update).performClick()
            assertFalse(dialog().isShowing)
            // first() throws if no ACTION_VIEW start was recorded.
            val view = generateSequence { next() }.first { it.action == Intent.ACTION_VIEW }
            assertTrue(view.dataString!!.endsWith("/download/app"))
            Backend.server.offerUpdate(1)
            val forced = main().get()
            waitUntil { dialog() is UpdateDialog && dialog().isShowing }
            dialog().findViewById<View>(R.id.img_close).performClick()
            // ShadowProcess records the kill instead of ending the test process.
            assertTrue(forced.isFinishing && ShadowProcess.wasKilled(android.os.Process.myPid()))
        } finally {
            // Runs even when an assertion fails, because Backend.server outlives this test.
            stub("updateIsForce").set(Backend.server, null)
        }
    }

    @Test
    fun pureModeFloatOpensGiftSheet() {
        Backend.server
        val ca = CApplication.getInstance()
        // The second entry's name is the one the interstitial log line must start with, further
        // down.
        ca.setAdDataList(listOf(ad("SDK"), ad("纯净插屏2")))
        // noAdvertSwitch = 1 is needed for the float; the last two assertions show it is absent
        // otherwise.
        val ctl = main(PromoteWebData().apply { noAdvertSwitch = 1 })
        val main = ctl.get()
        // A screen opened and closed over the main one: the float opens the sheet on the main one.
        ctl.pause()
        Robolectric.buildActivity(AboutActivity::class.java).setup().pause().stop().destroy()
        ctl.resume()
        // The clickable float is the icon's parent view.
        val float = main.findViewById<View>(com.example.puremode.R.id.icon).parent as View
        float.performClick()
        // single() throws unless exactly one gift sheet is attached.
        fun sheet() = main.supportFragmentManager.fragments.filterIsInstance<HandselNewFragment>().single()
        val sheet = sheet()
        val b = sheet.dialogBinding!!
        // The sheet's title is "24h" once its info request has answered.
        waitUntil { b.tvTitle.text == "24h" }
        // Back on the sheet, its own interstitial placement is loaded.
        ctl.pause().resume()
        idle(1)
        assertTrue(ShadowLog.getLogsForTag("InterstitialAdUtil").any { it.msg.startsWith("纯净插屏2:") })
        for (step in listOf("第二步", "第三步", "第四步")) {
            // Four seconds pass before each press, and each press moves the step text one step on.
            idle(4); b.btn.performClick()
            assertEquals(step, b.tvStep.text)
        }
        // Step five asks for a login first; after cancelling it, pressing again retries.
        idle(4); b.btn.performClick()
        assertEquals("请先登录", toast())
        (dialog() as LoginDialog).dismiss()
        // Token and user id are stored so the next press gets past the login check.
        SPUtils.setParam("token", "t"); SPUtils.setParam("userId", 4242L)
        idle(4); b.btn.performClick()
        // Step five asks the billing stand-in (not VIP) and then for the gift, which it refuses.
        waitUntil { app.getSharedPreferences("share_data", 0).contains("isVip") }
        assertTrue(sheet.isAdded && !ca.isVip)
        b.tvVip.performClick()
        assertNotNull(started(VipNewActivity::class.java))
        // Closing the sheet while its VIP check, or a new sheet's info request, is out.
        fun close() = sheet().dialogBinding!!.ivClose.performClick().also { main.supportFragmentManager.executePendingTransactions() }
        idle(4); b.btn.performClick(); close()
        settle()
        float.performClick(); close()
        settle()
        // Neither close leaves a sheet attached.
        assertTrue(main.supportFragmentManager.fragments.none { it is HandselNewFragment })
        // VIP, or the no-advert switch off: no float.
        assertNull(main(PromoteWebData()).get().findViewById<View>(com.example.puremode.R.id.icon))
        // A stored isVip removes the float even with the switch on.
        SPUtils.setParam("isVip", true)
        assertNull(main(PromoteWebData().apply { noAdvertSwitch = 1 }).get().findViewById<View>(com.example.puremode.R.id.icon))
    }

    /** Launcher -> config answer -> main screen; the launcher then goes out of sight. */
    private fun launch() = Robolectric.buildActivity(WelcomeActivity::class.java).setup().let { welcome ->
        var intent: Intent? = null
        // Keeps the MainActivity intent the launcher started, consuming any starts before it.
        waitUntil { started(MainActivity::class.java)?.also { intent = it } != null }
        // The launcher goes to pause and stop only after the main screen is set up.
        Robolectric.buildActivity(MainActivity::class.java, intent).setup().also { welcome.pause().stop() }
    }

    @Test
    fun vipReminderArmedByLauncherCountsForegroundSecondsThenOpensVipPage() {
        Backend.server
        SPUtils.setParam("isGuide", true)
        val first = launch()
        // 30 seconds are counted in the foreground. The 100 seconds after the stop are not
        // counted.
        idle(30)
        first.pause().stop()
        idle(100)
        // Back through the launcher: the count goes on from 30, once a second (60 s in catalog.json).
        val second = launch()
        // 30 + 29 = 59 seconds, one short of the 60-second limit, so no reminder yet.
        idle(29)
        assertNull(started(VipActivity::class.java))
        idle(1)
        // The 60th second opens VipActivity.
        val reminder = started(VipActivity::class.java)!!
        // The reminder intent carries isShow = false.
        assertFalse(reminder.getBooleanExtra("isShow", true))
        // Just creating and destroying the reminder screen starts the VIP purchase page.
        Robolectric.buildActivity(VipActivity::class.java, reminder).create().destroy()
        assertNotNull(started(VipNewActivity::class.java))
        SPUtils.setParam("isVip", true)
        second.pause().stop()
        launch()
        idle(100)
        // Once the user is VIP, a fresh launch and 100 seconds bring no reminder.
        assertNull(started(VipActivity::class.java))
    }
}
