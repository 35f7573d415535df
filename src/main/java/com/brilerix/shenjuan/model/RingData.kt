/*
 * Holds one ring tone record: media links and metadata as non-null strings, plus two mutable
 * flags.
 */
package com.brilerix.shenjuan.model

/**
 * Both flags are constructor vars, so toggling them changes equals and hashCode.
 */
data class RingData(
    val audiourl: String,
    val aword: String,
    val charge: String,
    val duration: String,
    val icon: String,
    val id: String,
    val imgurl: String,
    val listencount: String,
    val mp3sz: String,
    val rtst: String,
    val singer: String,
    val tfns: String,
    val title: String,
    var isSelect : Boolean = false,
    var isPlaying : Boolean = false
)
