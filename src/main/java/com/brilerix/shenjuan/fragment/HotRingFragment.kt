/*
 * Shows the hot ring list in a vertical RecyclerView with a RingCollectionView header. initData
 * asks the view model to fetch the list, and vmListener replaces the adapter's data whenever the
 * value under "HOT_RING_LIST" arrives. The adapter is tagged with this class's name, and
 * onDestroyView removes any collect listeners registered under that tag. The lazy adapter outlives
 * the view, so a recreated view reuses it.
 */
package com.brilerix.shenjuan.fragment

import androidx.recyclerview.widget.RecyclerView
import com.brilerix.shenjuan.adapter.HotRingAdapter
import com.brilerix.shenjuan.base.BaseKtFragment
import com.brilerix.shenjuan.base.ex.bindLinearManagerAdapter
import com.brilerix.shenjuan.base.utils.CollectRingUtils
import com.brilerix.shenjuan.databinding.FragmentHotBinding
import com.brilerix.shenjuan.model.HotRingBean
import com.brilerix.shenjuan.view.RingCollectionView
import com.brilerix.shenjuan.vm.HomeHotViewModel

class HotRingFragment : BaseKtFragment<FragmentHotBinding, HomeHotViewModel>() {

    private val mAdapter: HotRingAdapter by lazy {
        // The tag given here is the key that onDestroyView later passes to
        // removeAllCollectListeners.
        HotRingAdapter(javaClass.name).apply {
            setFm(childFragmentManager)
            onItemClick = {
            }
        }

    }

    override fun initView() {
        super.initView()
        viewRoot?.run {
            layoutRc.bindLinearManagerAdapter(RecyclerView.VERTICAL, mAdapter)
            // The header is added after the adapter is bound and sits above every list row.
            mAdapter.setHeaderView(RingCollectionView(requireContext()))
        }

    }

    override fun initData() {
        super.initData()
        viewModel?.getHotRingList()
    }

    override fun vmListener() {
        // The key must match the one the view model posts under, or the list never fills; each new
        // value replaces the whole list.
        viewModel?.getLiveDataValue<List<HotRingBean>>("HOT_RING_LIST") {
            mAdapter.setList(it)
        }
    }

    override fun onDestroyView() {
        // Runs on every view teardown, so listeners are cleared even though the adapter itself is
        // kept.
        CollectRingUtils.getInstance().removeAllCollectListeners(mAdapter.tag)
        super.onDestroyView()
    }

}
