/*
 * Immutable holder of one record: nullable strings for id, name, type, isset and wksTotalCount, a
 * nullable ColSelect list, and untyped values.
 */
package com.brilerix.shenjuan.model

/**
 * Fields typed Any? need a runtime check or cast before use.
 */
data class HomeSelectBean(
    val bgcolor: Any?,
    val btncolor: Any?,
    val cols: List<ColSelect>?,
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
