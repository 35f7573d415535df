/*
 * Builds a StateListDrawable from two optional drawables that can be set in any order. A view in
 * the selected state shows the selected drawable, and any other state gets the normal one.
 */
package com.github.lorbelix.drawable

import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable

/**
 * description: StateListDrawable Builder: the selected drawable, otherwise the normal one.
 */
class SelectorBuilder : DrawableBuilder {
    private var selected: Drawable? = null
    private var normal: Drawable? = null

    fun setSelected(drawable: Drawable) {
        selected = drawable
    }

    fun setNormal(drawable: Drawable) {
        normal = drawable
    }

    override fun build(): Drawable = StateListDrawable().apply {
        // A state list uses the first entry that matches. The selected entry must therefore come
        // before the empty state set, because the empty set matches every state.
        selected?.let { addState(intArrayOf(android.R.attr.state_selected), it) }
        normal?.let { addState(intArrayOf(), it) }
    }
}
