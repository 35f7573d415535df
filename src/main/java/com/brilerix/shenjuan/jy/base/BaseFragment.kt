/*
 * Inflates the subclass's data-binding layout as this fragment's view and hands setup to the
 * subclass. mBinding is set in onCreateView, before onViewCreated calls initVB and then initData
 * with the saved state, so both may use it. getMViewModel is left to the subclass and is not
 * called here.
 */
package com.brilerix.shenjuan.jy.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/**
 * Fragment whose view is the data-binding layout getLayoutIds(); initVB and then initData run once
 * the view exists.
 */
abstract class BaseFragment<VB : ViewDataBinding, VM : BaseViewModel> : Fragment() {
    lateinit var mBinding: VB

    abstract fun getLayoutIds(): Int

    abstract fun getMViewModel(): VM

    abstract fun initVB()

    abstract fun initData(savedInstanceState: Bundle?)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate(inflater, getLayoutIds(), container, false)
        mBinding.lifecycleOwner = viewLifecycleOwner
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initVB()
        // savedInstanceState is null on a fresh creation and non-null when the fragment is being
        // restored.
        initData(savedInstanceState)
    }
}
