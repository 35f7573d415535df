/*
 * Wraps a RingData list with status strings and an integer total, all non-null.
 */
package com.brilerix.shenjuan.model

data class RingBean(
    val data: List<RingData>,
    val desc: String,
    val retcode: String,
    val retdesc: String,
    val total: Int
)
