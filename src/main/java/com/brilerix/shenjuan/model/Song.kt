/*
 * Holds a song's name and singer, either of which may be null.
 */
package com.brilerix.shenjuan.model

data class Song(
    val name: String?,
    val singer: String?
)
