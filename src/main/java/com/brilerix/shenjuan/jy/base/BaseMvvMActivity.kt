package com.brilerix.shenjuan.jy.base

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.brilerix.shenjuan.jy.AdJyUtils
import com.calbevik.common.base.BaseActivity

/**
 * Activity whose content is the data-binding layout named by setLayout(); mBinding observes
 * LiveData with this activity as lifecycle owner.
 */
abstract class BaseMvvMActivity<VB : ViewDataBinding, VM : BaseViewModel> : BaseActivity() {
    /**
     * Assigned in setViewBinding, which BaseActivity.onCreate calls before setView, setData and
     * setClick.
     */
    lateinit var mBinding: VB

    /**
     * The screen's view model where a screen exposes one through this getter; none by default.
     */
    open fun getMViewModel(): VM? = null

    override fun setViewBinding() {
        // This installs the layout as content and binds it in one step.
        mBinding = DataBindingUtil.setContentView(this, setLayout())
        // Layout expressions follow LiveData only while this activity is at least started.
        mBinding.lifecycleOwner = this
    }

    /**
     * BaseActivity sets setLayout() as content after setViewBinding; once the binding holds the
     * content, that second call is ignored so the bound views stay on screen.
     */
    override fun setContentView(layoutResID: Int) {
        // Before a binding exists, the call passes through to the normal content setup.
        if (!::mBinding.isInitialized) {
            super.setContentView(layoutResID)
        }
    }

    fun showInsertAd() {
        // The placement is looked up by this name; when it is off, nothing loads.
        AdJyUtils.showInsert(this, "插屏")
    }
}
