package com.brilerix.shenjuan.jy.ext

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View

/**
 * Gives the view a GradientDrawable background. Colours are "#rrggbb"/"#aarrggbb" strings; equal
 * start and end colours give a solid fill, different ones a gradient (top to bottom when
 * vertical, else left to right). radius rounds every corner unless one of the four corner radii
 * is set. Radii, stroke width and dash lengths are in dp.
 */
fun setViewShape(
    view: View,
    shapeEnable: Boolean,
    startColor: String?,
    endColor: String?,
    radius: Float,
    topLeftRadius: Float,
    topRightRadius: Float,
    bottomLeftRadius: Float,
    bottomRightRadius: Float,
    isOval: Boolean,
    strokeColor: String?,
    strokeWidth: Int,
    dashWidth: Float,
    dashGap: Float,
    isVertical: Boolean
) {
    // When disabled, the view keeps its current background.
    if (!shapeEnable) return
    val density = view.resources.displayMetrics.density
    val drawable = GradientDrawable()
    drawable.shape = if (isOval) GradientDrawable.OVAL else GradientDrawable.RECTANGLE
    // A null colour is skipped. A malformed string makes parseColor throw
    // IllegalArgumentException.
    val start = startColor?.let { Color.parseColor(it) }
    val end = endColor?.let { Color.parseColor(it) }
    // Equal colours, or only one given, take the solid branch. With both null, the shape gets no
    // fill colour.
    if (start != null && end != null && start != end) {
        drawable.orientation = if (isVertical) GradientDrawable.Orientation.TOP_BOTTOM
        else GradientDrawable.Orientation.LEFT_RIGHT
        drawable.colors = intArrayOf(start, end)
    } else {
        (start ?: end)?.let { drawable.setColor(it) }
    }
    // Any positive corner makes the per-corner array win: radius is ignored and unset corners stay
    // square.
    if (topLeftRadius > 0 || topRightRadius > 0 || bottomLeftRadius > 0 || bottomRightRadius > 0) {
        // Eight values, an x/y pair per corner clockwise from top-left, so bottom-right comes
        // before bottom-left. For example, 8dp at density 2.75 gives 22px.
        drawable.cornerRadii = floatArrayOf(
            topLeftRadius, topLeftRadius, topRightRadius, topRightRadius,
            bottomRightRadius, bottomRightRadius, bottomLeftRadius, bottomLeftRadius
        ).map { it * density }.toFloatArray()
    } else {
        drawable.cornerRadius = radius * density
    }
    // The stroke needs both a positive width and a colour.
    if (strokeWidth > 0 && strokeColor != null) {
        // The width is truncated to whole pixels, so 1dp at density 1.5 gives 1px. A dashWidth of
        // 0 draws a solid line.
        drawable.setStroke(
            (strokeWidth * density).toInt(),
            Color.parseColor(strokeColor),
            dashWidth * density,
            dashGap * density
        )
    }
    view.background = drawable
}
