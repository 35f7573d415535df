/*
 * Shows one category's rings in a vertical list, loading the first page in initData and further
 * pages while scrolling near the bottom. Results arrive through the "RING_LIST" live data key, and
 * the view model's isRefresh decides whether they replace the adapter's data or are appended to
 * it. The view model's isLoadMore acts as a gate: it is cleared before each next-page request, so
 * repeated scroll events send no duplicate requests until the view model sets it true again.
 */
package com.brilerix.shenjuan.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brilerix.shenjuan.adapter.HotRingAdapter
import com.brilerix.shenjuan.base.BaseKtFragment
import com.brilerix.shenjuan.base.ex.bindLinearManagerAdapter
import com.brilerix.shenjuan.base.utils.CollectRingUtils
import com.brilerix.shenjuan.databinding.FragmentRingListChildBinding
import com.brilerix.shenjuan.model.HotRingBean
import com.brilerix.shenjuan.vm.RingListChildViewModel

//分类Fragment page
class RingListChildFragment :
    BaseKtFragment<FragmentRingListChildBinding, RingListChildViewModel>() {
    /**
     * This value may be null and is passed to every getList call.
     */
    var classifyId: String? = null

    private val mAdapter by lazy {
        HotRingAdapter(
            this::class.java.name
        ).apply { fm = childFragmentManager }
    }


    override fun initView() {
        super.initView()
        viewRoot?.apply {
            layoutRc.bindLinearManagerAdapter(RecyclerView.VERTICAL, mAdapter)
            layoutRc.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    val count = layoutManager.itemCount
                    val lastPosition = layoutManager.findLastVisibleItemPosition()
                    // The trigger fires only when scrolling down with three or fewer items past
                    // the last visible one. For example, with 20 items and the last visible
                    // position at 17, 20 - 17 = 3, so a load starts.
                    if (count - lastPosition <= 3 && dy > 0) {
                        if (viewModel?.isLoadMore == true) {
                            viewModel?.apply {
                                // The flag is cleared before the request so that the next
                                // onScrolled call cannot start the same page again.
                                isLoadMore = false
                                getList(classifyId = this@RingListChildFragment.classifyId, isRefresh = false)
                            }
                        }
                    }
                }
            })
        }
        initVmListener()
    }

    override fun initData() {
        super.initData()
        viewModel?.getList(
            classifyId = classifyId
        )
    }

    private fun initVmListener() {
        viewModel?.getLiveDataValue<List<HotRingBean>>("RING_LIST") {
            if (viewModel?.isRefresh == true) {
                mAdapter.setList(it)
            } else {
                // The new page is appended and the whole list is redrawn, and a null result
                // appends nothing.
                it?.let { mAdapter.data.addAll(it) }
                mAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * The collect listeners registered under the adapter's tag are removed before the view goes
     * away.
     */
    override fun onDestroyView() {
        //移除所有收藏监听
        CollectRingUtils.getInstance().removeAllCollectListeners(mAdapter.tag)
        super.onDestroyView()
    }
}
