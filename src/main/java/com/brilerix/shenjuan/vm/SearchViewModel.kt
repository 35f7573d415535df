/*
 * Loads hot ringtone titles and keyword search pages over HTTP, parses the JSON into HotRingBean
 * lists and publishes them under HOT_WORD and HOT_WORD_LIST. Callers set hotWord before search;
 * isRefresh and isLoadMore tell observers whether to replace results and whether more pages exist.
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

class SearchViewModel(application: Application) : BaseKtViewModel(application) {

    companion object {
        const val HOT_WORD = "HOT_WORD"
        const val HOT_WORD_LIST = "HOT_WORD_LIST"
    }

    private val ps = 20
    private var px = 0

    var isRefresh = true

    var isLoadMore = true
    var hotWord = ""

    /**
     * Cleared before each refill so titles from an earlier fetch don't linger.
     */
    private val wordList by lazy { arrayListOf<String>() }

    fun getHotWord() {

        HttpGo.go.get("http://api.ringtones.example/yg-api/ringtone/getHotRingList/", error = {
            showToast(it)
        }) { s ->
            val hotList: List<HotRingBean>? =
                GsonUtils.getGson().fromJson(s, object : TypeToken<List<HotRingBean>>() {}.type)
            hotList?.let {
                wordList.clear()
                // Null titles become empty strings.
                it.forEach { item ->
                    wordList.add(item.title ?: "")
                }
                setLiveDataValue(HOT_WORD, wordList)
            }
        }
    }


    fun search(isRefresh: Boolean = true) {

        this.isRefresh = isRefresh
        // Refresh restarts at page 0 and each load-more sends the next index, so a refresh
        // followed by two load-mores sends 0, 1 and 2.
        px = if (isRefresh) 0 else px + 1
        HttpGo.go.post(
            "http://api.ringtones.example/yg-api/ringtone/searchRingByKey/",
            mutableMapOf("w" to hotWord, "ps" to ps, "px" to px)
        ) { s ->
            val list = GsonUtils.getGson().fromJson<List<HotRingBean>>(s, object : TypeToken<List<HotRingBean>>() {}.type) ?: emptyList()
            // 初始化收藏标识
            list.forEach { bean ->
                bean.isCollect = CollectRingUtils.instance.queryId(bean.id)
            }
            // A page shorter than ps, such as 12 of 20, ends paging.
            isLoadMore = list.size >= ps
            setLiveDataValue(HOT_WORD_LIST, list)
        }
    }


}
