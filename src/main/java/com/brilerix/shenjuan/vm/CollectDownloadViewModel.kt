/*
 * Loads either the collected rings or the downloaded rings, depending on isCollect, and publishes
 * them as a List of HotRingBean under the LIST key. Each branch reads LitePal rows in the first
 * changeThread block. It converts them to HotRingBean by serializing to JSON and parsing back,
 * then copies uid and cover into id and imgurl by matching audiourl. The second block receives
 * that result and hands it to setLiveDataValue.
 */
package com.brilerix.shenjuan.vm

import android.app.Application
import com.brilerix.shenjuan.base.BaseKtViewModel
import com.brilerix.shenjuan.base.utils.CollectRingUtils
import com.brilerix.shenjuan.base.utils.DownloadUtils
import com.brilerix.shenjuan.model.DownloadBean
import com.brilerix.shenjuan.model.HotRingBean
import com.brilerix.shenjuan.model.LikeRingBean
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import org.litepal.LitePal
import utils.changeThread

class CollectDownloadViewModel(application: Application) : BaseKtViewModel(application) {

    companion object {
        const val LIST = "LIST"
    }

    /**
     * Chooses the branch in getList: true loads collected rings and false loads downloads, so set
     * it before calling getList.
     */
    var isCollect: Boolean = true // 收藏，下载

    fun getList() {
        if (isCollect) {
            changeThread({
                val likeList = LitePal.findAll(LikeRingBean::class.java)
                likeList.reverse()

                // The JSON round trip fills only the HotRingBean fields whose names match the
                // stored bean's fields; id and imgurl are then set by hand below.
                val likeListJson = GsonUtils.toJson(likeList)
                val collectList: List<HotRingBean> =
                    GsonUtils.getGson()
                        .fromJson(likeListJson, object : TypeToken<List<HotRingBean>>() {}.type)
                // firstOrNull picks the first bean with that audiourl. If two likes share a url,
                // both write to the same bean, so the later uid and cover win and the other copy
                // keeps its parsed values.
                likeList.forEach { likeBean ->
                    // 按url匹配
                    val filterFirst =
                        collectList.firstOrNull { it.audiourl == likeBean.audiourl }
                    filterFirst?.id = likeBean.uid
                    filterFirst?.imgurl = likeBean.cover
                    filterFirst?.isCollect = true
                }

                collectList
            }, {
                setLiveDataValue(LIST, it)
            })
        } else {
            changeThread({
                val downloadList = LitePal.findAll(DownloadBean::class.java)
                val mDownloadList =
                    DownloadUtils.getInstance().queryDownloadDirFilePath(downloadList)

                val downloadListJson = GsonUtils.toJson(mDownloadList)
                val downloadsList: List<HotRingBean> =
                    GsonUtils.getGson()
                        .fromJson(downloadListJson, object : TypeToken<List<HotRingBean>>() {}.type)
                mDownloadList.forEach { downloadBean ->
                    // 按url匹配
                    val filterFirst =
                        downloadsList.firstOrNull { it.audiourl == downloadBean.audiourl }
                    filterFirst?.id = downloadBean.uid
                    filterFirst?.imgurl = downloadBean.cover
                    // Unlike the collect branch, which marks every item true, here the collect
                    // state is looked up per uid in CollectRingUtils.
                    filterFirst?.isCollect = CollectRingUtils.getInstance().queryId(downloadBean.uid) // 更新是否收藏 - 状态

                    // A download row that no converted bean matches by audiourl is deleted from
                    // the database.
                    if (filterFirst == null) {
                        // 数据不对也要删除数据库
                        downloadBean.delete()
                    }
                }

                downloadsList
            }, {
                setLiveDataValue(LIST, it)
            })
        }
    }
}
