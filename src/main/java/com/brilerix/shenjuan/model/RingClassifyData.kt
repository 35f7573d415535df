/*
 * Holds one classification entry: its Col list, identifying strings and an integer count.
 */
package com.brilerix.shenjuan.model

data class RingClassifyData(
    val cols: List<Col>,
    val id: String,
    val isset: String,
    val name: String,
    val type: String,
    val wksTotalCount: Int
)
