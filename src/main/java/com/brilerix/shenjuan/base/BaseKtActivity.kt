/*
 * Gives activities a view binding and a view model built from the activity's own type arguments.
 * When setViewBinding runs, the first type argument's static inflate is called with
 * layoutInflater, and its root becomes the content view. An instance of the second type argument
 * is then created through AndroidViewModelFactory and wired to this activity as lifecycle owner,
 * intent source and activity. The class also offers a loading dialog and ad helpers used by view
 * models and fragments, and reports placement, scene and show-ad values for one fixed key.
 */
package com.brilerix.shenjuan.base

import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.brilerix.shenjuan.R
import com.brilerix.shenjuan.base.ex.dp2px
import com.brilerix.shenjuan.base.utils.AdUtils
import com.brilerix.shenjuan.base.utils.drawableShape
import com.anythink.nativead.api.ATNativeAdView
import com.cl.xdialog.XDialog
import com.cl.xdialog.base.BindViewHolder
import com.cl.xdialog.listener.OnBindViewListener
import com.calbevik.common.CApplication
import com.calbevik.common.ad.util.NativeAdUtil
import com.calbevik.common.base.BaseActivity
import java.lang.reflect.ParameterizedType

open class BaseKtActivity<VB : ViewBinding, VM : BaseKtViewModel> : BaseActivity() {
    /**
     * Both fields stay null until setViewBinding has run.
     */
    var viewModel: VM? = null
    var viewRoot: VB? = null

    override fun setClick() {

    }

    override fun setData() {

    }

    override fun setLayout(): Int {
        return 0
    }

    override fun setView() {

    }

    override fun setViewBinding() {
        genericSuperclass()
    }

    private fun genericSuperclass() {
        // As in the layout base, only a direct subclass's type arguments are found.
        val type = javaClass.genericSuperclass
        if (type is ParameterizedType) {
            val c = type.actualTypeArguments[0]
            if (c is Class<*>) {
                try {
                    val inflate = c.getDeclaredMethod("inflate", LayoutInflater::class.java)
                    // A safe cast means a non-ViewBinding result leaves viewRoot null and sets no
                    // content view; failures are only logged, and view model creation continues
                    // anyway.
                    val binding = inflate.invoke(null, layoutInflater) as? ViewBinding
                    viewRoot = binding as VB?
                    if (binding != null) {
                        setContentView(binding.root)
                    }
                } catch (e: Exception) {
                    Log.e(javaClass.simpleName, "Can't inflate view root", e)
                }
            }
            // If the second type argument is not a Class, a plain BaseKtViewModel is created
            // instead.
            val vm = type.actualTypeArguments[1] as? Class<BaseKtViewModel>
                ?: BaseKtViewModel::class.java
            // create() builds a new instance directly instead of going through a ViewModelStore,
            // so a recreated activity gets a fresh model, and onDestroy below is what clears it.
            viewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(application)
                .create(vm) as VM
            // The activity becomes the owner that getLiveDataValue observes with; the intent feeds
            // the isShow check in showInsertScreenAd.
            viewModel?.addObservers(this)
            viewModel?.intent = intent
            viewModel?.activity = this
        }
    }

    /**
     * All three ad values are looked up in CApplication under the same key.
     */
    override fun getPlacementId(): String = CApplication.getInstance().getPlacementId("热启动开屏1")

    override fun getScenarioId(): String = CApplication.getInstance().getSceneId("热启动开屏1")

    override fun isShowAd(): Boolean  = CApplication.getInstance().isShowAd("热启动开屏1")

    override fun onDestroy() {
        // The model is cleared before super so its observers are removed while the owner reference
        // is still set.
        viewModel?.onDestroy()
        super.onDestroy()
    }

    private var loadBuild: XDialog? = null
    fun showLoading() {
        // A new dialog is built on every call; loadBuild holds only the latest, so dismissLoading
        // closes only that one.
        loadBuild = XDialog.Builder(supportFragmentManager)
            .setLayoutRes(R.layout.dialog_loading)
            .setGravity(Gravity.CENTER)
            .setWidth(105.dp2px)
            .setHeight(105.dp2px)
            .setTag("loading")
            .setOnKeyListener { _, _, _ -> false }
            .setCancelableOutside(false)
            .setOnBindViewListener(object : OnBindViewListener{
                override fun bindView(viewHolder: BindViewHolder?) {
                    viewHolder?.itemView?.drawableShape(radius = 10f, solidColor = R.color.white)
                }

            })
            .create()

        loadBuild?.show()
    }

    /**
     * Does nothing if showLoading has never run.
     */
    fun dismissLoading() {
        loadBuild?.dismiss()
    }

    fun showInsertScreenAd() {
        AdUtils.instance.showInsertScreenAd(this)
    }

    /**
     * Returns whatever AdUtils gives back, which may be null.
     */
    fun showNativeAd(nativeAdView: ATNativeAdView): NativeAdUtil? {
        return AdUtils.instance.showNativeAd(this, nativeAdView);
    }
}
