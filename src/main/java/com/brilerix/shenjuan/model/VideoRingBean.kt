/*
 * Describes a video ring tone that nests a Song and a list of Video variants.
 */
package com.brilerix.shenjuan.model

/**
 * Every property, lists included, is nullable, so readers must handle absent values.
 */
data class VideoRingBean(
    val charge: String?,
    val duration: String?,
    val height: String?,
    val id: String?,
    val labels: List<String>?,
    val nm: String?,
    val price: String?,
    val pvaurl: String?,
    val pvurl: String?,
    val seton: String?,
    val size: String?,
    val song: Song?,
    val url: String?,
    val videos: List<Video>?,
    val width: String?
)
