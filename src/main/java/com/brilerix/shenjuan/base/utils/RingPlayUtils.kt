/*
 * Keeps one shared ring playlist and the index being played, and drives MediaPlayerUtils from
 * them. setDataSource must run first: it fills the list, resets the mode to sequence play and
 * hooks the player's completion and progress callbacks. When a track finishes, the completion
 * callback advances by calling play with the current mode. stop, pause, resume and play each set
 * the isPlaying flag of the bean at currentIndex as they call the player, and play also fires
 * onPlayRingChanged so listeners can refresh.
 */
package com.brilerix.shenjuan.base.utils

import com.brilerix.shenjuan.base.ex.showToast
import com.brilerix.shenjuan.model.HotRingBean
import kotlin.random.Random

class RingPlayUtils {

    /**
     * 0 随机播放
     * 1 顺序播放
     * 2 单曲循环
     */
    var playMode = PlayMode.SEQUENCE_PLAY

    companion object {
        /**
         * Renamed for the JVM so it does not clash with the getInstance getter generated for the
         * instance property.
         */
        @JvmName("instanceOf") fun getInstance() = instance
        //创建单例实例化
        val instance by lazy {
            RingPlayUtils()
        }
    }

    private val ringList by lazy {
        ArrayList<HotRingBean>()
    }

    /**
     * Only setDataSource and play change it; currentBean, stop, pause and resume index the list
     * with it directly, so it must stay inside the list.
     */
    var currentIndex = 0
        private set

    //播放列表更改
    var onPlayRingChanged: (() -> Unit)? = null

    //进度条监听
    var onSeekBarProgressChanged: ((max: Int, current: Int) -> Unit)? = null

    fun getDataSource() = ringList

    /**
     * @param playIndex 开始播放的索引
     */
    fun setDataSource(list: List<HotRingBean>, playIndex: Int = 0) {
        // Every new list starts in sequence mode, whatever mode was chosen before.
        playMode = PlayMode.SEQUENCE_PLAY
        ringList.clear()
        ringList.addAll(list)
        // Taken as given, without a range check against the new list.
        currentIndex = playIndex

        MediaPlayerUtils.instance.run {
            // Auto-advance uses play directly, skipping next's end-of-list check, so in sequence
            // mode the last track wraps to the first; in ONLY_PLAY the index is kept and the same
            // ring repeats.
            onCompletionListener = {
                this@RingPlayUtils.ringList[this@RingPlayUtils.currentIndex].isPlaying = false
                this@RingPlayUtils.play(this@RingPlayUtils.playMode, 1)
            }
            onSeekBarProgress = { progress, total ->
                onSeekBarProgressChanged?.invoke(progress, total)
            }
        }

    }

    /**
     * 获取当前播放的项
     */
    val currentBean: HotRingBean get() {
        return ringList[currentIndex]
    }

    /**
     * 播放下一项
     */
    fun next(): Int {
        //顺序播放时判断当前是不是最后一项
        if (currentIndex == ringList.lastIndex && playMode == PlayMode.SEQUENCE_PLAY) {
            showToast("当前已经是最后一首了")
            return currentIndex
        }
        return play(playMode, 1)
    }

    /**
     * 播放上一项
     */
    fun previous(): Int {
        //顺序播放时判断当前是不是第一项
        if (currentIndex == 0 && playMode == PlayMode.SEQUENCE_PLAY) {
            showToast("当前已经是第一首了")
            return currentIndex
        }
        return play(playMode, -1)
    }

    fun stop() {
        //播放时如果停止
        ringList[currentIndex].isPlaying = false
        MediaPlayerUtils.instance.stop()
    }

    fun pause() {
        ringList[currentIndex].isPlaying = false
        MediaPlayerUtils.instance.pause()
    }

    fun resume() {
        ringList[currentIndex].isPlaying = true
        MediaPlayerUtils.instance.resume()
    }

    fun release() {
        MediaPlayerUtils.instance.release()
    }

    /**
     * 是否正在播放
     */
    fun isPlaying(): Boolean {
        return MediaPlayerUtils.instance.isPlaying()
    }

    /**
     * 播放 一/随机列表
     * @param playMode 播放模式
     * @param nextOrPrevious 下一项/上一项
     * @param specifyIndex 指定播放的索引，-1 表示不指定
     * @return 当前播放的索引
     */
    fun play(playMode: Int, nextOrPrevious: Int = 0, specifyIndex: Int = -1): Int {
        //如果当前正在播放则停止
        stop()
        // This local shadows the property; this.currentIndex below is the field, which the
        // sequence branch updates in place.
        val currentIndex = when (playMode) {
            // The upper bound is exclusive and may pick the current index again; an empty list
            // makes nextInt throw.
            PlayMode.RANDOM_PLAY -> {
                //随机
                Random.nextInt(0, ringList.size)
            }
            PlayMode.SEQUENCE_PLAY -> {
                val lastIndex = ringList.lastIndex
                //如果当前不是最后一首则让列表中的索引加1
                if (this.currentIndex in 0..lastIndex) {
                    //顺序播放
                    if (nextOrPrevious == 1) {
                        this.currentIndex += 1
                    }
                    //顺序播放
                    if (nextOrPrevious == -1) {
                        this.currentIndex -= 1
                    }
                    //超出列表范围时，循环到第一首
                    if (this.currentIndex > ringList.lastIndex || this.currentIndex < 0) {
                        // Both overflow directions reset to 0: with 3 items, stepping +1 from 2
                        // gives 3 and stepping -1 from 0 gives -1, and each lands on 0.
                        this.currentIndex = 0
                    }
                }
                this.currentIndex
            }
            else -> {
                this.currentIndex
            }
        }
        // A given index replaces whatever the mode branch chose.
        this.currentIndex = if (specifyIndex == -1) currentIndex else specifyIndex

        val url = ringList[this.currentIndex].audiourl
        // With no URL the player is not started, but the bean is still flagged as playing and
        // listeners are notified.
        if (url != null) {
            MediaPlayerUtils.instance.play(url)
        }

        ringList[this.currentIndex].isPlaying = true
        onPlayRingChanged?.invoke()

        return this.currentIndex
    }

    /**
     * @return 播放模式 0 随机播放 1 顺序播放 2 单曲循环
     */
    fun changePlayMode(): Int {
        // Cycles sequence, single loop, random, then back; any other value resets to sequence.
        playMode = when (playMode) {
            PlayMode.SEQUENCE_PLAY -> {
                PlayMode.ONLY_PLAY
            }
            PlayMode.ONLY_PLAY -> {
                PlayMode.RANDOM_PLAY
            }
            else -> {
                PlayMode.SEQUENCE_PLAY
            }
        }
        return playMode
    }


}
