/*
 * Hosts two child pages, hot rings and selected rings, in a view pager tied to a tab layout. The
 * page list and its adapter are built lazily on first use in initView. Each page change shows an
 * interstitial ad and stops the shared media player, so a preview started on one page does not
 * keep playing on the other.
 */
package com.brilerix.shenjuan.fragment

import androidx.fragment.app.Fragment
import com.brilerix.shenjuan.base.BaseKtFragment
import com.brilerix.shenjuan.base.BaseKtViewModel
import com.brilerix.shenjuan.base.BaseVpAdapter
import com.brilerix.shenjuan.base.delegate.XViewPager1Delegate
import com.brilerix.shenjuan.base.ex.addPageIndexChangeListener
import com.brilerix.shenjuan.base.utils.setImmersiveBarHeight
import com.brilerix.shenjuan.base.utils.MediaPlayerUtils
import com.brilerix.shenjuan.databinding.FragmentHomeBinding

class HomeFragment : BaseKtFragment<FragmentHomeBinding, BaseKtViewModel>() {


    /**
     * The list order sets the page indices: 0 is the hot list and 1 is the selected list.
     */
    private val fgList: ArrayList<Fragment> by lazy {
        arrayListOf(
            HotRingFragment(),
            RingSelectedFragment()
        )
    }
    private val mPgAdapter: BaseVpAdapter by lazy {
        // Uses childFragmentManager so the pages are children of this fragment.
        BaseVpAdapter(childFragmentManager, fgList)
    }

    override fun initView() {
        super.initView()
        viewRoot?.run {
            viewTop.setImmersiveBarHeight()

            XViewPager1Delegate(layoutVp, layoutTab)
            layoutVp.adapter = mPgAdapter

            // Runs on every page selection, so each swipe or tab switch triggers an interstitial
            // attempt.
            layoutVp.addPageIndexChangeListener(onPageSelected = {
                showInsertScreenAd()
                MediaPlayerUtils.getInstance().stop()
            })
        }
    }








}
