/*
 * ViewPager adapter over a mutable list of fragments with optional titles.
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT means only the visible page's fragment reaches RESUMED.
 * addAllList replaces the list contents and notifies the pager.
 */
package com.brilerix.shenjuan.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class BaseVpAdapter(
    private val fm: FragmentManager,
    private var fgList: MutableList<Fragment>? = mutableListOf(),
    private var titleList: List<String>? = mutableListOf()
) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment {
        // A null list yields a new empty Fragment; a position past the end throws from get.
        return fgList?.get(position) ?: Fragment()
    }

    override fun getCount(): Int {
        return fgList?.size?:0
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // Titles are used whenever the list is non-empty, so a title list shorter than fgList
        // throws for the later positions.
        return if(titleList.isNullOrEmpty()) super.getPageTitle(position)
        else titleList?.get(position)
    }


    /**
     * A null or empty argument leaves the pager with no pages.
     */
    fun addAllList(list: List<Fragment>?) {
        fgList?.clear()
        if (!list.isNullOrEmpty()) {
            fgList?.addAll(list)
        }
        notifyDataSetChanged()
    }


}
