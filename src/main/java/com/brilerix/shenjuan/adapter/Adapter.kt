/*
 * Holds data binding adapters that load images into ImageView: rounded images from a URL come from
 * ImageLoaderManager, and drawables come from a resource id. playOrToggle passes a ring item's
 * audiourl to AudioPlayerManager.
 */
package com.brilerix.shenjuan.adapter

import android.content.Context
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.brilerix.shenjuan.model.RingData
import com.brilerix.shenjuan.util.AudioPlayerManager
import com.calbevik.common.util.ImageLoaderManager

@BindingAdapter("loadRoundUrl")
fun loadRoundUrl(view: ImageView, url: String?) {
    // A null or empty URL leaves the view unchanged.
    if (!url.isNullOrEmpty()) {
        loadRadiusUrl(view, url)
    }
}

/**
 * The default radius of 30 is used by loadRoundUrl.
 */
fun loadRadiusUrl(view: ImageView, url: String?, radius: Int = 30) {
    if (!url.isNullOrEmpty()) {
        ImageLoaderManager.loadRoundImage(view.context, url, view, radius)
    }
}

@BindingAdapter("loadRes")
fun loadRes(view: ImageView, resId: Int) {
    view.setImageResource(resId)
}

fun playOrToggle(context: Context, item: RingData, play: () -> Unit, pause: () -> Unit) {
    AudioPlayerManager.playOrToggle(context, item.audiourl, play, pause)
}
