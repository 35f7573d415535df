/*
 * Shows a two-column grid of ring items for the category id and title passed in the intent extras,
 * and pages more items in as the user scrolls. setView reads the extras and binds the grid,
 * setData requests the first page and subscribes to the view model's "list" value, and setClick
 * adds the scroll listener that asks for later pages. Tapping an item opens
 * VideoRingSettingActivity with its name, url and id.
 */
package com.brilerix.shenjuan.activity

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brilerix.shenjuan.adapter.RingSelectedTypeAdapter
import com.brilerix.shenjuan.base.BaseKtActivity
import com.brilerix.shenjuan.base.ex.bindGridManagerAdapter
import com.brilerix.shenjuan.base.ex.jumpActivity
import com.brilerix.shenjuan.databinding.ActivityRingSelectedSortDetailBinding
import com.brilerix.shenjuan.model.VideoRingBean
import com.brilerix.shenjuan.vm.RingSelectedTypeViewModel

class RingSelectedSortDetailActivity : BaseKtActivity<ActivityRingSelectedSortDetailBinding, RingSelectedTypeViewModel>() {
    private var id = ""
    private val mAdapter by lazy {
        RingSelectedTypeAdapter().apply {
            setOnItemClickListener { _, _, position ->
                data[position].also {
                    jumpActivity(
                        VideoRingSettingActivity::class.java,
                        bundleOf(
                            "title" to it.nm,
                            "url" to it.url,
                            "id" to it.id
                        )
                    )
                }
            }
        }
    }

    override fun setView() {
        super.setView()
        showInsertScreenAd()
        // Falls back to an empty id when the extra is missing; setData passes this field to
        // getList, so it has to be set before that runs.
        id = intent.extras?.getString("id") ?: ""
        val title = intent.extras?.getString("title") ?: ""
        viewRoot?.apply {
            layoutTitle.setTitle(title)
            layoutRc.bindGridManagerAdapter(2, adapter = mAdapter)
        }
    }

    override fun setData() {
        viewModel?.getList(id)
        super.setData()
        initVm()
    }

    override fun setClick() {
        super<BaseKtActivity>.setClick()
        viewRoot?.apply {
            layoutRc.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    val layoutManager = recyclerView.layoutManager as GridLayoutManager
                    // Fires only on downward scrolls and compares half the item count with the
                    // last visible position: with 40 items, 20 minus a last position of 17 gives
                    // 3, so loading starts there.
                    if (
                        layoutManager.itemCount / 2 - layoutManager.findLastVisibleItemPosition() <= 3 &&
                        dy > 0
                    ) {
                        viewModel?.apply {
                            if (isLoadMore) {
                                // Cleared before the request so the scroll events that follow do
                                // not start duplicate page loads while it stays false.
                                isLoadMore = false
                                getList(id, false)
                            }
                        }
                    }
                }
            })
        }
    }

    private fun initVm() {
        viewModel?.apply {
            getLiveDataValue<List<VideoRingBean>>("list") {
                if (viewModel?.isRefresh == true) {
                    mAdapter.setList(it)
                } else {
                    // Appends straight into the adapter's backing list, which does not notify by
                    // itself, hence the full refresh after; a null page adds nothing but still
                    // refreshes.
                    it?.also { mAdapter.data.addAll(it) }
                    mAdapter.notifyDataSetChanged()
                }
            }
        }
    }
}
