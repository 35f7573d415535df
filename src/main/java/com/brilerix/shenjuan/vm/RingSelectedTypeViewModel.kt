/*
 * Pages through a column's video ringtones from a POST endpoint and posts each page under LIST.
 * isRefresh records whether the page resets the list or appends to it, and isLoadMore records
 * whether more pages remain.
 */
package com.brilerix.shenjuan.vm

import android.app.Application
import com.brilerix.shenjuan.base.BaseKtViewModel
import com.brilerix.shenjuan.base.http.HttpGo
import com.brilerix.shenjuan.model.VideoRingBean
import com.blankj.utilcode.util.GsonUtils

class RingSelectedTypeViewModel(application: Application) : BaseKtViewModel(application) {

    private var px = 0
    private var ps = 20
    var isLoadMore = true
    var isRefresh = true

    companion object {
        const val LIST = "list"
    }

    fun getList(id: String, isRefresh: Boolean = true) {
        this.isRefresh = isRefresh
        px = if (isRefresh) 0 else px + 1

        HttpGo.go.post(
            "http://ringtone-api.example/yg-api/ringtone/getColumVideo/",
            mutableMapOf(
                "id" to id,
                "px" to px,
                "ps" to ps,
            )
        ) {
            val data = GsonUtils.getGson().fromJson<List<VideoRingBean>>(
                it,
                object : com.google.gson.reflect.TypeToken<List<VideoRingBean>?>() {}.type
            )

            // A null parse counts as zero items. A page of 20 items keeps loading enabled, while 7
            // items or null stops it. A null list is still posted.
            isLoadMore = (data?.size ?: 0) >= ps

            setLiveDataValue(LIST, data)
        }
    }
}
