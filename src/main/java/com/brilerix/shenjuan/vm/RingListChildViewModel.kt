/*
 * Loads one column's ringtones page by page from a POST endpoint, marks each item with its
 * saved-collection state, and posts the list under RING_LIST for observers. isRefresh tells the
 * observer whether to replace the list or append to it, and isLoadMore tells it whether to ask for
 * another page.
 */
package com.brilerix.shenjuan.vm

import android.app.Application
import com.brilerix.shenjuan.base.BaseKtViewModel
import com.brilerix.shenjuan.base.http.HttpGo
import com.brilerix.shenjuan.base.utils.CollectRingUtils
import com.brilerix.shenjuan.model.HotRingBean
import com.blankj.utilcode.util.GsonUtils

class RingListChildViewModel(application: Application) : BaseKtViewModel(application) {

    var isRefresh = true // true 非加载更多
    var isLoadMore = true // 是否加载更多

    private var px = 0
    private val ps = 20

    companion object {
        const val RING_LIST = "RING_LIST"
    }

    fun getList(classifyId: String?, isRefresh: Boolean = true) {
        this.isRefresh = isRefresh
        // Page index: a refresh restarts at 0 and each load-more adds one, so a refresh followed
        // by two load-mores requests px 0, 1 and 2.
        px = if (isRefresh) 0 else px + 1

        HttpGo.go.post(
            "http://ringtone-api.example/yg-api/ringtone/getDetailInfoByColumn",
            mutableMapOf(
                "id" to (classifyId ?: ""),
                "px" to px,
                "ps" to ps
            ),
        ) {
            val data = GsonUtils.getGson().fromJson<List<HotRingBean>>(
                it,
                object : com.google.gson.reflect.TypeToken<List<HotRingBean>?>() {}.type
            ) ?: emptyList()

            // A full page of ps (20) items means more may follow; a shorter page, or a null
            // result (read as an empty page), stops further loading.
            if (data.size >= ps) {
                isLoadMore = true
            } else {
                isLoadMore = false
            }

            data.forEach {
                // Collection state is looked up locally for each item id; the server response does
                // not supply it.
                it.isCollect = CollectRingUtils.instance.queryId(it.id)
            }

            setLiveDataValue(RING_LIST, data)
        }
    }
}
