/*
 * Describes one video variant, with dimensions, size and link as nullable strings.
 */
package com.brilerix.shenjuan.model

data class Video(
    val height: String?,
    val size: String?,
    val url: String?,
    val width: String?
)
