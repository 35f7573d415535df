// Replacement for EasyFloat (com.lzf.easyfloat.EasyFloat): system floating windows.
// with(context)...show() adds the given view as an overlay window (TYPE_APPLICATION_OVERLAY)
// through the application's WindowManager under its tag; dismiss(tag) removes it again.
package com.lzf.easyfloat

import android.content.Context
import android.graphics.PixelFormat
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.interfaces.OnDisplayHeight

class EasyFloat {
    companion object {
        private val floats = HashMap<String, Pair<WindowManager, View>>()

        @JvmStatic
        fun with(context: Context) = Builder(context)

        /** Makes the float under this tag visible again. */
        @JvmStatic
        fun show(tag: String) {
            floats[tag]?.second?.visibility = View.VISIBLE
        }

        @JvmStatic
        fun dismiss(tag: String) {
            floats.remove(tag)?.let { (windowManager, view) -> windowManager.removeView(view) }
        }
    }

    class Builder internal constructor(private val context: Context) {
        private var view: View? = null
        private var gravity = Gravity.TOP or Gravity.START
        private var immersionStatusBar = false
        private var tag = "default"
        private var displayHeight: OnDisplayHeight? = null
        private var widthMatch = false
        private var heightMatch = false
        private var x = 0
        private var y = 0

        fun setLayout(view: View) = apply { this.view = view }

        fun setGravity(gravity: Int) = apply { this.gravity = gravity }

        /** Lets the window reach under the status bar. */
        fun setImmersionStatusBar(immersionStatusBar: Boolean) = apply { this.immersionStatusBar = immersionStatusBar }

        fun setTag(tag: String) = apply { this.tag = tag }

        /** Height used when the float matches the parent's height. */
        fun setDisplayHeight(displayHeight: OnDisplayHeight) = apply { this.displayHeight = displayHeight }

        /** ALL_TIME is the only pattern, and a system overlay already shows all the time. */
        fun setShowPattern(showPattern: ShowPattern) = this

        fun setMatchParent(widthMatch: Boolean = false, heightMatch: Boolean = false) = apply {
            this.widthMatch = widthMatch
            this.heightMatch = heightMatch
        }

        /** Floats here stay where they are put; callers only turn dragging off. */
        fun setDragEnable(dragEnable: Boolean) = this

        /** Offset from the gravity's corner. */
        fun setLocation(x: Int, y: Int) = apply {
            this.x = x
            this.y = y
        }

        /** Shows the float; one already shown under the same tag is replaced. */
        fun show() {
            val floatView = view ?: return
            val params = WindowManager.LayoutParams().apply {
                type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                format = PixelFormat.RGBA_8888
                flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or
                        WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN or
                        (if (immersionStatusBar) WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS else 0)
                gravity = this@Builder.gravity
                x = this@Builder.x
                y = this@Builder.y
                width = if (widthMatch) WindowManager.LayoutParams.MATCH_PARENT else WindowManager.LayoutParams.WRAP_CONTENT
                height = if (heightMatch) {
                    displayHeight?.getDisplayRealHeight(context) ?: WindowManager.LayoutParams.MATCH_PARENT
                } else {
                    WindowManager.LayoutParams.WRAP_CONTENT
                }
            }
            dismiss(tag)
            val windowManager = context.applicationContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            // Without the overlay permission this addView throws; EasyFloat itself asks for the
            // permission before showing a system float.
            windowManager.addView(floatView, params)
            floats[tag] = Pair(windowManager, floatView)
        }
    }
}
