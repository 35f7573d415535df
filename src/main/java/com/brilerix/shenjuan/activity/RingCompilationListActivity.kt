/*
 * Lists the rings returned by RingCollectionUtils under a title taken from the intent, using a
 * HotRingAdapter built with this class's name and the fragment manager. onPause clears every row's
 * playing flag and pauses MediaPlayerUtils. onDestroy releases both utilities and removes the
 * adapter's collect listeners by its tag.
 */
package com.brilerix.shenjuan.activity

import androidx.recyclerview.widget.RecyclerView
import com.brilerix.shenjuan.adapter.HotRingAdapter
import com.brilerix.shenjuan.base.BaseKtActivity
import com.brilerix.shenjuan.base.BaseKtViewModel
import com.brilerix.shenjuan.base.ex.bindLinearManagerAdapter
import com.brilerix.shenjuan.base.utils.CollectRingUtils
import com.brilerix.shenjuan.base.utils.MediaPlayerUtils
import com.brilerix.shenjuan.base.utils.RingCollectionUtils
import com.brilerix.shenjuan.databinding.ActivityRingCompilationListBinding

class RingCompilationListActivity :
    BaseKtActivity<ActivityRingCompilationListBinding, BaseKtViewModel>() {
    override fun setView() {
        super.setView()
        showInsertScreenAd()
        // If the "title" extra is missing, an empty title is shown.
        val title = intent.extras?.getString("title")
        viewRoot?.layoutTitleBar?.setTitle(title ?: "")

        viewRoot?.layoutRc?.bindLinearManagerAdapter(
            adapter = mAdapter,
            orientation = RecyclerView.VERTICAL
        )
        mAdapter.setList(RingCollectionUtils.instance.getList())
    }

    /**
     * Lazy, so it is built on first use in setView, once the activity exists.
     */
    private val mAdapter by lazy {
        HotRingAdapter(this::class.java.name).apply {
            fm = supportFragmentManager
        }
    }

    override fun onPause() {
        super.onPause()
        // Clears every playing flag and redraws the list, so no row shows as playing after the
        // pause.
        for (item in mAdapter.data) {
            item.isPlaying = false
        }
        mAdapter.notifyDataSetChanged()
        MediaPlayerUtils.instance.pause()
    }

    override fun onDestroy() {
        MediaPlayerUtils.instance.release()
        RingCollectionUtils.instance.release()
        CollectRingUtils.instance.removeAllCollectListeners(mAdapter.tag)
        super.onDestroy()
    }

}
