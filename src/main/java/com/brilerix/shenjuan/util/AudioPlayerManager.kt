/*
 * Plays one audio URL at a time through a single ExoPlayer shared by the whole app, and reports
 * playback progress on the main thread. playOrToggle builds the player on first use, then pauses,
 * resumes or loads a new item depending on whether the URL matches curUrl and whether the player
 * is playing. The caller's play or pause callback fires after each switch. Progress ticks run on a
 * main-looper Handler and are started or cancelled with each playback change. After release, the
 * next playOrToggle builds a fresh player.
 */
package com.brilerix.shenjuan.util

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.audio.AudioAttributes

object AudioPlayerManager {
    /**
     * Null until the first playOrToggle and again after release; while it is null, calls on the
     * player are skipped, isPlaying reports false and getPlayer returns null.
     */
    private var exoPlayer: ExoPlayer? = null

    /**
     * URL of the item loaded last. stop and release clear it, so a later playOrToggle with the
     * same URL loads the item again instead of resuming it.
     */
    private var curUrl: String?=null

    private fun init(context: Context) {

        if (exoPlayer == null) {
            val audioAttributes = AudioAttributes.Builder()
                .setUsage(C.USAGE_MEDIA)
                .setContentType(C.AUDIO_CONTENT_TYPE_MUSIC)
                .build()

            exoPlayer = ExoPlayer.Builder(context.applicationContext)
                .build().apply {
                    // Passing true lets ExoPlayer handle audio focus itself, pausing or lowering
                    // playback when another app takes focus.
                    setAudioAttributes(audioAttributes, true)
                    volume=1.0f
                }
        }

    }

    fun playOrToggle(context: Context, url: String,play:()->Unit,pause:()->Unit) {
        init(context)
        // Same URL while playing toggles to pause. Same URL while not playing (paused, ended or
        // idle) resumes. Any other URL replaces the item, and so does the first call, when curUrl
        // is null.
        if (url == curUrl&&isPlaying()) {
            this.pause()
            pause.invoke()
        } else if (url==curUrl&&!isPlaying()) {
            resume()
            play.invoke()
        }else{
            val mediaItem = MediaItem.fromUri(url)
            exoPlayer?.run {
                setMediaItem(mediaItem)
                curUrl = url
                prepare()
                this.play()
                play.invoke()
            }
        }
        startProgressUpdates()
    }

    fun pause() {
        exoPlayer?.pause()
        stopProgressUpdates()
    }

    fun resume() {
        exoPlayer?.run {
            // A track that played to its end starts over; one that failed is prepared again.
            if (playbackState == Player.STATE_ENDED) seekTo(0)
            if (playbackState == Player.STATE_IDLE) prepare()
            play()
        }
        startProgressUpdates()
    }

    fun stop() {
        exoPlayer?.stop()
        stopProgressUpdates()
        curUrl=null
    }

    fun release() {
        stopProgressUpdates()
        exoPlayer?.release()
        exoPlayer = null
        curUrl=null
    }

    fun isPlaying(): Boolean {
        return exoPlayer?.isPlaying ?: false
    }

    fun getPlayer(): ExoPlayer? {
        return exoPlayer
    }

    private var progressListener: ((position: Long, duration: Long) -> Unit)? = null

    fun setProgressListener(listener: ((position: Long, duration: Long) -> Unit)?) {
        progressListener = listener
    }

    private val handler = Handler(Looper.getMainLooper())

    // Reports position and duration, then reschedules itself every 500 ms
    private val progressRunnable = object : Runnable {
        override fun run() {
            // Once the player is released and nulled, the runnable ends without posting itself
            // again, so the ticks stop.
            exoPlayer?.let { player ->
                val pos = player.currentPosition
                // Duration is C.TIME_UNSET, a negative value, until the media length is known;
                // that case is reported as 0.
                val dur = player.duration.takeIf { it > 0 } ?: 0L
                progressListener?.invoke(pos, dur)
                handler.postDelayed(this, 500L)
            }
        }
    }

    private fun startProgressUpdates() {
        // Removing first leaves at most one tick pending, so repeated starts don't speed up the
        // update rate.
        handler.removeCallbacks(progressRunnable)
        handler.post(progressRunnable)
    }

    private fun stopProgressUpdates() {
        handler.removeCallbacks(progressRunnable)
    }

    fun seekTo(positionMs: Long) {
        exoPlayer?.seekTo(positionMs)
    }
}
