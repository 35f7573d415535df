/*
 * Exercises the shared network layer against Backend.server. A GET with query parameters and a
 * JSON string POST are sent and parsed through GenericsCallback. A 401 answer must convert to null
 * and show a toast with its message. A request to an unknown path and one to a port on localhost
 * that nothing answers must both reach onError.
 */
package com.brilerix.shenjuan

import com.calbevik.common.model.PublicData
import com.calbevik.common.net.ConvertUtil
import com.calbevik.common.net.GenericsCallback
import com.calbevik.common.net.HttpBuiler
import com.calbevik.common.net.JsonGenericsSerializator
import com.zhy.http.okhttp.request.RequestCall
import okhttp3.Call
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CommonLibTest {
    private val api = "http://ringapi.example/yg-api/"

    /** Runs the request through GenericsCallback<PublicData>: the parsed answer, or the error. */
    private fun send(call: RequestCall): Any {
        // Both callbacks store into out, and the wait lasts until one of them has fired, so the
        // method returns whichever result came.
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
        // With px 1 and ps 3, the answer's data must list exactly the ids 100104, 100105 and
        // 100106.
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
        // ConvertUtil gives null for this non-success answer, and the toast text must equal the
        // answer's message.
        assertNull(ConvertUtil<Any>(RuntimeEnvironment.getApplication()).convert(refused))
        assertEquals(refused.message, ShadowToast.getLatestToast().view!!.findViewById<android.widget.TextView>(R.id.toastText).text)

        // An unknown path and port 1 on localhost both end in onError, so send returns the
        // exception.
        assertTrue(send(HttpBuiler.getBuilder("http://ringapi.example/nothing", mapOf()).build()) is Exception)
        assertTrue(send(HttpBuiler.getBuilder("http://127.0.0.1:1/yg-api/x", mapOf()).build()) is Exception)
    }
}
