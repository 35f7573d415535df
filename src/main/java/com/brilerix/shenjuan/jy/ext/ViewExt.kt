/*
 * Registers a click block on a view, as an extension or a plain function.
 */
package com.brilerix.shenjuan.jy.ext

import android.view.View

fun View.onClick(block: (View) -> Unit) {
    setOnClickListener { block(it) }
}

@JvmName("onClickView")
fun onClick(view: View, block: (View) -> Unit) {
    view.onClick(block)
}
