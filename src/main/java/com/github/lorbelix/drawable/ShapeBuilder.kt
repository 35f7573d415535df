/*
 * Collects corner, fill, gradient and stroke settings, then build() applies them to a new
 * GradientDrawable. Each setter converts dp to pixels and colour resources to colour ints at the
 * moment it is called, through the shared application context. In build(), per-corner radii take
 * priority over the single radius, and a gradient takes priority over a solid fill. The stroke is
 * drawn only when its pixel width is above zero.
 */
package com.github.lorbelix.drawable

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/**
 * description: GradientDrawable Builder. Sizes are in dp, colours are colour resource ids.
 */
class ShapeBuilder : DrawableBuilder {
    private var shapeValue = Shape.RECTANGLE.value
    private var radius = 0f
    private var radii: FloatArray? = null
    private var solidColor: Int? = null
    private var strokeWidth = 0
    private var strokeColor = 0
    private var gradientColors: IntArray? = null
    private var gradientOrientation = GradientDrawable.Orientation.LEFT_RIGHT

    fun shape(shape: Shape) {
        shapeValue = shape.value
    }

    fun corner(radius: Float) {
        this.radius = dp(radius)
        // Clearing radii lets a later uniform radius replace earlier per-corner ones, because
        // build() uses radii whenever they are set.
        radii = null
    }

    fun corner(topLeft: Float, topRight: Float, bottomRight: Float, bottomLeft: Float) {
        // GradientDrawable takes an x and a y radius for each corner, in the order top-left,
        // top-right, bottom-right, bottom-left, so each value appears twice. This call leaves
        // radius as it was, and build() then ignores it.
        radii = floatArrayOf(
            dp(topLeft), dp(topLeft),
            dp(topRight), dp(topRight),
            dp(bottomRight), dp(bottomRight),
            dp(bottomLeft), dp(bottomLeft)
        )
    }

    fun solid(@ColorRes colorId: Int) {
        solidColor = color(colorId)
    }

    fun stroke(@ColorRes colorId: Int, width: Float) {
        strokeColor = color(colorId)
        // The pixel width is truncated. At density 1, a width of 0.5 dp gives 0.5 px, which
        // becomes 0, and build() then draws no stroke.
        strokeWidth = dp(width).toInt()
    }

    /**
     * orientation is an angle: 270 runs top to bottom, any other left to right.
     */
    fun gradient(orientation: Int, @ColorRes vararg colorIds: Int) {
        gradientOrientation = if (orientation == 270) GradientDrawable.Orientation.TOP_BOTTOM
        else GradientDrawable.Orientation.LEFT_RIGHT
        // An empty colorIds gives an empty array rather than null, so it still takes priority over
        // a solid colour in build().
        gradientColors = colorIds.map { color(it) }.toIntArray()
    }

    override fun build(): Drawable {
        val drawable = GradientDrawable()
        drawable.shape = shapeValue
        // The fields are copied into locals so that the null checks smart-cast on these mutable
        // properties.
        val cornerRadii = radii
        if (cornerRadii != null) {
            drawable.cornerRadii = cornerRadii
        } else {
            drawable.cornerRadius = radius
        }
        val colors = gradientColors
        val solid = solidColor
        if (colors != null) {
            drawable.orientation = gradientOrientation
            drawable.colors = colors
        } else if (solid != null) {
            drawable.setColor(solid)
        }
        if (strokeWidth > 0) {
            drawable.setStroke(strokeWidth, strokeColor)
        }
        return drawable
    }

    private fun color(@ColorRes colorId: Int): Int = ContextCompat.getColor(DrawableBuilder.cxt(), colorId)

    private fun dp(value: Float): Float = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, value, DrawableBuilder.cxt().resources.displayMetrics
    )
}
