/*
 * Data class for one audio item: nullable string metadata, untyped lyrics, and three UI flags that
 * default to false.
 */
package com.brilerix.shenjuan.model

/**
 * id, imgurl and the flags are var, so changing them in place also changes this instance's equals
 * and hashCode results.
 */
data class HotRingBean(
    val audiourl: String?,
    val aword: String?,
    val charge: String?,
    val duration: String?,
    val icon: String?,
    var id: String?,
    var imgurl: String?,
    val listencount: String?,
    val lrc: Any?, //歌词
    val mp3sz: String?,
    val rtst: String?,
    val singer: String?,
    val tfns: String?,
    val title: String?,
    var isSelected: Boolean = false,//选中状态
    var isPlaying: Boolean = false,//播放中
    var isCollect: Boolean = false//是否收藏
)
