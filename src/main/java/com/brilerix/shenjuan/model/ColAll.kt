/*
 * Holds one record as immutable, nullable properties, with cols and wks typed as lists of ColX and
 * HotRingBean items.
 */
package com.brilerix.shenjuan.model

/**
 * Fields typed Any? accept a value of any shape, so callers must check its type before use.
 */
data class ColAll(
    val bgcolor: Any?,
    val btncolor: Any?,
    val cols: List<ColX>?,
    val desc: String?,
    val detimg: String?,
    val fontcolor: Any?,
    val id: String?,
    val intro: String?,
    val isset: String?,
    val linkurl: Any?,
    val listentimes: Any?,
    val loctp: String?,
    val name: String?,
    val rankround: String?,
    val ranksrc: String?,
    val ranktime: String?,
    val simg: String?,
    val targetid: String?,
    val type: String?,
    val wks: List<HotRingBean>?,
    val wksTotalCount: String?
)
