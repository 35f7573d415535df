/*
 * Fetches the hot ring list with an HTTP GET and parses the JSON body into HotRingBean items. Each
 * item's collect flag is set by looking up its id in CollectRingUtils, and the list is posted
 * under HOT_RING_LIST. On failure the error is shown as a toast and nothing is posted.
 */
package com.brilerix.shenjuan.vm

import android.app.Application
import com.brilerix.shenjuan.base.BaseKtViewModel
import com.brilerix.shenjuan.base.ex.showToast
import com.brilerix.shenjuan.base.http.HttpGo
import com.brilerix.shenjuan.base.utils.CollectRingUtils
import com.brilerix.shenjuan.model.HotRingBean
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken

class HomeHotViewModel(application: Application) : BaseKtViewModel(application) {

    companion object {
        const val HOT_RING_LIST = "HOT_RING_LIST"
    }

    fun getHotRingList() {
        HttpGo.go.get(
            "http://ringapi.example/yg-api/ringtone/getHotRingList/", null, { toastError ->
                showToast(toastError)
        }, { success ->
                val list: List<HotRingBean> =
                    GsonUtils.getGson()
                        .fromJson(success, object : TypeToken<List<HotRingBean>>() {}.type) ?: emptyList()
                list.forEach {
                    it.isCollect = CollectRingUtils.getInstance().queryId(it.id) // 更新是否收藏 - 状态
                }
                setLiveDataValue(HOT_RING_LIST, list)
        })
    }
}
