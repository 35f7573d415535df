/*
 * Fetches the first page of up to 20 ringtones for a classify id and feeds them to one
 * RingAdapter, built together with the view model. Tapping an item opens PlayDetailActivity and
 * passes the item, serialized to JSON, under the RING_DATA extra.
 */
package com.brilerix.shenjuan.vm

import android.app.Application
import android.content.Intent
import com.brilerix.shenjuan.activity.PlayDetailActivity
import com.brilerix.shenjuan.adapter.RingAdapter
import com.brilerix.shenjuan.fragment.RingListFragment
import com.brilerix.shenjuan.jy.base.BaseViewModel
import com.brilerix.shenjuan.model.RingBean
import com.google.gson.Gson
import com.calbevik.common.net.GenericsCallback
import com.calbevik.common.net.HttpBuiler
import com.calbevik.common.net.JsonGenericsSerializator
import okhttp3.Call

class RingListVM(app: Application) : BaseViewModel(app) {

    lateinit var fragment: () -> RingListFragment
    private val ringAdapter = RingAdapter().apply {
        // The fragment provider is called only when an item is tapped, so it must be assigned
        // before the list can be clicked.
        clickDetail = { ringData, _ ->
            val act = fragment().requireActivity()
            val intent = Intent(act, PlayDetailActivity::class.java)
            intent.putExtra("RING_DATA", Gson().toJson(ringData))
            act.startActivity(intent)
        }
    }

    fun getRingAdapter(): RingAdapter {
        return ringAdapter
    }

    fun getList(classifyId: String) {
        HttpBuiler.getBuilder("https://api.kuyinyun.com/p/q_colres?a=YOUR_APP_ID&id=$classifyId&px=0&ps=20&tc=testTc", emptyMap())
            .build().execute(object : GenericsCallback<String>(
                JsonGenericsSerializator()
            ) {
                override fun onError(call: Call, e: Exception, id: Int) {
                }

                override fun onResponse(response: String, id: Int) {
                    // The response is parsed as one RingBean wrapper, and its data field replaces
                    // the adapter's list. Paging is fixed at px=0 and ps=20.
                    val data = Gson().fromJson(response, RingBean::class.java)
                    val dataList = data.data

                    ringAdapter.setList(dataList)
                }
            })
    }
}
