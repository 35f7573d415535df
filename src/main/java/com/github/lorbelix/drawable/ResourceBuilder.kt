/*
 * Builds a Drawable from a resource ID, using the context from DrawableBuilder.cxt().
 */
package com.github.lorbelix.drawable

import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat

/**
 * description: Drawable.Builder 资源加载Builder
 *
 * @param resId R.drawable.xx资源ID
 */
class ResourceBuilder(val resId: Int) : DrawableBuilder {

    init {
        // A zero ID fails at construction, before build can run.
        require(resId != 0) { "Id can not be 0" }
    }

    override fun build(): Drawable = ContextCompat.getDrawable(DrawableBuilder.cxt(), resId)!!
}
