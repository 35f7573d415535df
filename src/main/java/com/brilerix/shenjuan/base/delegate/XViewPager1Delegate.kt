package com.brilerix.shenjuan.base.delegate

import androidx.viewpager.widget.ViewPager
import com.angcyo.tablayout.DslTabLayout

/**
 * Links a ViewPager and a DslTabLayout both ways: tapping tab i shows page i, and showing page i
 * (by swipe or code) selects tab i. The pager's adapter may be set before or after.
 */
class XViewPager1Delegate(val viewPager: ViewPager, val dslTabLayout: DslTabLayout) :
    ViewPager.SimpleOnPageChangeListener() {

    init {
        viewPager.addOnPageChangeListener(this)
        dslTabLayout.addOnTabSelectedListener { index ->
            if (viewPager.currentItem != index) {
                viewPager.setCurrentItem(index, true)
            }
        }
        // Starts the tab on the pager's current page, without animation.
        dslTabLayout.setCurrentItem(viewPager.currentItem, false)
    }

    override fun onPageSelected(position: Int) {
        // Also fires for pages set from code, so tab and page never drift apart.
        dslTabLayout.setCurrentItem(position, false)
    }
}
