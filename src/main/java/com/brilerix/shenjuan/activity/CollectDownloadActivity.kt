/*
 * Lists ring entries vertically, in a collect mode taken from the launching intent, and feeds the
 * view model's LIST live data into the adapter. It also shows an interstitial and a native ad. On
 * pause it stops playback, and on destroy it releases the player, the ad and the collect
 * listeners.
 */
package com.brilerix.shenjuan.activity

import androidx.recyclerview.widget.RecyclerView
import com.brilerix.shenjuan.adapter.HotRingAdapter
import com.brilerix.shenjuan.base.BaseKtActivity
import com.brilerix.shenjuan.base.ex.bindLinearManagerAdapter
import com.brilerix.shenjuan.base.utils.CollectRingUtils
import com.brilerix.shenjuan.base.utils.MediaPlayerUtils
import com.brilerix.shenjuan.databinding.ActivityCollectDownloadBinding
import com.brilerix.shenjuan.model.HotRingBean
import com.brilerix.shenjuan.vm.CollectDownloadViewModel
import com.calbevik.common.ad.util.NativeAdUtil

class CollectDownloadActivity : BaseKtActivity<ActivityCollectDownloadBinding, CollectDownloadViewModel>() {

    /**
     * 原生广告-信息流广告
     */
    private var nativeAdUtil: NativeAdUtil? = null

    /**
     * Built on first access, copying isCollect only then; its tag is this class name, which
     * onDestroy uses to remove its collect listeners.
     */
    private val mAdapter: HotRingAdapter by lazy {
        HotRingAdapter(this.javaClass.name).apply {
            this.setFm(supportFragmentManager)
            this.isCollect = viewModel?.isCollect == true
        }
    }

    override fun setView() {
        super.setView()
        showInsertScreenAd()

        nativeAdUtil = viewRoot?.nativeAdView?.let { showNativeAd(it) }

        // Must run before mAdapter is first touched below, or the lazy adapter would capture the
        // default false.
        viewModel?.isCollect = intent.getBooleanExtra("isCollect", false)

        val title = intent.extras?.getString("title") ?: ""

        viewRoot?.apply {
            layoutTitleBar.setTitle(title)
            layoutRc.bindLinearManagerAdapter(RecyclerView.VERTICAL, mAdapter)
        }
    }

    override fun setData() {
        // The load starts before the LIST observer is registered; each list the observer receives
        // is handed to setList.
        viewModel?.getList()
        super.setData()
        viewModel?.getLiveDataValue<List<HotRingBean>>("LIST") {
            mAdapter.setList(it)
        }
    }

    override fun onPause() {
        super.onPause()
        // Clearing every row's playing flag and redrawing keeps the list from showing a ring as
        // playing once the shared player is paused.
        mAdapter.data.forEach { it.isPlaying = false }
        mAdapter.notifyDataSetChanged()
        MediaPlayerUtils.getInstance().pause()
    }

    override fun onDestroy() {
        nativeAdUtil?.destroyAd()
        MediaPlayerUtils.getInstance().release()
        CollectRingUtils.getInstance().removeAllCollectListeners(mAdapter.tag)
        super.onDestroy()
    }
}
