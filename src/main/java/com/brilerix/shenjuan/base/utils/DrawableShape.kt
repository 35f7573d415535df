package com.brilerix.shenjuan.base.utils

import android.view.View
import androidx.annotation.ColorRes
import com.brilerix.shenjuan.R
import com.github.lorbelix.drawable.SelectorBuilder
import com.github.lorbelix.drawable.Shape
import com.github.lorbelix.drawable.ShapeBuilder

fun <T : View> T.drawableShape(
    shape: Shape = Shape.RECTANGLE,
    radius: Float = 0f,
    @ColorRes solidColor: Int = R.color.white,
    builder: (ShapeBuilder.() -> Unit)? = null
) {
    background = ShapeBuilder().run {
        builder?.let {
            it(this)
        } ?: let {
            this.shape(shape)
            corner(radius)
            solid(solidColor)
        }
        build()
    }
}

fun <T : View> T.drawableSelector(builder: SelectorBuilder.() -> Unit = {}) {
    background = SelectorBuilder().run {
        builder()
        build()
    }
}
