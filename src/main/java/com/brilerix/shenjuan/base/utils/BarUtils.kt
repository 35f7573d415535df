/*
 * Sizes a view's height to the status bar; the view must already have layoutParams.
 */
package com.brilerix.shenjuan.base.utils

import android.view.View
import com.blankj.utilcode.util.BarUtils

fun View.setImmersiveBarHeight() {
    layoutParams.height = BarUtils.getStatusBarHeight()
}
