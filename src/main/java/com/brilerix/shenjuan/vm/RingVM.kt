/*
 * Fetches the ringtone column list, drops the column named 轮播图, and builds the ring fragment's
 * tabs and pager from the columns that remain. Each kept column yields one centered tab label and
 * one RingListChildFragment that carries its id. Both are added in the same order, so tab i
 * matches page i. XViewPager1Delegate then ties the pager to the tab row.
 */
package com.brilerix.shenjuan.vm

import android.app.Application
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.brilerix.shenjuan.base.delegate.XViewPager1Delegate
import com.brilerix.shenjuan.base.ex.dp2px
import com.brilerix.shenjuan.base.http.HttpGo
import com.brilerix.shenjuan.fragment.RingFragment
import com.brilerix.shenjuan.fragment.RingListChildFragment
import com.brilerix.shenjuan.jy.base.BaseViewModel
import com.brilerix.shenjuan.model.ColAll
import com.brilerix.shenjuan.model.RingAllBean
import com.blankj.utilcode.util.GsonUtils

class RingVM(app: Application) : BaseViewModel(app) {

    /**
     * Read on each use inside the network callback, so it must be set before the getClassifyList
     * response arrives.
     */
    lateinit var fragment: () -> RingFragment

    // 获取分类
    fun getClassifyList() {
        HttpGo.go.get(
            "http://ringtone-api.example/yg-api/ringtone/getColumnList/"
        ) {
            val data = GsonUtils.getGson().fromJson<RingAllBean>(
                it,
                object : com.google.gson.reflect.TypeToken<RingAllBean?>() {}.type
            )

            val list = data?.cols?.filter { col ->
                col.name != "轮播图"
            }

            // A null response or missing cols leaves the tabs and the pager unchanged.
            if (list != null) {
                initTabLayout(list)
            }
        }
    }

    fun onClickDetail() {

    }

    private fun initTabLayout(cols: List<ColAll>) {
        val mLayoutTab = fragment().mBinding.layoutTab
        val mViewPager = fragment().mBinding.viewPager

        for (col in cols) {
            val textView = TextView(fragment().context)
            textView.text = col.name
            textView.textSize = 25F
            textView.gravity = Gravity.CENTER
            textView.setTextColor(Color.BLACK)
            textView.textAlignment = View.TEXT_ALIGNMENT_CENTER
            // Only left padding is set: 17.5 dp, converted to pixels.
            textView.setPadding(17.5.dp2px, 0, 0, 0)
            mLayoutTab.addView(textView)
        }

        // viewPager
        val adapter = fragment().vpAdapter
        val fragmentList = arrayListOf<Fragment>()
        for (col in cols) {
            fragmentList.add(RingListChildFragment().apply {
                classifyId = col.id
            })
        }

        // The fragments are added to the adapter before the adapter is attached to the pager.
        adapter.addAllList(fragmentList)
        mViewPager.adapter = adapter
        XViewPager1Delegate(mViewPager, mLayoutTab)
    }

}
