/*
 * Keeps one shared in-memory HotRingBean list: addList replaces its contents, release empties it,
 * and getList hands out that same list, so callers see later changes.
 */
package com.brilerix.shenjuan.base.utils

import com.brilerix.shenjuan.model.HotRingBean

class RingCollectionUtils {
    companion object {
        val instance by lazy {
            RingCollectionUtils()
        }
    }

    private val listAll by lazy {
        arrayListOf<HotRingBean>()
    }

    fun addList(list: List<HotRingBean>) {

        listAll.clear()
        listAll.addAll(list)
    }


    fun getList(): List<HotRingBean> = listAll
    fun release() {
        listAll.clear()
    }


}
