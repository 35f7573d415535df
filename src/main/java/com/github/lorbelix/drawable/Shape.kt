/*
 * Maps shape names to GradientDrawable shape constants. RECTANGLE is the only entry.
 */
package com.github.lorbelix.drawable

import android.graphics.drawable.GradientDrawable

/**
 * description: GradientDrawable 形状
 */
enum class Shape(val value: Int) {
    RECTANGLE(GradientDrawable.RECTANGLE)
}
