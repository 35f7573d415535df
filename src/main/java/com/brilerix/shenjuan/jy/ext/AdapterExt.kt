package com.brilerix.shenjuan.jy.ext

import android.util.TypedValue
import android.view.View
import androidx.databinding.BindingAdapter

/**
 * Shown when true, gone when false.
 */
@BindingAdapter("isShow")
fun View.isShow(show: Boolean) {
    // GONE rather than INVISIBLE, so a hidden view takes no space in the layout.
    visibility = if (show) View.VISIBLE else View.GONE
}

/**
 * When true, the view gets the theme's selectable-item press feedback as foreground, leaving its
 * background (often a shape) untouched.
 */
@BindingAdapter("clickDefault")
fun View.clickDefault(isDefault: Boolean) {
    // False leaves any existing foreground as it is; it does not clear it.
    if (!isDefault) return
    val value = TypedValue()
    // resolveRefs is true so resourceId points at the drawable itself.
    if (context.theme.resolveAttribute(android.R.attr.selectableItemBackground, value, true)) {
        foreground = context.getDrawable(value.resourceId)
    }
}
