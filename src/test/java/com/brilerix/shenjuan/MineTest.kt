/*
 * Drives the Mine tab of the main screen under Robolectric against the local Backend.server. It
 * checks visitor, QQ and WeChat login, logout and account deletion, the rows that start other
 * screens, and the About and Feedback screens. Every test except the last starts through mine(),
 * which seeds SPUtils with the given session pairs, stores promote data with sendVipSwitch set to
 * 1, builds MainActivity and taps the Mine tab. The extension helpers below read views, press them
 * and drain the main looper. Server answers only land while waitUntil or settle runs the looper,
 * so assertions on server data come after one of them.
 */
package com.brilerix.shenjuan

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.*
import com.brilerix.shenjuan.activity.*
import com.brilerix.shenjuan.wxapi.WXEntryActivity
import com.calbevik.common.CApplication
import com.calbevik.common.dialog.*
import com.calbevik.common.model.promote.PromoteWebData
import com.calbevik.common.util.SPUtils
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.*

@RunWith(RobolectricTestRunner::class)
class MineTest {
    private val app get() = RuntimeEnvironment.getApplication()

    // Set again on each mine() call, so in the loop test it holds the newest main screen; kept so
    // a test can drive that screen's lifecycle after mine() returns.
    private lateinit var main: ActivityController<MainActivity>

    /** Main screen with the launcher's config stored, Mine tab chosen. */
    private fun mine(vararg session: Pair<String, String>): Activity {
        // Reading the lazy server starts it once and points the app's host property at it before
        // any request is built.
        Backend.server
        // Session values are stored before the activity is built, so the Mine tab shows them on
        // its first draw, as the logout test checks with "小明 ID:42".
        session.forEach { SPUtils.setParam(it.first, it.second) }
        CApplication.getInstance().setPromoteWebData(PromoteWebData().apply { sendVipSwitch = 1 })
        main = Robolectric.buildActivity(MainActivity::class.java).setup()
        val a = main.get()
        a.click(R.id.ll_3)
        return a
    }

    private fun Activity.v(id: Int) = findViewById<View>(id)
    private fun Activity.text(id: Int) = (v(id) as TextView).text.toString()
    private fun Activity.click(id: Int) = v(id).click()
    private fun Activity.photo() = (v(R.id.img_user_photo) as ImageView).drawable
    private fun Dialog.click(id: Int) = findViewById<View>(id).click()
    // performClick runs the listener at once; waitUntil { true } then idles the main looper once,
    // so posted work such as dialogs and toasts has run before the caller looks.
    private fun View.click() { performClick(); waitUntil { true } }
    private fun sp(key: String) = SPUtils.getParam(key, "").toString()
    // Takes the most recently shown dialog of type D that is still showing; last throws when there
    // is none, so a missing dialog fails the test right here.
    private inline fun <reified D : Dialog> dialog() = ShadowDialog.getShownDialogs().filterIsInstance<D>().last { it.isShowing }
    // Null when no toast was shown or its view has no toastText; the text is read from the toast's
    // own layout.
    private fun toast() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.toastText)?.text?.toString()

    @Test
    fun visitorLoginFillsProfileAndServerVipStatus() {
        val a = mine()
        assertEquals("未登录", a.text(R.id.tv_user_nickname))
        val photo = a.photo()
        a.click(R.id.ll_to_login)
        val d = dialog<LoginDialog>()
        d.click(R.id.tv_tourist_login)
        // Tourist login before the privacy box is ticked is refused: the toast appears, the dialog
        // stays open and no token is stored.
        assertEquals("请阅读并同意用户协议与用户协议", toast())
        assertTrue(d.isShowing && sp("token").isEmpty())
        d.click(R.id.img_privacy)
        d.click(R.id.tv_tourist_login)
        // The VIP type view only shows once the login answer has been handled, so it marks the end
        // of that round trip.
        waitUntil { a.v(R.id.tv_vip_type).isShown }
        assertTrue(!d.isShowing && sp("nickname").startsWith("游客"))
        assertEquals(sp("nickname") + " ID:" + sp("userNumber"), a.text(R.id.tv_user_nickname) + " " + a.text(R.id.tv_user_id))
        // getParam with a default of true gives false only when isVip was stored as false, which
        // shows the server's VIP status was saved.
        assertEquals("开通VIP，畅享高级功能 false", a.text(R.id.tv_vip_date) + " " + SPUtils.getParam("isVip", true))
        // Compared by identity: the avatar counts as loaded once its drawable object is replaced.
        waitUntil { a.photo() !== photo }
        // once paid, a VIP answer that arrives after the main screen has closed is still kept
        settle()
        Backend.server.markPaid(SPUtils.getParam("userId", 0L).toString())
        // The screen goes through resume and on to destroy; the settle after it waits for any
        // request still running, and isVip must then read true.
        main.pause().resume().pause().stop().destroy()
        settle()
        assertEquals(true, SPUtils.getParam("isVip", false))
    }

    @Test
    fun weChatAndQqLoginEndFailedAndFreeVipAsksLoginFirst() {
        val a = mine()
        a.click(R.id.ll_to_free)
        // Logged out, the free-VIP row starts no activity and shows a LoginDialog instead.
        assertNull(shadowOf(app).nextStartedActivity)
        val d = dialog<LoginDialog>()
        d.click(R.id.img_privacy)
        d.click(R.id.ll_login_qq)
        // QQ login fails here with a toast and leaves the dialog open.
        assertTrue(toast() == "登录失败" && d.isShowing)
        d.click(R.id.ll_login)
        // The WeChat row closes the dialog; the outcome comes back through WXEntryActivity.
        assertFalse(d.isShowing)
        // WeChat answers "cancelled" as it does, by an intent to <package>.wxapi.WXEntryActivity
        val b = Bundle().apply { SendAuth.Resp().apply { errCode = -2 /* ERR_USER_CANCEL */ }.toBundle(this) }
        b.putString("wx_token_key", "com.tencent.mm.openapi.token")
        // send starts the app's entry activity with the bundle; the intent is then taken from the
        // shadow app to build WXEntryActivity.
        MMessageActV2.send(app, MMessageActV2.Args().apply { targetPkgName = app.packageName; bundle = b; content = "wx" })
        val wx = Robolectric.buildActivity(WXEntryActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // A cancelled auth finishes WXEntryActivity at once and shows the cancel toast.
        assertTrue(wx.isFinishing && toast() == "取消登录")
        assertTrue(a.text(R.id.tv_user_nickname) == "未登录" && sp("token").isEmpty())
    }

    @Test
    fun logoutAndDeleteAskFirstThenClearSession() {
        // Both rows run the same steps; logout keeps the stored nickname while deletion clears it,
        // which nicknameKept records.
        for ((row, nicknameKept) in listOf(R.id.ll_user_loginout to true, R.id.ll_user_delete_user to false)) {
            // mine() rebuilds the main screen and reseeds the session, so each pass starts logged
            // in even after the previous pass cleared it.
            val a = mine("token" to "t1", "nickname" to "小明", "userNumber" to "42")
            assertEquals("小明 ID:42", a.text(R.id.tv_user_nickname) + " " + a.text(R.id.tv_user_id))
            a.click(row)
            // Cancel in the confirm dialog must leave the token as it was.
            dialog<PublicTextDialog>().click(R.id.tv_dialog_cancle)
            assertEquals("t1", sp("token"))
            a.click(row)
            dialog<PublicTextDialog>().click(R.id.tv_dialog_enter)
            waitUntil { a.text(R.id.tv_user_nickname) == "未登录" }
            // The joined string is empty only when both the token and the ID text are empty; the
            // row itself is hidden once logged out.
            assertTrue(sp("token") + a.text(R.id.tv_user_id) == "" && !a.v(row).isShown)
            assertEquals(nicknameKept, sp("nickname") == "小明")
        }
    }

    @Test
    fun rowsOpenTheirScreens() {
        val a = mine("token" to "t1", "nickname" to "小明")
        // The two %d slots and the title are filled per row, e.g. format(2, 3, "用户协议") for the
        // agreement row.
        val privacy = "http://policy-0%d.example/prod-api/privacy/index/041%d %s"
        mapOf(R.id.ll_user_agreement to "WebActivity " + privacy.format(2, 3, "用户协议"),
            R.id.ll_user_privacy to "WebActivity " + privacy.format(1, 2, "隐私政策"),
            R.id.img_ring_my_collect to "CollectDownloadActivity true 我的收藏",
            R.id.img_ring_my_download to "CollectDownloadActivity false 我的下载",
            R.id.ll_about to "AboutActivity", R.id.ll_user_feedback to "FeedbackActivity",
            R.id.ll_to_buy_vip to "VipNewActivity", R.id.ll_to_free to "FreeVipActivity"
        ).forEach { (id, want) ->
            a.click(id)
            val i = shadowOf(app).nextStartedActivity
            // isCollect is read only when the extras hold it, so listOfNotNull drops it for other
            // rows.
            val collect = i.extras?.takeIf { it.containsKey("isCollect") }?.getBoolean("isCollect")
            // Joins short class name, url, isCollect and title, skipping absent parts, e.g.
            // "CollectDownloadActivity true 我的收藏" for the collect row.
            assertEquals(want, listOfNotNull(i.component!!.shortClassName.substringAfterLast('.'), i.getStringExtra("url"), collect, i.getStringExtra("title")).joinToString(" "))
        }
    }

    @Test
    fun aboutShowsTitleAndVersionAndFeedbackNeedsAllFields() {
        val texts = texts(Robolectric.buildActivity(AboutActivity::class.java).setup().get().window.decorView)
        // The whole text list is the failure message, so a failure shows what the screen held.
        assertTrue(texts.toString(), "关于我们" in texts && texts.any { it.startsWith("版本号: V1.0 ") })
        val fb = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        val fields = listOf(R.id.edt_feedback_title, R.id.edt_feedback_content, R.id.edt_feedback_constract)
        // Pass n fills the first n fields and submits: with 0 to 2 filled the toast names the
        // first empty field, and only at n = 3 does the screen finish after "提交成功".
        listOf("请输入标题", "请输入反馈内容", "请输入联系方式", "提交成功").forEachIndexed { n, want ->
            fields.take(n).forEach { (fb.v(it) as EditText).setText("x") }
            fb.click(R.id.tv_submit_feedback)
            // Checks toast and finishing state together, e.g. "请输入标题false" for pass 0.
            assertEquals(want + (n == 3), toast() + fb.isFinishing)
        }
    }

    // Depth-first list of the text of every TextView under v, in child order.
    private fun texts(v: View): List<String> =
        if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else listOfNotNull((v as? TextView)?.text?.toString())
}
