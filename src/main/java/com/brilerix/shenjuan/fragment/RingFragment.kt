/*
 * Hosts the ring tab screen. It binds RingVM to the layout, gives the view model a lambda that
 * returns this fragment, and asks it for the classify list once data loading starts. Tapping the
 * search icon opens SearchActivity, and each page selection in the view pager shows an
 * interstitial ad.
 */
package com.brilerix.shenjuan.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.brilerix.shenjuan.R
import com.brilerix.shenjuan.activity.SearchActivity
import com.brilerix.shenjuan.base.BaseVpAdapter
import com.brilerix.shenjuan.base.ex.addPageIndexChangeListener
import com.brilerix.shenjuan.base.ex.jumpActivity
import com.brilerix.shenjuan.base.utils.AdUtils
import com.brilerix.shenjuan.base.utils.setImmersiveBarHeight
import com.brilerix.shenjuan.databinding.FragmentRingBinding
import com.brilerix.shenjuan.jy.base.BaseFragment
import com.brilerix.shenjuan.vm.RingVM

class RingFragment : BaseFragment<FragmentRingBinding, RingVM>(), View.OnClickListener {
    @get:JvmName("mViewModelOf") private val mViewModel by viewModels<RingVM>()

    override fun getLayoutIds() = R.layout.fragment_ring
    override fun getMViewModel() = mViewModel


    override fun initVB() {
        mBinding.vm = mViewModel
        // The view model gets a function rather than the fragment itself, and each call returns
        // this fragment.
        mViewModel.fragment = {
            this
        }
        mBinding.viewLine.setImmersiveBarHeight()
        mBinding.imgSearch.setOnClickListener(this)
        // The callback runs on every page selection, and requireActivity throws if the fragment is
        // no longer attached when it fires.
        mBinding.viewPager.addPageIndexChangeListener(
            onPageSelected = {
                //显示插屏广告
                AdUtils.getInstance().showInsertScreenAd(requireActivity())
            }
        )
    }

    override fun initData(savedInstanceState: Bundle?) {
        mViewModel.getClassifyList()
    }

    /**
     * The adapter is built on first access and uses childFragmentManager, so its pages are
     * children of this fragment.
     */
    val vpAdapter by lazy {
        BaseVpAdapter(childFragmentManager)
    }

    override fun onClick(v: View?) {
        // A null view matches no branch, so the click is ignored.
        when (v?.id) {
            R.id.img_search -> {
                jumpActivity(SearchActivity::class.java)
            }
        }
    }

}
