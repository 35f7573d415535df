/*
 * Runs a search screen that switches between a panel of hot words and a list of ring results.
 * Picking a hot word or submitting from the title bar stores the query in the view model's
 * hotWord, hides the hot-word panel and calls the view model's search. Results arrive through the
 * "HOT_WORD_LIST" value and replace or extend the list depending on isRefresh, and scrolling near
 * the end requests another page. Playback through the MediaPlayerUtils singleton is stopped,
 * paused or released as the user backs out of results, leaves or closes the screen.
 */
package com.brilerix.shenjuan.activity

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brilerix.shenjuan.R
import com.brilerix.shenjuan.adapter.HotRingAdapter
import com.brilerix.shenjuan.adapter.SearchAdapter
import com.brilerix.shenjuan.base.BaseKtActivity
import com.brilerix.shenjuan.base.ex.bindLinearManagerAdapter
import com.brilerix.shenjuan.base.utils.CollectRingUtils
import com.brilerix.shenjuan.base.utils.MediaPlayerUtils
import com.brilerix.shenjuan.base.utils.drawableShape
import com.brilerix.shenjuan.databinding.ActivitySearchBinding
import com.brilerix.shenjuan.model.HotRingBean
import com.brilerix.shenjuan.vm.SearchViewModel

class SearchActivity : BaseKtActivity<ActivitySearchBinding, SearchViewModel>(), View.OnClickListener {
    private val mAdapter by lazy {
        SearchAdapter().apply {
            setOnItemClickListener { _, _, position ->
                showInsertScreenAd()
                // The view model's search takes no query, so the tapped word is stored in hotWord
                // and echoed in the title bar before searching.
                viewModel?.apply { hotWord = getItem(position) }
                viewRoot?.apply { layoutSearchTitle?.setTitleContent(viewModel?.hotWord ?: "") }
                search()
            }
        }
    }

    /**
     * Its tag is what onDestroy uses to drop this adapter's collect listeners.
     */
    private val mResultAdapter by lazy { HotRingAdapter(javaClass.name).apply { setFm(supportFragmentManager) } }

    override fun setView() {
        super.setView()
        showInsertScreenAd()
        viewRoot?.apply {
            layoutSearchContent.drawableShape {
                corner(15F, 15F, 0F, 0F)
                gradient(270, R.color.red_FFBEC8, R.color.white, R.color.white)
                layoutRc.bindLinearManagerAdapter(RecyclerView.VERTICAL, mAdapter)
            }
            layoutSearchTitle?.apply {
                searchListener = {
                    viewModel?.hotWord = it
                    showInsertScreenAd()
                    search()
                }
                // Only an emptied field brings the hot-word panel back; typing text leaves the
                // current panel as it is.
                editChangedListener = {
                    if (it.toString().isEmpty()) {
                        layoutSearchContent.visibility = View.VISIBLE
                        layoutSearchResult.visibility = View.GONE
                    }
                }
                // Back first returns from results to the hot words and stops playback; only from
                // the hot-word panel does it close the screen, and if neither panel is visible it
                // does nothing.
                onBack = {
                    when {
                        layoutSearchResult.visibility == View.VISIBLE -> {
                            layoutSearchContent.visibility = View.VISIBLE
                            layoutSearchResult.visibility = View.GONE
                            MediaPlayerUtils.getInstance().stop()
                        }

                        layoutSearchContent.visibility == View.VISIBLE -> {
                            finish()
                        }
                    }
                }
            }
            layoutSearchResult.bindLinearManagerAdapter(RecyclerView.VERTICAL, mResultAdapter)
            layoutSearchResult.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager

                    // Loads more only on downward scrolls within three items of the end: with 20
                    // results, a last visible position of 17 qualifies.
                    if (
                        layoutManager.itemCount - layoutManager.findLastVisibleItemPosition() <= 3 &&
                        dy > 0
                    ) {
                        viewModel?.apply {
                            if (isLoadMore) {
                                // Cleared first so later scroll events don't start another page
                                // request until the flag is set again.
                                isLoadMore = false
                                search(false)
                            }
                        }
                    }
                }
            })
        }
    }

    /**
     * Shows the result list before the request so results appear in place of the hot words.
     */
    private fun search() {
        viewRoot?.apply {
            layoutSearchContent.visibility = View.GONE
            layoutSearchResult.visibility = View.VISIBLE
        }
        viewModel?.search()
    }

    override fun setData() {
        viewModel?.getHotWord()
        super.setData()
        viewModel?.getLiveDataValue<List<String>>("HOT_WORD") { li ->
            mAdapter.setList(li)
        }
        viewModel?.getLiveDataValue<List<HotRingBean>>("HOT_WORD_LIST") { li ->
            if (viewModel?.isRefresh == true) {
                mResultAdapter.setList(li)
            } else {
                li?.also { mResultAdapter.data.addAll(li) }
                mResultAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun onClick(v: View) {
    }

    override fun onStop() {
        super.onStop()
        // Clears every result's playing flag so the list no longer shows an item as playing after
        // the screen is stopped.
        mResultAdapter.data.forEach { it.isPlaying = false }
        mResultAdapter.notifyDataSetChanged()
    }

    override fun onPause() {
        super.onPause()
        MediaPlayerUtils.getInstance().pause()
    }

    override fun onDestroy() {
        CollectRingUtils.getInstance().removeAllCollectListeners(mResultAdapter.tag)
        MediaPlayerUtils.getInstance().release()
        super.onDestroy()
    }
}
