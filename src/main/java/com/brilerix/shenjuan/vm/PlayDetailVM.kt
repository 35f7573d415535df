/*
 * Links the play-detail screen to the shared RingPlayUtils player. getData passes the chosen mode
 * to the player and registers a ring-change callback that updates ringData and any open list
 * dialog. It then starts playback at the player's current index. updatePlayMode cycles the mode
 * and publishes the new value.
 */
package com.brilerix.shenjuan.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.brilerix.shenjuan.activity.PlayDetailActivity
import com.brilerix.shenjuan.base.utils.PlayMode
import com.brilerix.shenjuan.base.utils.RingPlayUtils
import com.brilerix.shenjuan.dialog.RingDetailPlayListDialog
import com.brilerix.shenjuan.jy.base.BaseViewModel
import com.brilerix.shenjuan.model.HotRingBean

class PlayDetailVM(app: Application) : BaseViewModel(app) {

    lateinit var activity: () -> PlayDetailActivity

    var listDialog: RingDetailPlayListDialog? = null

    fun onClickBack() {
        activity().onBackPressed()
    }

    // 进度
    var progress = 0

    // 播放模式
    var playMode = PlayMode.SEQUENCE_PLAY

    val ringData = MutableLiveData<HotRingBean>()
    val playModeLiveData = MutableLiveData<Int>()

    fun getData() {
        RingPlayUtils.instance.playMode = playMode

        // Each call replaces the previous callback on the singleton, so only the latest view model
        // to call getData receives ring changes.
        RingPlayUtils.instance.onPlayRingChanged = {
            ringData.value = RingPlayUtils.instance.currentBean

            listDialog?.updateAdapter(RingPlayUtils.instance.getDataSource())
        }

        RingPlayUtils.instance.play(playMode, 0, RingPlayUtils.instance.currentIndex)
    }

    fun updatePlayMode() {
        playMode = RingPlayUtils.instance.changePlayMode()
        playModeLiveData.value = playMode
    }
}
