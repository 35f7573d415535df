/*
 * Pairs a time with content, both held as mutable Long values.
 */
package com.brilerix.shenjuan.model

data class SearchBean(
    var time: Long,
    var content: Long
)
