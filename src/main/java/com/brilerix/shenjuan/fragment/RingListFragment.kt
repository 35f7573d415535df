/*
 * Shows the rings of one category. It binds RingListVM to the layout, gives it a lambda returning
 * this fragment, and in initData gives the RecyclerView a linear layout manager and the adapter
 * supplied by the view model. classifyId defaults to an empty string.
 */
package com.brilerix.shenjuan.fragment

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.brilerix.shenjuan.R
import com.brilerix.shenjuan.databinding.FragmentRingListBinding
import com.brilerix.shenjuan.jy.base.BaseFragment
import com.brilerix.shenjuan.vm.RingListVM

//分类Fragment
class RingListFragment(val classifyId: String = "") : BaseFragment<FragmentRingListBinding, RingListVM>() {
    @get:JvmName("mViewModelOf") private val mViewModel by viewModels<RingListVM>()

    override fun getMViewModel() = mViewModel

    override fun getLayoutIds() = R.layout.fragment_ring_list

    override fun initVB() {
        mBinding.vm = mViewModel
        mViewModel.fragment = {
            this
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        initRv()
    }

    private fun initRv() {
        mBinding.rv.layoutManager = LinearLayoutManager(requireContext())
        // The view model builds and owns the adapter, and this fragment only attaches it.
        mBinding.rv.adapter = mViewModel.getRingAdapter()
    }

}
