/*
 * Shows a row of four sort icons above a tab strip and pager of ring categories, all fed by
 * HomeSelectedViewModel. initData asks the view model to load. When the "TAB_LENGHT" live data
 * arrives, each ColSelect becomes one tab title and one RingSelectedTypeFragment carrying its
 * targetid. The pager and tab strip are then rebound to the shared adapter. Tapping a sort icon
 * opens the sort detail screen, and every page change calls showInsertScreenAd.
 */
package com.brilerix.shenjuan.fragment

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.brilerix.shenjuan.R
import com.brilerix.shenjuan.activity.RingSelectedSortDetailActivity
import com.brilerix.shenjuan.adapter.RingSelectedSortAdapter
import com.brilerix.shenjuan.base.BaseKtFragment
import com.brilerix.shenjuan.base.BaseVpAdapter
import com.brilerix.shenjuan.base.ex.addPageIndexChangeListener
import com.brilerix.shenjuan.base.ex.bindLinearManagerAdapter
import com.brilerix.shenjuan.base.ex.jumpActivity
import com.brilerix.shenjuan.databinding.FragmentRingSelectedBinding
import com.brilerix.shenjuan.model.ColSelect
import com.brilerix.shenjuan.vm.HomeSelectedViewModel

class RingSelectedFragment : BaseKtFragment<FragmentRingSelectedBinding, HomeSelectedViewModel>() {
    private val titleList by lazy { ArrayList<String>() }
    private val fragmentList by lazy { ArrayList<Fragment>() }
    /**
     * The adapter keeps references to titleList and fragmentList, so clearing and refilling those
     * lists in vmListener changes what it serves. That is why notifyDataSetChanged has to follow
     * each refill.
     */
    private val vpAdapter by lazy { BaseVpAdapter(childFragmentManager, fragmentList, titleList) }


    private val mSortAdapter by lazy {
        RingSelectedSortAdapter().apply {
            this.setList(
                arrayListOf(
                    R.mipmap.icon_ring_selected_sort_1,
                    R.mipmap.icon_ring_selected_sort_2,
                    R.mipmap.icon_ring_selected_sort_3,
                    R.mipmap.icon_ring_selected_sort_4
                )
            )
            // The position indexes sortIdsList, and a null view model or list gives an empty id.
            // The title is chosen by position: 0 to 2 have their own strings, and any other
            // position, including the fourth icon at 3, falls to the same title as 0.
            this.setOnItemClickListener { _, _, position ->
                jumpActivity(
                    this@RingSelectedFragment, RingSelectedSortDetailActivity::class.java,
                    bundleOf(
                        "id" to (viewModel?.sortIdsList?.get(position) ?: ""),
                        "title" to when (position) {
                            0 -> "动感音律"
                            1 -> "次元之音"
                            2 -> "偶像音浪"
                            else -> "动感音律"
                        }
                    )
                )
            }
        }
    }

    override fun initView() {
        super.initView()
        viewRoot?.apply {
            layoutRc.bindLinearManagerAdapter(adapter = mSortAdapter)
            layoutVp.addPageIndexChangeListener(onPageSelected = {
                showInsertScreenAd()
            })
        }
    }

    override fun initData() {
        // The load is requested before super.initData runs.
        viewModel?.getAllData()
        super.initData()
    }

    override fun vmListener() {
        super.vmListener()
        viewModel?.getLiveDataValue<List<ColSelect>>("TAB_LENGHT") {
            // Titles and pages are both cleared, so a second delivery replaces them and the two
            // lists stay one to one.
            titleList.clear()
            fragmentList.clear()
            it?.apply {
                this.forEach {
                    titleList.add(it.name ?: "")
                    fragmentList.add(RingSelectedTypeFragment().apply {
                        // A null targetid becomes an empty string. The child fragment passes this
                        // id to getList in its own initData.
                        this.id = it.targetid ?: ""
                    })
                }
            }
            vpAdapter.notifyDataSetChanged()
            updateTabLayout()
        }
    }

    private fun updateTabLayout() {
        // Assigning the adapter again and calling setViewPager makes the tab strip read the
        // refreshed titles from the adapter.
        viewRoot?.layoutVp?.adapter = vpAdapter
        viewRoot?.layoutTab?.setViewPager(viewRoot?.layoutVp)
        // The limit equals the tab count, so with 5 categories the pager keeps up to 5 pages on
        // each side of the current one.
        viewRoot?.layoutVp?.offscreenPageLimit = titleList.size
    }

}
