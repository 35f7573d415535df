/*
 * Runs a player screen for the ring held by the shared RingPlayUtils player. It shows a rotating
 * cover, a seek bar, a play-mode icon and like, download, setting and playlist actions. setView
 * binds the view model and routes the player's progress callback into the seek bar, and setData
 * loads data and observes ringData and playModeLiveData. Each click calls showInsertAd, drives the
 * player and republishes the current bean through ringData, so one observer redraws title, cover
 * and like state. onResume resumes and republishes, onPause pauses and marks the bean stopped, and
 * onDestroy releases the player and cancels the rotation.
 */
package com.brilerix.shenjuan.activity

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import androidx.activity.viewModels
import com.brilerix.shenjuan.R
import com.brilerix.shenjuan.base.utils.CollectRingUtils
import com.brilerix.shenjuan.base.utils.DownloadUtils
import com.brilerix.shenjuan.base.utils.RingPlayUtils
import com.brilerix.shenjuan.databinding.ActivityPlayDetailBinding
import com.brilerix.shenjuan.dialog.RingDetailPlayListDialog
import com.brilerix.shenjuan.dialog.RingSettingDialog
import com.brilerix.shenjuan.jy.base.BaseMvvMActivity
import com.brilerix.shenjuan.vm.PlayDetailVM
import com.calbevik.common.CApplication
import com.calbevik.common.util.ImageLoaderManager

class PlayDetailActivity : BaseMvvMActivity<ActivityPlayDetailBinding, PlayDetailVM>() {
    /**
     * Activity-scoped view model. setView binds it into the layout and gives it a lambda that
     * returns this activity.
     */
    private val mViewModel: PlayDetailVM by viewModels()

    override fun setLayout(): Int {
        return R.layout.activity_play_detail
    }

    override fun setView() {
        showInsertAd()
        mBinding.vm = mViewModel
        mViewModel.activity = { this }
        //更新播放进度
        RingPlayUtils.instance.onSeekBarProgressChanged = { pos, total ->
            if (mBinding.musicSeekBar.max != total) {
                // Max is reassigned only when the total changes, so repeated ticks with the same
                // total skip it. Setting it before progress keeps a position beyond the old max
                // from being clamped.
                mBinding.musicSeekBar.max = total
            }
            mBinding.musicSeekBar.progress = pos
        }
    }

    override fun setData() {
        // The observers are registered after getData, yet they still receive the latest value
        // LiveData holds once this activity is started.
        mViewModel.getData()
        mViewModel.ringData.observe(this) {
            // Every ringData value redraws the title, using an empty string when it is null, plus
            // the round cover and the like selection taken from isCollect.
            mBinding.layoutTitleBar.setTitle(it.title ?: "")
            ImageLoaderManager.loadCircleImage(this, it.imgurl, mBinding.imgCover)
            mBinding.imgLike.isSelected = it.isCollect
        }

        mViewModel.playModeLiveData.observe(this) {
            mBinding.imgPlayMode.setImageResource(
                when (mViewModel.playMode) {
                    // Mode 1 and mode 2 have their own icons, and any other value falls through to
                    // the random icon.
                    1 -> R.mipmap.icon_ring_play_circle
                    2 -> R.mipmap.icon_ring_play_only_one
                    else -> R.mipmap.icon_ring_play_random
                }
            )
            // Copies the mode into the shared player so both hold the same value.
            RingPlayUtils.instance.playMode = mViewModel.playMode
        }

        // The rotation starts once here, whatever the play state, and runs until onDestroy cancels
        // it.
        rotateImage(mBinding.imgCover)
    }

    override fun setClick() {
        mBinding.imgPlayList.setOnClickListener {
            showInsertAd()
            val dialog = RingDetailPlayListDialog()
            dialog.show(this, supportFragmentManager)
            // The callback gets an index into the player's data source. That bean is marked
            // playing and published, then playback starts at that index with the current mode and
            // 0.
            dialog.update(RingPlayUtils.instance.getDataSource()) {
                val bean = RingPlayUtils.instance.getDataSource()[it]
                bean.isPlaying = true
                mViewModel.ringData.value = bean
                RingPlayUtils.instance.play(
                    mViewModel.playMode, 0, it
                )
            }
            // The dialog changes the mode on the player itself, so this copies it back into the
            // view model and LiveData, which fires the icon observer above.
            dialog.setChangePlayModeListener {
                showInsertAd()
                mViewModel.playMode = RingPlayUtils.instance.playMode
                mViewModel.playModeLiveData.value = mViewModel.playMode
            }
            mViewModel.listDialog = dialog
        }

        mBinding.imgPlayMode.setOnClickListener {
            showInsertAd()
            mViewModel.updatePlayMode()
        }
        mBinding.imgPrevious.setOnClickListener {
            showInsertAd()
            //播放上一曲
            RingPlayUtils.instance.previous()
        }

        mBinding.ivLast.setOnClickListener {
            showInsertAd()
            //播放下一曲
            RingPlayUtils.instance.next()
        }

        mBinding.imgPlay.setOnClickListener {
            showInsertAd()
            val data = mViewModel.ringData.value
            // Play or pause is chosen from the published bean. Null data counts as not playing and
            // starts playback at currentIndex.
            if (data?.isPlaying == true) {
                RingPlayUtils.instance.pause()
                updatePlayStatus(false)
            } else {
                RingPlayUtils.instance.play(mViewModel.playMode, 0, RingPlayUtils.instance.currentIndex)
                updatePlayStatus(true)
            }
        }

        mBinding.imgSettingRing.setOnClickListener {
            showInsertAd()
            showRingSettingDialog()
        }

        mBinding.imgLike.setOnClickListener {
            showInsertAd()
            // Stores the current bean in the collection, then republishes it so imgLike refreshes
            // from its isCollect.
            val bean = RingPlayUtils.instance.currentBean
            CollectRingUtils.instance.insertDao(bean)
            mViewModel.ringData.value = bean
        }

        mBinding.imgDownload.setOnClickListener {
            showInsertAd()
            DownloadUtils.instance.downloadFile(RingPlayUtils.instance.currentBean)
        }
    }

    private fun updatePlayStatus(isPlay: Boolean) {
        // Mutates the player's shared currentBean in place, then republishes that same object.
        val bean = RingPlayUtils.instance.currentBean
        bean.isPlaying = isPlay
        mViewModel.ringData.value = bean
    }

    private fun showRingSettingDialog() {
        val dialog = RingSettingDialog(RingPlayUtils.instance.currentBean)
        dialog.show(supportFragmentManager)
    }

    override fun getPlacementId(): String {
        // All three ad lookups use the same key.
        return CApplication.getInstance().getPlacementId("热启动开屏1")
    }

    override fun getScenarioId(): String {
        return CApplication.getInstance().getSceneId("热启动开屏1")
    }

    override fun isShowAd(): Boolean {
        return CApplication.getInstance().isShowAd("热启动开屏1")
    }

    override fun onPause() {
        super.onPause()
        // Marks the bean stopped before pausing, so the UI shows paused while the screen is
        // hidden.
        updatePlayStatus(false)
        RingPlayUtils.instance.pause()
    }

    override fun onDestroy() {
        // The shared player is released and its listeners to this screen dropped before
        // super.onDestroy, and the endless rotation is cancelled so it doesn't keep running.
        RingPlayUtils.instance.release()
        RingPlayUtils.instance.onPlayRingChanged = null
        RingPlayUtils.instance.onSeekBarProgressChanged = null
        animator?.cancel()
        animator = null
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        RingPlayUtils.instance.resume()
        // Republishes currentBean, because the player may have moved to another ring while this
        // screen was away.
        mViewModel.ringData.value = RingPlayUtils.instance.currentBean
    }

    /**
     * Kept in a field so onDestroy can cancel the endless rotation.
     */
    private var animator: ObjectAnimator? = null
    fun rotateImage(imageView: ImageView) {
        // One turn from 0 to 360 degrees over 10000 ms with a linear interpolator gives a steady
        // 36 degrees per second.
        animator = ObjectAnimator.ofFloat(imageView, "rotation", 0f, 360f)
        animator!!.setDuration(10000) // 设置旋转的时间(10000ms)
        animator!!.setInterpolator(LinearInterpolator()) // 设置线性插值器
        animator!!.setRepeatCount(ValueAnimator.INFINITE) // 无限循环
        animator!!.start()
    }

    companion object {
        const val RING_DATA = "RING_DATA"
    }
}
