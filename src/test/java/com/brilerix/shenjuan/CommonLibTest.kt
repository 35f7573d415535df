package com.brilerix.shenjuan

import android.os.Environment
import com.brilerix.shenjuan.base.utils.DownloadUtils
import com.brilerix.shenjuan.model.DownloadBean
import com.brilerix.shenjuan.model.HotRingBean
import com.calbevik.common.model.PublicData
import com.calbevik.common.net.ConvertUtil
import com.calbevik.common.net.GenericsCallback
import com.calbevik.common.net.HttpBuiler
import com.calbevik.common.net.JsonGenericsSerializator
import com.calbevik.common.util.SPUtils
import com.zhy.http.okhttp.request.RequestCall
import okhttp3.Call
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class CommonLibTest {
    private val api = "http://ringapi.example/yg-api/"

    /** Runs the request through GenericsCallback<PublicData>: the parsed answer, or the error. */
    private fun send(call: RequestCall): Any {
        var out: Any? = null
        call.execute(object : GenericsCallback<PublicData>(JsonGenericsSerializator()) {
            override fun onError(call: Call, e: Exception, id: Int) { out = e }
            override fun onResponse(response: PublicData, id: Int) { out = response }
        })
        waitUntil { out != null }
        return out!!
    }

    @Test
    fun networkLayerSendsGetAndJsonPostAndHandsBackDataAndErrors() {
        Backend.server
        val get = send(HttpBuiler.getBuilder(api + "ringtone/getDetailInfoByColumn", mapOf("id" to 310003, "px" to 1, "ps" to 3)).build()) as PublicData
        assertEquals(listOf("100104", "100105", "100106"), (get.data as List<Map<String, Any>>).map { it["id"] })

        var raw: String? = null
        HttpBuiler.postStringBuilder(api + "ringtone/searchRingByKey").content("{\"w\":\"星河\"}").build()
            .execute(object : GenericsCallback<String>(JsonGenericsSerializator()) {
                override fun onError(call: Call, e: Exception, id: Int) = throw AssertionError(e)
                override fun onResponse(response: String, id: Int) { raw = response }
            })
        waitUntil { raw != null }
        assertTrue(raw!!, raw!!.startsWith("{\"code\":200") && raw!!.contains("\"title\":\"星河漫步\""))

        val refused = send(HttpBuiler.postStringBuilder(api + "validate/app/commitReview")
            .content("{\"goodScreenshot\":\"a\",\"userInfoUrl\":\"b\"}").build()) as PublicData
        assertEquals(401, refused.code)
        assertNull(ConvertUtil<Any>(RuntimeEnvironment.getApplication()).convert(refused))
        assertEquals(refused.message, ShadowToast.getLatestToast().view!!.findViewById<android.widget.TextView>(R.id.toastText).text)

        assertTrue(send(HttpBuiler.getBuilder("http://ringapi.example/nothing", mapOf()).build()) is Exception)
        assertTrue(send(HttpBuiler.getBuilder("http://127.0.0.1:1/yg-api/x", mapOf()).build()) is Exception)
    }

    @Test
    fun spUtilsRoundTripsEachTypeByItsDefault() {
        val values = listOf("s" to "text", "i" to 7, "b" to true, "f" to 1.5f, "l" to (1L shl 40))
        val defaults = listOf("", 0, false, 0f, 0L)
        values.forEach { (k, v) -> SPUtils.setParam(k, v) }
        values.zip(defaults).forEach { (kv, d) -> assertEquals(kv.second, SPUtils.getParam(kv.first, d)) }
        SPUtils.setParam("s", null)
        assertEquals("none", SPUtils.getParam("s", "none"))
        SPUtils.clearAll()
        assertEquals(0L, SPUtils.getParam("l", 0L))
    }

    @Test
    fun litePalSavesFindsUpdatesAndDeletesDownloadsAsDownloadUtilsUsesIt() {
        val ring = HotRingBean("http://x.example/a.wav", null, null, "9", null, "100101", "c", null, null, null, null, "s", null, "A")
        val file = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC), "ring/A.mp3")
        DownloadUtils.instance.insertDao(ring, file.path)
        DownloadUtils.instance.insertDao(ring, file.path)
        DownloadUtils.instance.insertDao(ring, file.path + "2")
        assertEquals(listOf(file.path, file.path + "2"), LitePal.findAll(DownloadBean::class.java).map { it.downloadPath })

        file.parentFile!!.mkdirs(); file.writeText("x")
        var found: String? = null
        DownloadUtils.instance.downloadFile(ring) { _, path -> found = path }
        assertEquals(file.path, found)
        file.delete() // rows of files gone are deleted on the next download (which then asks for permission)
        DownloadUtils.instance.downloadFile(ring)
        assertTrue(LitePal.findAll(DownloadBean::class.java).isEmpty())
    }
}
