package com.brilerix.shenjuan

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.GsonUtils
import com.brilerix.shenjuan.activity.VipNewActivity
import com.brilerix.shenjuan.base.http.HttpGo
import com.brilerix.shenjuan.base.utils.CollectRingUtils
import com.brilerix.shenjuan.base.utils.LoginUtils
import com.brilerix.shenjuan.base.utils.VipInspiritAdUtils
import com.brilerix.shenjuan.databinding.ItemRingBinding
import com.brilerix.shenjuan.databinding.ItemRingBindingImpl
import com.brilerix.shenjuan.model.HotRingBean
import com.brilerix.shenjuan.model.LikeRingBean
import com.brilerix.shenjuan.model.RingData
import com.calbevik.common.model.loginwx.LoginWXData
import com.calbevik.common.util.SPUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppLayerTest {
    private val app get() = RuntimeEnvironment.getApplication()

    private fun texts(v: View): List<String> =
        if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else listOfNotNull((v as? TextView)?.text?.toString())

    @Test
    fun itemRingBindingShowsTitleAndPlayingIcon() {
        val b = DataBindingUtil.inflate<ItemRingBinding>(LayoutInflater.from(app), R.layout.item_ring, null, false)
        assertTrue(b is ItemRingBindingImpl)
        val ring = RingData("a", "", "0", "15", "", "100102", "", "", "", "", "小鹿", "", "星河漫步", isPlaying = true)
        b.setItem(ring)
        b.executePendingBindings()
        assertTrue(texts(b.root).containsAll(listOf("星河漫步", "15")))
        assertEquals(R.mipmap.icon_item_playing, shadowOf(b.ivPlay.drawable).createdFromResId)
        assertEquals(View.GONE, b.ivDownload.parent.let { it as View }.visibility)
        b.setItem(ring.copy(isPlaying = false, isSelect = true))
        b.executePendingBindings()
        assertEquals(R.mipmap.icon_item_pause, shadowOf(b.ivPlay.drawable).createdFromResId)
        assertEquals(View.VISIBLE, b.ivDownload.parent.let { it as View }.visibility)
    }

    @Test
    fun likeRingCollectedAndUncollectedThroughCollectRingUtils() {
        val ring = HotRingBean("u", null, null, "15", null, "100102", "c", null, null, null, null, "小鹿", null, "星河漫步")
        val events = mutableListOf<Boolean>()
        val collect = CollectRingUtils.instance
        collect.addCollectListener("test") { c, _ -> events += c }
        collect.insertDao(ring)
        assertTrue(ring.isCollect && collect.queryId("100102"))
        collect.insertDao(ring.copy(isCollect = false)) // a stale copy collects again: still one row
        assertEquals(listOf(LikeRingBean("100102", "u", "星河漫步", "15", "c", "小鹿")), LitePal.findAll(LikeRingBean::class.java))
        collect.insertDao(ring)
        assertFalse(ring.isCollect || collect.queryId("100102"))
        assertTrue(LitePal.findAll(LikeRingBean::class.java).isEmpty())
        assertEquals(listOf(true, true, false), events)
        collect.removeAllCollectListeners("test")
    }

    @Test
    fun vipGateRefusesNonVipAndPassesVipMadeByBilling() {
        Backend.server
        var login: LoginWXData? = null
        HttpGo.go.post("https://api.example/yg-api/wechatApp/visitorLogin", mapOf("packageName" to app.packageName)) {
            login = GsonUtils.fromJson(it, LoginWXData::class.java)
        }
        waitUntil { login != null }
        SPUtils.setParam("token", login!!.accessToken)
        Robolectric.buildActivity(VipNewActivity::class.java).setup() // any screen in front
        shadowOf(app).clearNextStartedActivities()

        var passed: Boolean? = null
        VipInspiritAdUtils.getInstance().showInsertScreenAd { passed = it }
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(VipNewActivity::class.java.name, intent.component!!.className)
        val page = Robolectric.buildActivity(VipNewActivity::class.java, intent).setup().get()
        assertNull(passed)
        page.findViewById<View>(R.id.img_back).performClick() // no ad fill: no reward
        assertEquals(false, passed)

        Backend.server.markPaid(login!!.user.userId.toString())
        page.viewModel!!.getVipInfo()
        waitUntil { LoginUtils.instance.isVip() }
        passed = null
        shadowOf(app).clearNextStartedActivities()
        VipInspiritAdUtils.getInstance().showInsertScreenAd { passed = it }
        assertEquals(true, passed)
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
