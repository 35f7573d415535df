/*
 * Inflates the subclass's data-binding layout as the dialog's view, then hands setup to the
 * subclass. dialogBinding is assigned in onCreateView, before onViewCreated calls initVB and
 * initData, so reading it any earlier throws as an uninitialised lateinit.
 */
package com.brilerix.shenjuan.jy.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment

/**
 * Dialog fragment whose content is the data-binding layout layoutResId(); initVB and then initData
 * run once the view exists.
 */
abstract class BaseDialog<VB : ViewDataBinding> : DialogFragment() {
    lateinit var dialogBinding: VB

    abstract fun layoutResId(): Int

    abstract fun initVB()

    abstract fun initData()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialogBinding = DataBindingUtil.inflate(inflater, layoutResId(), container, false)
        // This is the view's lifecycle, not the fragment's, so LiveData bound in the layout stops
        // updating once the view is destroyed.
        dialogBinding.lifecycleOwner = viewLifecycleOwner
        return dialogBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initVB()
        initData()
    }
}
