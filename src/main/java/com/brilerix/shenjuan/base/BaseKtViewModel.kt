/*
 * Keeps one LiveData per string tag, created on first use, and binds its observers to the single
 * lifecycle owner set by the owning activity or fragment. Values sent through setLiveDataValue
 * reach the callbacks registered with getLiveDataValue. onDestroy detaches those callbacks and
 * drops every tag. Loading and interstitial requests are forwarded to the attached BaseKtActivity.
 */
package com.brilerix.shenjuan.base

import android.annotation.SuppressLint
import android.app.Application
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.brilerix.shenjuan.base.utils.AdUtils

@SuppressLint("StaticFieldLeak")
open class BaseKtViewModel(application: Application) : AndroidViewModel(application) {
    var bundle: Bundle? = null
    var intent: Intent? = null
    private var owner: LifecycleOwner? = null
    private val liveDataMap by lazy {
        mutableMapOf<String, MutableLiveData<out Any?>>()
    }

    fun addObservers(owner: LifecycleOwner) {
        this.owner = owner
    }


    /**
     * For an existing tag a null is ignored; a new tag gets a LiveData that is filled only when t
     * is non-null. For example, ("a", null) then ("a", 5) creates an empty LiveData and then sets
     * 5. Uses the value setter, so it must run on the main thread.
     */
    fun <T> setLiveDataValue(tag: String, t: T?) {
        if (liveDataMap.containsKey(tag)) {
            if (t != null) {
                val liveData = liveDataMap[tag] as? MutableLiveData<T>
                liveData?.value = t
            } else {
                return
            }
        } else {
            val liveData = MutableLiveData<T>()
            t?.let { liveData.value = it }
            liveDataMap[tag] = liveData
        }
    }

    fun <T> getLiveDataValue(tag: String, observer: (T?) -> Unit) {
        // Ensures the tag exists so an observer can attach before any value arrives; if a value is
        // already stored, the observer receives it once the owner is active.
        setLiveDataValue<T>(tag, null)
        // Without an owner, nothing is registered.
        owner?.let {
            val liveData = liveDataMap[tag] as? MutableLiveData<T>
            liveData?.observe(it) {
                observer(it)
            }
        }
    }


    /**
     * Removes observers only for the stored owner; after the clear, a later setLiveDataValue
     * starts with a fresh LiveData.
     */
    fun onDestroy() {
        val owner = this.owner
        liveDataMap.forEach { _, liveData ->
            if (owner != null) {
                liveData.removeObservers(owner)
            }
        }
        liveDataMap.clear()
    }

    fun showLoading() {
        activity?.showLoading()
    }

    fun hideLoading() {
        activity?.dismissLoading()
    }

    fun showInsertScreenAd() {
        // Proceeds only when the intent carries isShow=true; fragments set bundle rather than
        // intent, so a fragment-created model always returns here.
        if (intent?.getBooleanExtra("isShow", false) != true) {
            return
        }

        activity?.let {
            AdUtils.instance.showInsertScreenAd(it)
        }
    }

    /**
     * Set by the BaseKtActivity or BaseKtFragment setup.
     */
    var activity: BaseKtActivity<*, *>? = null
}
