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
    // When builder is given, shape, radius and solidColor are ignored.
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

/**
 * Positional form: shape is a GradientDrawable shape constant (null or unknown gives a rectangle).
 */
fun <T : View> T.drawableShape(shape: Int?, radius: Float, @ColorRes solidColor: Int) {
    // A null or unmatched value falls back to a rectangle.
    drawableShape(Shape.values().firstOrNull { it.value == shape } ?: Shape.RECTANGLE, radius, solidColor)
}

/** Turns the view by rotationDegrees over a round background filled with bgColor. */
fun <T : View> T.drawableShape(rotationDegrees: Float, @ColorRes bgColor: Int) {
    rotation = rotationDegrees
    // Other shape settings come from the default arguments.
    drawableShape(radius = 180f, solidColor = bgColor)
}

/** Non-extension form: a plain rectangle filled with solidColorId. */
fun drawableShape(view: View, @ColorRes solidColorId: Int) {
    view.drawableShape(solidColor = solidColorId)
}
