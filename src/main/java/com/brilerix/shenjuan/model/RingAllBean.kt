/*
 * Holds one ring record as immutable nullable properties, and most of them are typed Any?, so
 * callers must check or cast a value before using it.
 */
package com.brilerix.shenjuan.model

data class RingAllBean(
    val bgcolor: Any?,
    val btncolor: Any?,
    val cols: List<ColAll>?,
    val desc: Any?,
    val detimg: Any?,
    val fontcolor: Any?,
    val id: String?,
    val intro: Any?,
    val isset: String?,
    val linkurl: Any?,
    val listentimes: Any?,
    val loctp: Any?,
    val name: String?,
    val rankround: Any?,
    val ranksrc: Any?,
    val ranktime: Any?,
    val simg: Any?,
    val targetid: Any?,
    val type: String?,
    val wks: Any?,
    val wksTotalCount: String?
)
