/*
 * Posts a fixed column id and splits the parsed cols into two lists. The first four cols become
 * the tabs, posted under TAB_LENGHT. The targetid values of the fifth through eighth cols, where
 * present, go into sortIdsList, which callers read directly. Both lists are cleared on each parsed
 * response, so repeated calls replace the contents instead of appending. A null parse result
 * leaves both lists untouched and posts nothing.
 */
package com.brilerix.shenjuan.vm

import android.app.Application
import com.brilerix.shenjuan.base.BaseKtViewModel
import com.brilerix.shenjuan.base.http.HttpGo
import com.brilerix.shenjuan.model.ColSelect
import com.brilerix.shenjuan.model.HomeSelectBean
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken

class HomeSelectedViewModel(application: Application) : BaseKtViewModel(application) {

    companion object {
        const val TAB_LENGHT = "TAB_LENGHT"
    }

    /**
     * The same instance is reused and reposted on every call, so observers receive the refilled
     * list rather than a new one.
     */
    private val tabList by lazy { arrayListOf<ColSelect>() }
    val sortIdsList by lazy { arrayListOf<String>() } // 推荐分类id

    fun getAllData() {
        HttpGo.go.post(
            "http://ringapi.example/yg-api/ringtone/getColumVideoList/",
            mutableMapOf("id" to "318109"),
            null,
            { success ->
            val mHomeSelectBean: HomeSelectBean? =
                GsonUtils.getGson()
                    .fromJson(success, object : TypeToken<HomeSelectBean>() {}.type)
            if (mHomeSelectBean != null) {
                tabList.clear()
                sortIdsList.clear()
                // take(4) caps the tabs at four, and null cols leaves the tabs empty.
                tabList.addAll(mHomeSelectBean.cols?.take(4) ?: arrayListOf())

                // Each check needs one more column. For example, with 6 cols, indices 4 and 5 are
                // added, giving two sort ids; a null targetid is stored as an empty string.
                if ((mHomeSelectBean.cols?.size ?: 0) >= 5) {
                    sortIdsList.add(mHomeSelectBean.cols?.get(4)?.targetid ?: "")
                }
                if ((mHomeSelectBean.cols?.size ?: 0) >= 6) {
                    sortIdsList.add(mHomeSelectBean.cols?.get(5)?.targetid ?: "")
                }
                if ((mHomeSelectBean.cols?.size ?: 0) >= 7) {
                    sortIdsList.add(mHomeSelectBean.cols?.get(6)?.targetid ?: "")
                }
                if ((mHomeSelectBean.cols?.size ?: 0) >= 8) {
                    sortIdsList.add(mHomeSelectBean.cols?.get(7)?.targetid ?: "")
                }
                setLiveDataValue(TAB_LENGHT, tabList)
            }
        })
    }
}
