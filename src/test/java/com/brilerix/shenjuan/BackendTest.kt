package com.brilerix.shenjuan

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.blankj.utilcode.util.GsonUtils
import com.brilerix.shenjuan.base.BaseKtViewModel
import com.brilerix.shenjuan.base.http.HttpGo
import com.brilerix.shenjuan.model.HotRingBean
import com.brilerix.shenjuan.model.LikeRingBean
import com.brilerix.shenjuan.model.RingAllBean
import com.brilerix.shenjuan.vm.HomeHotViewModel
import com.brilerix.shenjuan.vm.SearchViewModel
import com.calbevik.common.model.FreeVipData
import com.calbevik.common.model.loginwx.LoginWXData
import com.calbevik.common.model.vip.UserVipData
import com.calbevik.common.util.SPUtils
import com.google.gson.reflect.TypeToken
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BackendTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val go = HttpGo.go

    /** Observes a view model's published value. */
    private fun <T> BaseKtViewModel.published(tag: String): () -> T? {
        var value: T? = null
        addObservers(object : LifecycleOwner {
            override val lifecycle = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        })
        getLiveDataValue<T>(tag) { value = it }
        return { value }
    }

    /** Sends [url] through HttpGo and waits for its data (JSON) or error. */
    private fun call(url: String, params: Map<String, Any>? = null, post: Boolean = true): String {
        var out: String? = null
        if (post) go.post(url, params, { out = "error:$it" }) { out = it } else go.get(url, params, { out = "error:$it" }) { out = it }
        waitUntil { out != null }
        return out!!
    }

    private fun rings(json: String) = go.fromJsonList(json, HotRingBean::class.java)!!.map { it.id }

    @Test
    fun catalogue_hotList_columns_pages_and_search() {
        Backend.server
        LikeRingBean("100122", "a", "t", "1", "c", "s").save()
        val hot = HomeHotViewModel(app).run { published<List<HotRingBean>>(HomeHotViewModel.HOT_RING_LIST).also { getHotRingList() } }
        waitUntil { hot() != null }
        assertEquals(12, hot()!!.size)
        assertEquals(listOf("100122"), hot()!!.filter { it.isCollect }.map { it.id })

        val cols = GsonUtils.fromJson(call("http://ringtone-api.example/yg-api/ringtone/getColumnList/", post = false), RingAllBean::class.java).cols!!
        assertEquals("热门榜", cols[1].name)
        val url = "http://ringtone-api.example/yg-api/ringtone/getDetailInfoByColumn"
        val page = { px: Int, ps: Int -> rings(call(url, mapOf("id" to cols[1].id!!, "px" to px, "ps" to ps))) }
        assertEquals(page(0, 20), page(0, 10) + page(1, 10))
        assertEquals(4, page(1, 20).size)

        val search = SearchViewModel(app)
        val found = search.published<List<HotRingBean>>(SearchViewModel.HOT_WORD_LIST)
        search.hotWord = "星河"
        search.search()
        waitUntil { found() != null }
        assertEquals(listOf("星河漫步"), found()!!.map { it.title })
        search.hotWord = "没有这首"
        search.search()
        waitUntil { found()!!.isEmpty() }
    }

    @Test
    fun freeVipReviewStoredAndListedPerUser_andBillingSaysNotVip() {
        Backend.server
        val login = GsonUtils.fromJson(call("https://api.example/yg-api/wechatApp/visitorLogin", mapOf("packageName" to app.packageName)), LoginWXData::class.java)
        SPUtils.setParam("token", login.accessToken)
        assertEquals(0, GsonUtils.fromJson(call("http://api.vendor.example/yg-api/pay/getUserVipStatus"), UserVipData::class.java).status)

        val user = login.user.userId
        val url = "http://app.example/yg-api/validate/app/"
        call(url + "commitReview", mapOf("userId" to user, "goodScreenshot" to "s1", "userInfoUrl" to "s2"))
        val type = object : TypeToken<List<FreeVipData>>() {}.type
        val mine: List<FreeVipData> = GsonUtils.getGson().fromJson(call(url + "getCommitReviewList", mapOf("userId" to user)), type)
        assertEquals(listOf("s1" to "s2"), mine.map { it.goodScreenshot to it.userInfoUrl })
        assertEquals("[]", call(url + "getCommitReviewList", mapOf("userId" to user + 1000)))
    }
}
