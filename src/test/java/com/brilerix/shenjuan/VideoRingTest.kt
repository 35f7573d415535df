/*
 * Tests video ring flows: the selected page's tabs and paged grids, the preview and bind-phone
 * path to the video ring web page, and the caller-show float window driven by phone call states.
 * Telecom replaces the TelecomManager shadow, so answering and ending a call only append to calls.
 * launch points the given intent at the activity class and builds it, so extras made by
 * videoExtras or taken from nextStartedActivity reach the screen. floats reads the CallerShowView
 * instances held by the shadow window manager, and visitorLogin logs in through a LoginDialog
 * before steps that need a session.
 */
package com.brilerix.shenjuan

import android.Manifest.permission.*
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.telecom.TelecomManager
import android.telephony.TelephonyManager
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.*
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.brilerix.shenjuan.activity.*
import com.brilerix.shenjuan.base.utils.*
import com.brilerix.shenjuan.fragment.*
import com.brilerix.shenjuan.model.VideoRingBean
import com.brilerix.shenjuan.view.CallerShowView
import com.calbevik.common.CApplication
import com.calbevik.common.activity.WebActivity
import com.calbevik.common.dialog.*
import com.calbevik.common.model.promote.PromoteWebData
import com.calbevik.common.myinterface.LoginListener
import com.calbevik.common.util.SPUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.*
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.*
import javax.crypto.Cipher
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.*

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [VideoRingTest.Telecom::class])
class VideoRingTest {
    // Registered through @Config; each override records the call's name so the float window's
    // buttons can be checked.
    @Implements(TelecomManager::class)
    class Telecom : ShadowTelecomManager() {
        /**
         * Lives in the companion and outlives a single test, so the caller-show test clears it
         * first.
         */
        companion object { val calls = mutableListOf<String>() }
        @Implementation override fun acceptRingingCall() { calls += "accept" }
        @Implementation override fun endCall(): Boolean { calls += "end"; return true }
    }

    private val app get() = RuntimeEnvironment.getApplication()
    // Takes and consumes the newest started-activity intent; null when none was started.
    private fun next() = shadowOf(app).nextStartedActivity
    private fun texts(v: View): List<String> = if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else listOfNotNull((v as? TextView)?.text?.toString())
    private fun toast() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.toastText)?.text?.toString()
    private fun RecyclerView.click(pos: Int) = findViewHolderForAdapterPosition(pos)!!.itemView.performClick()
    // Throws when an item is not a VideoRingBean.
    private fun ids(rc: RecyclerView) = (rc.adapter as BaseQuickAdapter<*, *>).data.map { (it as VideoRingBean).id }
    private inline fun <reified A : Activity> launch(i: Intent) = Robolectric.buildActivity(A::class.java, i.setClass(app, A::class.java)).setup()
    private fun videoExtras(id: String, nm: String) = Intent().putExtra("title", nm).putExtra("id", id)
        .putExtra("url", "http://127.0.0.1:${Backend.server.port()}/media/video/$id.mp4")
    private fun Dialog.click(id: Int) = findViewById<View>(id).performClick()
    // Float windows currently added: every CallerShowView among the views the window manager
    // holds.
    private fun floats() = Shadow.extract<ShadowWindowManagerImpl>(app.getSystemService(WindowManager::class.java)).views.filterIsInstance<CallerShowView>()

    @Test
    fun selectedPageTabsSortIconsAndPagedGrids() {
        Backend.server
        CApplication.getInstance().setPromoteWebData(PromoteWebData())
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        // Page 1 of the home pager is the selected page, whose fragment is then found in the child
        // fragment manager.
        home.viewRoot!!.layoutVp.currentItem = 1
        val sel = home.childFragmentManager.fragments.filterIsInstance<RingSelectedFragment>().single()
        waitUntil { texts(sel.viewRoot!!.layoutTab).size == 4 }
        assertEquals(listOf("推荐", "风景", "动漫", "萌宠"), texts(sel.viewRoot!!.layoutTab))
        sel.viewModel!!.getAllData() // a reload gives the same four tabs and pages, not four more pages
        settle()
        // Both the tab count and the pager's page count stay at 4 after the reload.
        assertEquals(listOf(4, 4), listOf(texts(sel.viewRoot!!.layoutTab).size, sel.viewRoot!!.layoutVp.adapter!!.count))
        val rc = sel.childFragmentManager.fragments.filterIsInstance<RingSelectedTypeFragment>().first().viewRoot!!.layoutRc
        waitUntil { ids(rc).size == 20 }
        rc.scrollBy(0, 100000) // page 2 goes on where page 1 stopped
        waitUntil { ids(rc).size == 24 }
        // The ids must run 420001 to 420024 in order, e.g. 1 formats to "420001", with none
        // skipped or repeated.
        assertEquals((1..24).map { "4200%02d".format(it) }, ids(rc))
        // Scrolls back to the top and runs the looper once so position 0 has a holder to click.
        rc.scrollToPosition(0); waitUntil { true }
        rc.click(0)
        val play = next()
        assertEquals(VideoRingSettingActivity::class.java.name, play.component!!.className)
        assertEquals(listOf("星空下的约定", "420001"), listOf(play.getStringExtra("title"), play.getStringExtra("id")))
        assertTrue(play.getStringExtra("url")!!.endsWith("/media/video/420001.mp4"))
        // Item 1 of the page's own grid opens the sort detail screen, built from the intent that
        // click started.
        sel.viewRoot!!.layoutRc.click(1)
        val detail = launch<RingSelectedSortDetailActivity>(next()).get()
        waitUntil { ids(detail.viewRoot!!.layoutRc).size == 8 }
        assertEquals("420005", ids(detail.viewRoot!!.layoutRc)[0]) // column 318206
        assertTrue(texts(detail.window.decorView).contains("次元之音"))
    }

    @Test
    fun previewThenBindPhoneOpensVideoRingPage() {
        Backend.server
        val extras = videoExtras("420001", "星空下的约定")
        // version code 1 hides "set video ring", as the code says
        assertEquals(View.GONE, launch<VideoRingSettingActivity>(Intent(extras)).get().viewRoot!!.btnSetRing.visibility)
        // A version code of 2 makes the set-ring button visible on the next launch.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionCode = 2
        val preview = launch<VideoRingSettingActivity>(Intent(extras)).get().viewRoot!!
        // The preview plays the url passed in the extras.
        assertEquals(extras.getStringExtra("url"), preview.layoutVideo.jzDataSource.currentUrl)
        preview.btnSetRing.performClick()
        val v = launch<VideoRingBindPhoneActivity>(next()).get().viewRoot!!
        v.btnNext.performClick()
        assertEquals("请输入手机号", toast())
        v.etPhone.setText("13800138000")
        // btnNext turns selected once a phone number is typed, but still refuses until the box is
        // ticked.
        assertTrue(v.btnNext.isSelected)
        v.btnNext.performClick()
        assertEquals("请先同意协议", toast())
        assertNull(next())
        v.imgCheck.performClick()
        assertEquals(R.mipmap.icon_check_1, shadowOf(v.imgCheck.drawable).createdFromResId)
        val links = v.tvPrivacyPolicy.text as Spanned
        // The second clickable span in the policy text opens the privacy policy page.
        links.getSpans(0, links.length, ClickableSpan::class.java)[1].onClick(v.tvPrivacyPolicy)
        assertEquals("《隐私政策》", next().getStringExtra("title"))
        v.btnNext.performClick() // not logged in: login first
        assertNull(next())
        // The refused tap left a LoginDialog; a visitor login through it lets the next tap
        // through.
        visitorLogin(ShadowDialog.getLatestDialog() as LoginDialog)
        v.btnNext.performClick()
        val web = next()
        assertEquals(WebActivity::class.java.name, web.component!!.className)
        assertTrue(web.getBooleanExtra("isVideoRing", false))
        val link = web.getStringExtra("url")!!
        // The link carries the video id and an encrypted phone number in pnum.
        assertTrue(link, link.startsWith("https://vring.kuyin123.com/friend/bd427001cdb8b418?videoId=420001&pnum="))
        val key = "YOUR_KEY".toByteArray()
        // DES in CBC mode with the key bytes used as both key and IV; the pnum hex is cut into
        // pairs, each parsed as a byte, and must decrypt to the typed number.
        val des = Cipher.getInstance("DES/CBC/PKCS5Padding").apply {
            init(Cipher.DECRYPT_MODE, SecretKeyFactory.getInstance("DES").generateSecret(DESKeySpec(key)), IvParameterSpec(key)) }
        assertEquals("13800138000", String(des.doFinal(link.substringAfter("pnum=").chunked(2).map { it.toInt(16).toByte() }.toByteArray())))
    }

    @Test
    fun callerShowGatedThenShowsCallerOnRingingAnswersHangsUpAndHides() {
        Backend.server
        Telecom.calls.clear()
        // Grants every permission the caller-show flow asks for, so no system prompt gets in the
        // way.
        shadowOf(app).grantPermissions(CALL_PHONE, READ_PHONE_STATE, ANSWER_PHONE_CALLS, READ_CALL_LOG, WRITE_CALL_LOG, READ_MEDIA_AUDIO)
        ShadowSettings.setCanDrawOverlays(true)
        // Registers free space for the video ring download folder; without it the file can't be
        // saved.
        ShadowStatFs.registerStats(DownloadUtils.instance.getDownloadDirs("videoRing", false), 1000, 1000, 1000)
        // Starts as non-VIP, so the first tap goes to the VIP page.
        SPUtils.setParam("isVip", false)
        val ctl = launch<VideoRingSettingActivity>(videoExtras("420002", "樱花飘落"))
        val act = ctl.get()
        // a non-VIP goes to the VIP page; leaving it unpaid refuses the caller show
        act.viewRoot!!.tvCallingShow.performClick()
        launch<VipNewActivity>(next()).get().onBackPressed()
        // Leaving the VIP page unpaid brings up no confirm dialog.
        assertFalse(ShadowDialog.getLatestDialog() is PublicTextDialog)
        // paid through the billing stand-in, the app's own VIP check lets the tap through
        act.viewRoot!!.tvCallingShow.performClick()
        val vip = launch<VipNewActivity>(next())
        // A login dialog made directly on the VIP screen, with empty callbacks; visitorLogin shows
        // it and logs in.
        visitorLogin(LoginDialog(vip.get(), object : LoginListener { override fun LoginSuccess() {}; override fun LoginFail() {} }))
        // Marks this user paid on the backend; getVipInfo fetches the new state and isVip is
        // polled until it turns true.
        Backend.server.markPaid(LoginUtils.instance.getUserId().toString())
        vip.get().viewModel!!.getVipInfo()
        waitUntil { LoginUtils.instance.isVip() }
        vip.get().onBackPressed()
        // The VIP screen is stopped and the setting screen resumed before the latest dialog is
        // read as the confirm dialog.
        vip.pause().stop(); ctl.pause().resume()
        (ShadowDialog.getLatestDialog() as PublicTextDialog).click(com.calbevik.common.R.id.tv_dialog_enter)
        waitUntil { act.supportFragmentManager.findFragmentByTag("CallerShowContactDialog") != null }
        (act.supportFragmentManager.findFragmentByTag("CallerShowContactDialog") as DialogFragment).requireDialog().click(R.id.tv_submit)
        // The success text is looked for among the latest dialog's texts.
        waitUntil { texts(ShadowDialog.getLatestDialog().window!!.decorView).contains("设置成功") }
        ShadowDialog.getLatestDialog().click(com.calbevik.common.R.id.tv_dialog_enter)
        // the setting screen closes and another one is in front when the phone rings: the float window
        // is built on that one and shows the number and its carrier
        val phone = shadowOf(act.getSystemService(TelephonyManager::class.java))
        ctl.pause().stop().destroy()
        val front = launch<AboutActivity>(Intent()).get()
        phone.setCallState(TelephonyManager.CALL_STATE_RINGING, "13800138000")
        waitUntil { floats().isNotEmpty() }
        // The float window's context is the front activity, not the destroyed setting screen.
        assertSame(front, floats().single().context)
        // The window lists the ringing number and its carrier's name.
        assertTrue(texts(floats().single()).containsAll(listOf("13800138000", "中国移动")))
        floats().single().findViewById<View>(R.id.img_call_start).performClick()
        floats().single().findViewById<View>(R.id.img_call_end).performClick()
        // Tapping answer then hang up records "accept" and "end" in that order through Telecom.
        assertEquals(listOf("accept", "end"), Telecom.calls)
        phone.setCallState(TelephonyManager.CALL_STATE_IDLE, null)
        // Going back to idle removes the float window.
        waitUntil { floats().isEmpty() }
        PhoneManageUtils.instance.onDestroy() // the listener is gone: a later call shows nothing
        phone.setCallState(TelephonyManager.CALL_STATE_RINGING, "13800138000")
        // Waits out any pending work so a late float window would be caught.
        settle()
        assertTrue(floats().isEmpty())
    }

    // Shows the dialog, ticks privacy and takes the tourist login, then polls until LoginUtils
    // reports logged in, so callers continue only after the login answer is handled.
    private fun visitorLogin(dialog: LoginDialog) {
        dialog.show()
        dialog.click(com.calbevik.common.R.id.img_privacy)
        dialog.click(com.calbevik.common.R.id.tv_tourist_login)
        waitUntil { LoginUtils.instance.isLogin() }
    }
}
