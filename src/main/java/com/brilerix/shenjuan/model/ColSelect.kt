/*
 * Holds a record with the same property names as ColAll, but cols, wks, loctp and the three rank
 * fields are Any? rather than typed.
 */
package com.brilerix.shenjuan.model

/**
 * As a data class, equals, hashCode and copy cover every property listed here.
 */
data class ColSelect(
    val bgcolor: Any?,
    val btncolor: Any?,
    val cols: Any?,
    val desc: String?,
    val detimg: String?,
    val fontcolor: Any?,
    val id: String?,
    val intro: String?,
    val isset: String?,
    val linkurl: Any?,
    val listentimes: Any?,
    val loctp: Any?,
    val name: String?,
    val rankround: Any?,
    val ranksrc: Any?,
    val ranktime: Any?,
    val simg: String?,
    val targetid: String?,
    val type: String?,
    val wks: Any?,
    val wksTotalCount: String?
)
