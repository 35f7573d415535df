/*
 * Holds one record as a data class of nullable fields, so equality, hashing, copy and toString all
 * come from these values.
 */
package com.brilerix.shenjuan.model

/**
 * Fields typed Any? accept any value type; wksTotalCount stays a String.
 */
data class ColX(
    val bgcolor: Any?,
    val btncolor: Any?,
    val cols: Any?,
    val desc: String?,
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
    val simg: String?,
    val targetid: String?,
    val type: String?,
    val wks: Any?,
    val wksTotalCount: String?
)
