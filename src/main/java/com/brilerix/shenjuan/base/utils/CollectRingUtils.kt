/*
 * Toggles a ring's favourite state in the LitePal store through one shared lazily built instance.
 * insertDao either deletes the matching LikeRingBean rows or saves a new one. It then tells the
 * optional result callback and every registered listener. Listeners are kept by tag, so each tag
 * holds one listener and adding it again replaces the earlier one.
 */
package com.brilerix.shenjuan.base.utils

import android.util.Log
import com.brilerix.shenjuan.base.ex.showToast
import com.brilerix.shenjuan.model.HotRingBean
import com.brilerix.shenjuan.model.LikeRingBean
import org.litepal.LitePal

class CollectRingUtils {
    companion object {
        @JvmName("instanceOf") fun getInstance() = instance
        val instance: CollectRingUtils by lazy { CollectRingUtils() }
    }

    /** 收藏事件监听 */
    private val collectListenerMap: MutableMap<String, (Boolean, HotRingBean) -> Unit> by lazy { mutableMapOf() }
    fun addCollectListener(
        tag: String,
        listener: (collected: Boolean, bean: HotRingBean) -> Unit
    ) {
        collectListenerMap[tag] = listener
    }

    /** 移除收藏事件监听 */
    fun removeAllCollectListeners(tag: String) {
        collectListenerMap.remove(tag)
    }

    /**
     * 插入收藏，已收藏时取消收藏
     */
    fun insertDao(bean: HotRingBean, result: ((states: Boolean, isSave: Boolean) -> Unit)? = null) {
        // The bean's own isCollect flag, not the database, decides whether this call removes or
        // saves.
        if (bean.isCollect) {
            bean.isCollect = false
            // 删除
            deleteDao(bean)
            // On removal, states is false and isSave is always true, because deleteDao returns no
            // outcome.
            result?.invoke(false, true)
            collectListenerMap.forEach { (_, listener)->
                listener.invoke(false, bean)
            }
        } else {
            // 收藏
            val save = LikeRingBean(
                bean.id,
                bean.audiourl,
                bean.title,
                bean.duration,
                bean.imgurl,
                bean.singer
            ).saveOrUpdate(
                "uid = ? AND audiourl = ? AND title = ? AND duration = ? AND cover = ? AND singer = ?",
                bean.id,
                bean.audiourl,
                bean.title,
                bean.duration,
                bean.imgurl,
                bean.singer
            )
            // Here states is always true, and isSave carries the saveOrUpdate outcome. The
            // isCollect flag and the toast change only when the save succeeds.
            result?.invoke(true, save)
            if (save) {
                bean.isCollect = true
                "收藏成功".showToast()
                Log.d("收藏铃声", save.toString())
            }
            // Listeners receive save as the collected flag, so a failed save reaches them as not
            // collected.
            collectListenerMap.forEach { (_, listener)->
                listener.invoke(save, bean)
            }
        }
    }
    private fun deleteDao(bean: HotRingBean) {
        // Deletes every row whose uid matches, whatever its other columns hold.
        LitePal.where("uid = ?", bean.id).find(LikeRingBean::class.java).forEach {
            it.delete()
        }
        "取消成功".showToast()
    }
    /**
     * A null id gives false without any query.
     */
    fun queryId(id: String?): Boolean = id != null && LitePal.where("uid = ?", id).find(LikeRingBean::class.java)?.isNotEmpty() == true
}
