package com.calbevik.common.lifecycle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Ties the pure-mode float to a screen's lifecycle: it is set up when the screen is created and
 * offered again each time the screen resumes. startVip is what a tap on "open VIP" runs.
 */
abstract class MyDefaultLifecyclePureModeObserver : DefaultLifecycleObserver {

    var startVip: (() -> Unit)? = null

    abstract fun initPureModeFloating()

    /**
     * No-op by default; no lifecycle event calls hidePureModeFloating, so hiding is left to the
     * owner.
     */
    open fun showPureModeFloating() {
    }

    abstract fun hidePureModeFloating()

    /**
     * Added to a lifecycle already past CREATED, the observer still gets onCreate first, so init
     * precedes show.
     */
    override fun onCreate(owner: LifecycleOwner) {
        initPureModeFloating()
    }

    override fun onResume(owner: LifecycleOwner) {
        showPureModeFloating()
    }
}
