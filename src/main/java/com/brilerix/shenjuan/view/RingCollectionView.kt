/*
 * Shows up to four ringtone groups fetched from a remote endpoint, one row per group built from
 * its first item, and opens a list screen for a tapped group. initView creates the adapter and
 * click handler before getList runs, so rows from the response have an adapter to land in. listAll
 * keeps the full groups in the same order as the adapter rows. A click can then hand the whole
 * group to RingCollectionUtils before jumping to the list screen.
 */
package com.brilerix.shenjuan.view

import android.content.Context
import android.util.AttributeSet
import androidx.core.os.bundleOf
import com.brilerix.shenjuan.activity.RingCompilationListActivity
import com.brilerix.shenjuan.adapter.RingCollectionAdapter
import com.brilerix.shenjuan.base.BaseCompatLinearLayout
import com.brilerix.shenjuan.base.ex.bindLinearManagerAdapter
import com.brilerix.shenjuan.base.ex.jumpActivity
import com.brilerix.shenjuan.base.http.HttpGo
import com.brilerix.shenjuan.base.utils.RingCollectionUtils
import com.brilerix.shenjuan.databinding.ViewRingtoneCollectionBinding
import com.brilerix.shenjuan.model.HotRingBean
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken

class RingCollectionView:BaseCompatLinearLayout<ViewRingtoneCollectionBinding> {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun initView() {
        getViewRoot()?.apply {
            val adapter= RingCollectionAdapter()
            // position indexes both listAll and the adapter rows. The title passed on is that of
            // the group's first item.
            adapter.setOnItemClickListener { _, _, position ->
                RingCollectionUtils.instance.addList(listAll[position])
                val title=mAdapter?.getItem(position)?.title
                jumpActivity(context, RingCompilationListActivity::class.java, bundleOf("title" to title))
            }
            mAdapter=adapter
            layoutRc.bindLinearManagerAdapter(adapter = adapter)

        }

        getList()
    }
private var mAdapter:RingCollectionAdapter?=null
    private var listAll= arrayListOf<List<HotRingBean>>()

    private fun getList(){
        HttpGo.go.get("http://ringtones-api.example/yg-api/ringtone/getRandomGroupsList/"){
            // A null parse result becomes an empty list, so no rows are added.
            val list= GsonUtils.getGson().fromJson<List<List<HotRingBean>>>(it, object : TypeToken<List<List<HotRingBean>>>() {}.type) ?: emptyList()
            if (list.size<=4){
                list.forEach {
                    if (it.isNotEmpty()){
                        mAdapter?.addData(it[0])
                    }
                }
                // Empty groups are left out of listAll as out of the adapter, so positions match.
                listAll.addAll(list.filter { it.isNotEmpty() })
            }else{
                // Groups after the fourth are dropped, and empty groups within the first four are
                // skipped. For example, five groups with one empty among the first four give three
                // rows.
                val temp=list.subList(0,4)
                listAll.addAll(temp.filter { it.isNotEmpty() })
                temp.forEach {
                    if (it.isNotEmpty()){
                        mAdapter?.addData(it[0])
                    }
                }
            }

        }
    }
}
