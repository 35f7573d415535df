/*
 * Immutable data class of fifteen properties, all non-null Strings except the Int wksTotalCount.
 */
package com.brilerix.shenjuan.model

data class Col(
    val desc: String,
    val detimg: String,
    val detimgheight: String,
    val detimgwidth: String,
    val id: String,
    val intro: String,
    val isset: String,
    val name: String,
    val rankround: String,
    val ranksrc: String,
    val ranktime: String,
    val simg: String,
    val targetid: String,
    val type: String,
    val wksTotalCount: Int
)
