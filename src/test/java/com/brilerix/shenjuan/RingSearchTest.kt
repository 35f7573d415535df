/*
 * Checks the ring tab of the main screen and the search screen against the local backend. The
 * first test reads the tab labels, the first column's two pages, a tab switch, an answer with a
 * null list, recreating a category page through FragmentFactory, and the intent of the search
 * button. The second walks hot words, a word with no match, a typed word, a null answer, the empty
 * word and the back button. hotColumn is the first column's expected titles in order; layOut gives
 * a RecyclerView a fixed size so rows get laid out and scrolling works.
 */
package com.brilerix.shenjuan

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentFactory
import androidx.recyclerview.widget.RecyclerView
import com.brilerix.shenjuan.activity.MainActivity
import com.brilerix.shenjuan.activity.SearchActivity
import com.brilerix.shenjuan.adapter.HotRingAdapter
import com.brilerix.shenjuan.fragment.RingFragment
import com.brilerix.shenjuan.fragment.RingListChildFragment
import com.brilerix.shenjuan.fragment.RingListFragment
import com.calbevik.common.CApplication
import com.calbevik.common.model.promote.PromoteWebData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RingSearchTest {
    /**
     * 24 titles: the first 20 make page 0 and the last 4 page 1.
     */
    private val hotColumn = listOf(
        "轻敲门", "霓虹派对", "古城旧梦", "风铃小镇", "远方的山谷", "竹林清风", "星河漫步", "破晓之前", "清脆水滴", "午夜电台",
        "青柠时光", "老板来电话啦", "叮咚提示", "吃饭啦", "心跳节拍", "蓝色信笺", "木琴一声", "晨光吉他", "江湖夜雨", "海边的风",
        "溪水潺潺", "Summer Bounce", "晚安月亮", "星际航行"
    )

    private fun texts(v: View): List<String> =
        if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else listOfNotNull((v as? TextView)?.text?.toString())

    /**
     * The cast throws when the adapter is not a HotRingAdapter.
     */
    private fun titles(rv: RecyclerView) = (rv.adapter as HotRingAdapter).data.map { it.title }

    /**
     * Measures and lays out the list at 480 by h, so the scroll and view-holder lookups below have
     * rows to work on.
     */
    private fun layOut(rv: RecyclerView, h: Int) = rv.apply {
        measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY))
        layout(0, 0, 480, h)
    }

    @Test
    fun ringTabListsColumnsPagesOnScrollAndOpensSearch() {
        Backend.server
        CApplication.getInstance().setPromoteWebData(PromoteWebData()) // as the welcome screen leaves it
        val act = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        act.findViewById<View>(R.id.ll_2).performClick()
        val ring = act.supportFragmentManager.fragments.filterIsInstance<RingFragment>().single()
        // The pager adapter only gets pages once the column answer has arrived.
        waitUntil { (ring.mBinding.viewPager.adapter?.count ?: 0) > 0 }
        assertTrue(ring.isVisible)
        assertEquals(listOf("热门榜", "流行金曲", "影视原声", "DJ舞曲", "轻音乐", "搞笑铃声", "短信提示"), texts(ring.mBinding.layoutTab))

        // getItem gives the fragment for page i; requireView throws when its view is not created
        // yet.
        fun list(i: Int) = (ring.vpAdapter.getItem(i) as RingListChildFragment).requireView()
            .findViewById<RecyclerView>(R.id.layout_rc)
        waitUntil { list(0).adapter!!.itemCount == 20 }
        assertEquals(hotColumn.take(20), titles(list(0)))
        // Scrolling far past the end of an 800-high list makes the first column load its next
        // page.
        layOut(list(0), 800).scrollBy(0, 100000)
        waitUntil { list(0).adapter!!.itemCount > 20 }
        assertEquals(hotColumn, titles(list(0))) // page 1 appended: none skipped or repeated

        // tapping a tab shows its page with its own column
        (ring.mBinding.layoutTab.getChildAt(0) as ViewGroup).getChildAt(2).performClick()
        assertEquals(2, ring.mBinding.viewPager.currentItem)
        waitUntil { (list(2).adapter?.itemCount ?: 0) == 8 }
        assertEquals("远方的山谷", titles(list(2))[0])
        // a column answer without a list reads as an empty page
        val column = ring.vpAdapter.getItem(2) as RingListChildFragment
        // Reloads while every request gets data null; answering settles before it returns, so the
        // list is already updated.
        answering("null") { column.viewModel!!.getList(column.classifyId) }
        assertTrue(titles(list(2)).isEmpty())
        // the system can recreate a category page (rotation, process restore)
        assertNotNull(FragmentFactory().instantiate(javaClass.classLoader!!, RingListFragment::class.java.name))

        ring.mBinding.imgSearch.performClick()
        assertEquals(SearchActivity::class.java.name,
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component!!.className)
    }

    @Test
    fun searchHotWordsTypedWordEmptyAndNoMatchThenBack() {
        Backend.server
        val act = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        val hot = act.findViewById<RecyclerView>(R.id.layout_rc)
        val content = act.findViewById<View>(R.id.layout_search_content)
        val result = act.findViewById<RecyclerView>(R.id.layout_search_result)
        val edit = act.findViewById<EditText>(R.id.et_search)
        // The hot-word list is expected to hold 12 words.
        waitUntil { (hot.adapter?.itemCount ?: 0) == 12 }
        layOut(hot, 2000)
        // Row 3 shows its rank "4" first and then its word.
        assertEquals(listOf("4", "风铃小镇"), texts(hot.getChildAt(3)).take(2))

        // tap a hot word: it fills the box and its results replace the hot words
        hot.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        assertEquals("风铃小镇", edit.text.toString())
        assertEquals(View.GONE, content.visibility)
        assertEquals(View.VISIBLE, result.visibility)
        waitUntil { titles(result) == listOf("风铃小镇") }

        // a word with no match shows an empty result list
        edit.setText("无此铃声")
        act.findViewById<View>(R.id.tv_search).performClick()
        waitUntil { titles(result).isEmpty() }
        // A search with no match still keeps the result view showing, just empty.
        assertEquals(View.VISIBLE, result.visibility)

        // a typed word replaces the results with its matches
        edit.setText("风")
        act.findViewById<View>(R.id.tv_search).performClick()
        // Six titles come back, each containing the typed character.
        waitUntil { titles(result).size == 6 }
        assertTrue(titles(result).all { it!!.contains("风") })
        // an answer without a list empties the results too
        answering("null") { act.findViewById<View>(R.id.tv_search).performClick() }
        assertTrue(titles(result).isEmpty())

        // clearing the word brings the hot words back; searching the empty word lists nothing
        edit.setText("")
        assertEquals(View.VISIBLE, content.visibility)
        assertEquals(View.GONE, result.visibility)
        // Searching the empty word still switches to the result view, which stays empty.
        act.findViewById<View>(R.id.tv_search).performClick()
        assertEquals(View.VISIBLE, result.visibility)
        waitUntil { titles(result).isEmpty() }

        // back: results -> hot words, then the screen closes
        val back = act.findViewById<View>(R.id.img_back)
        // The first back only leaves the results; the second finishes the screen.
        back.performClick()
        assertEquals(View.VISIBLE, content.visibility)
        assertEquals(View.GONE, result.visibility)
        assertTrue(!act.isFinishing)
        back.performClick()
        assertTrue(act.isFinishing)
    }
}
