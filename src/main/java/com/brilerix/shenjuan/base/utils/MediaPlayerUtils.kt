package com.brilerix.shenjuan.base.utils

import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper

/**
 * 描述：播放工具类
 */
class MediaPlayerUtils {

    companion object {
        @JvmName("instanceOf") fun getInstance() = instance
        val instance: MediaPlayerUtils by lazy {
            MediaPlayerUtils().apply {
                init()
            }
        }
    }

    private var mMediaPlayer: MediaPlayer? = null

    private val handler: Handler by lazy {
        Handler(Looper.getMainLooper())
    }

    var onSeekBarProgress: ((Int, Int) -> Unit)? = null
    var onCompletionListener: (() -> Unit)? = null

    // start()/pause() are only valid once the player is prepared; until then they only record
    // whether playback should begin when preparation finishes.
    private var prepared = false
    private var playWhenPrepared = true

    private fun init() {
        mMediaPlayer = MediaPlayer()
    }

    /**
     * Each call resets the current player and sets the new data source, so it also works after a
     * finished play without stop() or release().
     */
    fun play(url: String) {
        if (null == mMediaPlayer) {
            init()
        }
        mMediaPlayer?.run {
            reset()
            setDataSource(url)
            prepared = false
            playWhenPrepared = true
            prepareAsync()
            // The prepared listener starts playback and begins the progress polling once async
            // preparation finishes.
            setOnPreparedListener {
                prepared = true
                if (!playWhenPrepared) return@setOnPreparedListener
                start()
                startSeekBarProgress()
            }
            setOnCompletionListener {
                // Stops progress polling once playback completes or fails; the error listener
                // returns false, so completion may follow.
                handler.removeCallbacks(runnable)
                onCompletionListener?.invoke()
            }
            setOnErrorListener { _, _, _ ->
                handler.removeCallbacks(runnable)
                false
            }
        }
    }

    private fun startSeekBarProgress() {
        handler.postDelayed(runnable, 1)
    }

    /**
     * Reposts itself every 1 ms while playing and reports position and duration in milliseconds;
     * it stops itself once isPlaying() turns false, and resume() starts it again.
     */
    val runnable = Runnable {
        if (isPlaying()) {
            onSeekBarProgress?.invoke(
                getCurrentPosition(),
                getDuration()
            )
            startSeekBarProgress()
        }
    }

    /**
     * Releases the player; the next play() creates a new one through init(). Pending progress
     * callbacks are not removed here.
     */
    fun stop() {
        mMediaPlayer?.run {
            stop()
            release()
            mMediaPlayer = null
        }
    }

    fun pause() {
        playWhenPrepared = false
        if (!prepared) return
        mMediaPlayer?.pause()
    }

    fun resume() {
        playWhenPrepared = true
        if (!prepared) return
        mMediaPlayer?.start()
        startSeekBarProgress()
    }

    fun isPlaying(): Boolean {
        return mMediaPlayer?.isPlaying ?: false
    }

    fun getCurrentPosition(): Int {
        return mMediaPlayer?.currentPosition ?: 0
    }

    fun getDuration(): Int {
        return mMediaPlayer?.duration ?: 0
    }

    fun seekTo(position: Int) {
        mMediaPlayer?.seekTo(position)
    }

    fun release() {
        handler.removeCallbacks(runnable)
        mMediaPlayer?.release()
        mMediaPlayer = null
    }

}
