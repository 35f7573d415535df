/*
 * Shows one category's video rings in a two-column grid that loads more pages as the user scrolls.
 * The parent sets id before the fragment is shown. initData then loads the first page, and the
 * scroll listener asks for more pages, using the view model's isLoadMore flag as a gate. The
 * "list" live data either replaces the grid or appends to it, depending on isRefresh. Tapping an
 * item opens VideoRingSettingActivity with that item's fields.
 */
package com.brilerix.shenjuan.fragment

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brilerix.shenjuan.activity.VideoRingSettingActivity
import com.brilerix.shenjuan.adapter.RingSelectedTypeAdapter
import com.brilerix.shenjuan.base.BaseKtFragment
import com.brilerix.shenjuan.base.ex.bindGridManagerAdapter
import com.brilerix.shenjuan.base.ex.jumpActivity
import com.brilerix.shenjuan.databinding.FragmentSelectedTypeRingBinding
import com.brilerix.shenjuan.model.VideoRingBean
import com.brilerix.shenjuan.vm.RingSelectedTypeViewModel

class RingSelectedTypeFragment :
    BaseKtFragment<FragmentSelectedTypeRingBinding, RingSelectedTypeViewModel>() {
    /**
     * This must be set before initData runs, because the first getList call reads it, and it
     * defaults to empty.
     */
    var id = ""
    private val mAdapter by lazy {
        return@lazy RingSelectedTypeAdapter().apply {
            this.setOnItemClickListener { _, _, position ->
                this.data[position].run {
                    jumpActivity(
                        this@RingSelectedTypeFragment,
                        VideoRingSettingActivity::class.java, bundleOf(
                            "title" to nm,
                            "url" to url,
                            "id" to id
                        )
                    )
                }
            }
        }
    }

    override fun initView() {
        super.initView()
        viewRoot?.apply {
            layoutRc.bindGridManagerAdapter(2, adapter = mAdapter)
            layoutRc.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    val gridLayoutManager = recyclerView.layoutManager as GridLayoutManager
                    when {
                        // Half the item count is compared with the last visible position. With 40
                        // items and position 17 visible, the result is 20 - 17 = 3, which is at
                        // most 3, so a load may start.
                        gridLayoutManager.itemCount / 2 - gridLayoutManager.findLastVisibleItemPosition() <= 3 -> {
                            //这里多次请求加载更多 做了一个简单的节流
                            if (dy > 0) {
                                // The flag is cleared before the request is made. Further scroll
                                // events in the same zone then do nothing until the view model
                                // sets it back to true.
                                val isLoadMore = viewModel?.isLoadMore == true
                                if (isLoadMore) {
                                    viewModel?.isLoadMore = false
                                    // This passes false, whereas the first load in initData uses
                                    // the default second argument.
                                    viewModel?.getList(id, false)
                                }
                            }
                        }
                    }
                }
            })
        }
    }

    override fun initData() {
        viewModel?.getList(id)
        super.initData()
    }

    override fun vmListener() {
        viewModel?.getLiveDataValue<List<VideoRingBean>>("list") {
            // A null or false isRefresh goes to the append branch.
            when (viewModel?.isRefresh) {
                true -> {
                    mAdapter.setList(it)
                }
                else -> {
                    it?.apply {
                        this.forEach {
                            mAdapter.data.add(it)
                        }
                    }
                    // After items are added directly to the adapter's data, a full notify is
                    // needed for the grid to show them.
                    mAdapter.notifyDataSetChanged()
                }
            }
        }
    }
}
