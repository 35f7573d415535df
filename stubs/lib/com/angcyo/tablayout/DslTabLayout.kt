// Stands in for DslTabLayout (com.angcyo.tablayout, angcyo's DslTabLayout), which no registry serves: a small
// working replacement. Its child views are the tabs (from XML or addView), laid out in a horizontally scrolling row;
// tapping a tab selects it and tells the listeners; the current tab is marked selected (and bold when it is a TextView).
package com.angcyo.tablayout

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView

class DslTabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    HorizontalScrollView(context, attrs) {

    private val tabs = LinearLayout(context)
    private val listeners = mutableListOf<(Int) -> Unit>()

    /** Index of the selected tab. */
    var currentItemIndex = 0
        private set

    init {
        tabs.orientation = LinearLayout.HORIZONTAL
        tabs.gravity = Gravity.CENTER_VERTICAL
        super.addView(
            tabs, -1,
            FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.MATCH_PARENT)
        )
        isHorizontalScrollBarEnabled = false
        isFillViewport = true
    }

    /** Children go into the tab row; each becomes a tab that selects itself when tapped. */
    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        tabs.addView(child, index, params)
        child.setOnClickListener { setCurrentItem(tabs.indexOfChild(it)) }
        markSelected()
    }

    override fun addView(child: View) = addView(child, -1)

    override fun addView(child: View, index: Int) =
        addView(child, index, LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT
        ))

    override fun addView(child: View, params: ViewGroup.LayoutParams) = addView(child, -1, params)

    /** Called with the tab index whenever a tab is selected through setCurrentItem with notify. */
    fun addOnTabSelectedListener(listener: (Int) -> Unit) {
        listeners.add(listener)
    }

    /** Selects the tab at index; listeners are told when notify is true. */
    fun setCurrentItem(index: Int, notify: Boolean = true) {
        if (index !in 0 until tabs.childCount) return
        currentItemIndex = index
        markSelected()
        val tab = tabs.getChildAt(index)
        smoothScrollTo(tab.left - (width - tab.width) / 2, 0)
        if (notify) {
            listeners.toList().forEach { it(index) }
        }
    }

    private fun markSelected() {
        for (i in 0 until tabs.childCount) {
            val tab = tabs.getChildAt(i)
            tab.isSelected = i == currentItemIndex
            if (tab is TextView) {
                tab.typeface = if (tab.isSelected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            }
        }
    }
}
