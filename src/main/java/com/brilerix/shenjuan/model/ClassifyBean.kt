/*
 * Immutable holder wrapping a RingClassifyData plus string fields and an integer total.
 */
package com.brilerix.shenjuan.model

data class ClassifyBean(
    val data: RingClassifyData,
    val desc: String,
    val more: String,
    val px: String,
    val retcode: String,
    val retdesc: String,
    val total: Int
)
