package com.brilerix.shenjuan.base.utils

/**
 * 播放模式
 */
object PlayMode {
    /**
     * 随机播放
     */
    const val RANDOM_PLAY = 0

    /**
     * 顺序播放
     */
    const val SEQUENCE_PLAY = 1

    /**
     * 单曲播放
     */
    const val ONLY_PLAY = 2
}
