/*
 * Wraps the shared HTTP builder in callback-style GET and POST calls. Both hand the builder the
 * callback from onResult, which treats code 0 or 200 as success. On success it passes back the
 * payload's data re-serialized as a JSON string, and fromJsonList can turn that string into typed
 * lists.
 */
package com.brilerix.shenjuan.base.http

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.JsonSyntaxException
import com.calbevik.common.model.PublicData
import com.calbevik.common.net.GenericsCallback
import com.calbevik.common.net.HttpBuiler
import com.calbevik.common.net.JsonGenericsSerializator
import okhttp3.Call
import java.util.HashMap
import java.util.LinkedList

class HttpGo {
    companion object {
        /**
         * The JvmName is needed because the go property already compiles to a getGo getter, so
         * Java callers reach this function as goOf.
         */
        @JvmName("goOf") fun getGo() = go
        val go: HttpGo by lazy {
            HttpGo()
        }
    }

    fun get(url: String, params: Map<String, Any>? = null, error: ((String) -> Unit)? = null, success: (String) -> Unit) {
        HttpBuiler.getBuilder(url, params ?: HashMap()).build().execute(onResult(error, success))
    }

    fun post(url: String, params: Map<String, Any>? = null, error: ((String) -> Unit)? = null, success: (String) -> Unit) {
        // Params are sent as a JSON body; with null params Gson writes the literal null.
        HttpBuiler.postStringBuilder(url).content(Gson().toJson(params)).build().execute(onResult(error, success))
    }

    fun onResult(error: ((String) -> Unit)? = null, success: (String) -> Unit): GenericsCallback<PublicData> {
        return object : GenericsCallback<PublicData>(JsonGenericsSerializator()) {
            override fun onError(call: Call?, e: Exception?, id: Int) {
                // invoke returns Unit, so the toast shows only when no error callback was given.
                error?.invoke(e.toString()) ?: ToastUtils.showShort(e?.message)
            }

            override fun onResponse(response: PublicData?, id: Int) {
                // A null response reaches neither callback.
                if (response != null) {
                    if (response.code == 0 || response.code == 200) {
                        success.invoke(GsonUtils.toJson(response.data))
                    } else {
                        error?.invoke(response.message) ?: ToastUtils.showShort(response.message)
                    }
                }
            }

        }
    }

    fun <T> fromJsonList(json: String?, cls: Class<T>): List<T>? {
        // Null or empty input yields null, as does JSON that throws JsonSyntaxException below;
        // "[{...},{...}]" yields a two-item list.
        if (json == null || json.isEmpty()) return null
        val mList: MutableList<T> = LinkedList()
        try {
            val array = JsonParser.parseString(json).asJsonArray
            for (elem in array) {
                //将JsonObject对象转换成datalist需要的类型T
                val bean: T = GsonUtils.getGson().fromJson(elem, cls)
                mList.add(bean)
            }
        } catch (e: JsonSyntaxException) {
            return null
        }
        return mList
    }
}
