/*
 * Fragment counterpart of BaseKtActivity. getViewBindingView builds the binding and view model
 * from the type arguments and returns the binding root as the fragment's view. The view model
 * receives the fragment as lifecycle owner, its arguments as bundle, and the host when that host
 * is a BaseKtActivity. initData passes control to vmListener, where subclasses start observing.
 */
package com.brilerix.shenjuan.base

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.brilerix.shenjuan.base.utils.AdUtils
import com.calbevik.common.base.BaseFragment
import java.lang.reflect.ParameterizedType

open class BaseKtFragment<VB : ViewBinding, VM : BaseKtViewModel> : BaseFragment() {
    var viewModel: VM? = null
    var viewRoot: VB? = null

    /**
     * Each call re-inflates and creates a new view model, replacing the old ones; it returns null
     * when inflation failed.
     */
    override fun getViewBindingView(): View? {
        genericSuperclass()
        return viewRoot?.root
    }

    private fun genericSuperclass() {
        val type = javaClass.genericSuperclass
        if (type is ParameterizedType) {
            val c = type.actualTypeArguments[0]
            if (c is Class<*>) {
                try {
                    val inflate = c.getDeclaredMethod("inflate", LayoutInflater::class.java)
                    viewRoot =
                        inflate.invoke(null, layoutInflater) as? ViewBinding as VB?
                } catch (e: Exception) {
                    Log.e(javaClass.simpleName, "Can't inflate view root", e)
                }
            }
            val vm = type.actualTypeArguments[1] as? Class<BaseKtViewModel> ?: BaseKtViewModel::class.java
            // Stays null when the fragment has no activity, and every later setup step is then
            // skipped by safe calls.
            viewModel = activity?.application?.let {
                ViewModelProvider.AndroidViewModelFactory.getInstance(it).create(vm) as VM
            }
            // The owner is the fragment itself, so observers follow the fragment lifecycle rather
            // than the view's.
            viewModel?.addObservers(this)
            viewModel?.bundle = arguments
            // On any other host this stays null, which turns showLoading and hideLoading into
            // no-ops.
            viewModel?.activity = activity as? BaseKtActivity<*, *>
        }
    }

    override fun initData() {
        vmListener()
    }

    override fun initClick() {}
    override fun initView() {}
    override fun setLayout() = 0

    override fun onDestroy() {
        viewModel?.onDestroy()
        super.onDestroy()
    }

    open fun vmListener(){}

    fun showInsertScreenAd() {
        // requireActivity throws if the fragment is detached.
        AdUtils.instance.showInsertScreenAd(requireActivity())
    }
}
