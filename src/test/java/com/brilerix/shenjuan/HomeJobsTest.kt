/*
 * Checks the home screen's hot ring list under Robolectric against Backend.server, with the screen
 * made 2000dp tall so that the header and several rows are laid out together. hot() stores
 * PromoteWebData, builds MainActivity, finds HotRingFragment inside HomeFragment and waits until
 * adapter position 3 has a view holder. The helpers click views by adapter position and then idle
 * the main looper for one second. The tests cover liked state and compilation groups, play and
 * stop with a tab switch, the expand and detail actions with ring setting and download, and like
 * state shared between the hot list and my collect.
 */
package com.brilerix.shenjuan

import android.content.Intent
import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.brilerix.shenjuan.activity.*
import com.brilerix.shenjuan.adapter.*
import com.brilerix.shenjuan.base.utils.*
import com.brilerix.shenjuan.dialog.RingSettingDialog
import com.brilerix.shenjuan.fragment.*
import com.brilerix.shenjuan.model.*
import com.brilerix.shenjuan.view.RingCollectionView
import com.calbevik.common.CApplication
import com.calbevik.common.model.promote.PromoteWebData
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.*
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp") // room for the header and several rows
class HomeJobsTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /** The main shell as the welcome screen leaves it (promote settings stored), showing the hot list. */
    private fun hot(): HotRingFragment {
        // Default PromoteWebData is stored before MainActivity is built.
        CApplication.getInstance().setPromoteWebData(PromoteWebData())
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = main.supportFragmentManager.fragments.first { it is HomeFragment }
        return (home.childFragmentManager.fragments.first { it is HotRingFragment } as HotRingFragment).also { ready(it.rc(), 3) }
    }

    /**
     * findViewHolderForAdapterPosition stays null until the row at pos is laid out, so the wait
     * ends once that row exists.
     */
    private fun ready(rc: RecyclerView, pos: Int) = waitUntil { rc.findViewHolderForAdapterPosition(pos) != null }
    private fun HotRingFragment.rc() = viewRoot!!.layoutRc
    private fun HotRingFragment.data() = (rc().adapter as HotRingAdapter).data
    private fun RecyclerView.view(pos: Int, id: Int) = findViewHolderForAdapterPosition(pos)!!.itemView.findViewById<View>(id)
    /**
     * After each click, the main looper is idled for one second so that posted and delayed work
     * finishes before the next assertion.
     */
    private fun RecyclerView.click(pos: Int, id: Int) { view(pos, id).performClick(); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) }
    private fun RecyclerView.like(pos: Int) = (view(pos, R.id.iv_like) as TextView).text.toString()
    /**
     * Icons are compared through constantState, which drawables loaded from the same resource
     * share.
     */
    private fun RecyclerView.icon(pos: Int) = (view(pos, R.id.iv_play) as ImageView).drawable.constantState
    private fun icon(id: Int) = app.getDrawable(id)!!.constantState
    private val playing get() = MediaPlayerUtils.instance.isPlaying()

    @Test
    fun hotListWithLikedStateAndCompilationOpensGroup() {
        Backend.server
        // One stored like for 100122 makes that ring the only collected one among the first three
        // data items.
        LikeRingBean("100122", "u", "t", "1", "c", "s").save()
        val hot = hot()
        assertEquals(listOf(false, true, false), hot.data().take(3).map { it.isCollect })
        assertEquals("已收藏", hot.rc().like(2))
        // The compilation view is the first child of the adapter's header layout. Its own list is
        // waited on until position 3 is laid out.
        val groups = ((hot.rc().adapter as HotRingAdapter).headerLayout!!.getChildAt(0) as RingCollectionView).viewRoot!!.layoutRc
        ready(groups, 3)
        val first = (groups.adapter as RingCollectionAdapter).data[1]
        groups.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val list = Robolectric.buildActivity(RingCompilationListActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val data = (list.findViewById<RecyclerView>(R.id.layout_rc).adapter as HotRingAdapter).data
        // The opened list must hold six rings, and its first ring must have the same id as the
        // tapped entry.
        assertEquals(listOf(6, first.id), listOf(data.size, data[0].id))
        assertEquals(first.title, list.findViewById<TextView>(R.id.tv_title_bar).text)
        // an empty group shows no cover, and a tap on a later cover still opens that cover's group
        val header = answering("""[[], [{"id":"100101","title":"甲"}], [{"id":"100102","title":"乙"}]]""") { RingCollectionView(list) }
        (header.viewRoot!!.layoutRc.adapter as RingCollectionAdapter).run { getOnItemClickListener()!!.onItemClick(this, header, 1) }
        // With the empty group dropped, position 1 is the third group. The opened list is
        // therefore titled 乙 and holds only 100102.
        val second = Robolectric.buildActivity(RingCompilationListActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        assertEquals("乙", second.findViewById<TextView>(R.id.tv_title_bar).text)
        assertEquals(listOf("100102"), (second.findViewById<RecyclerView>(R.id.layout_rc).adapter as HotRingAdapter).data.map { it.id })
    }

    @Test
    fun playStopAndPageSwitchStopsPlayer() {
        Backend.server
        // Every media file reports a duration of 60000 ms and a preparation delay of 300 ms, so
        // playback starts within the one-second idle in click.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60000, 300) }
        // Releases the shared player so that state from an earlier test does not carry over.
        MediaPlayerUtils.instance.release()
        val hot = hot()
        val rc = hot.rc()
        rc.click(1, R.id.iv_play)
        assertTrue(playing)
        assertEquals(icon(R.mipmap.icon_item_playing), rc.icon(1))
        rc.click(2, R.id.iv_play)
        // Playing the second row clears the first row's flag, so only the new ring is marked as
        // playing.
        assertEquals(listOf(false, true), hot.data().take(2).map { it.isPlaying })
        rc.click(2, R.id.iv_play) // the playing row again: stopped
        assertEquals(listOf(false, icon(R.mipmap.icon_item_pause)), listOf(playing, rc.icon(2)))
        rc.click(1, R.id.iv_play)
        assertTrue(playing)
        // Finds the tab by its text and taps it. The pager must move to page 1, and playback must
        // stop.
        val tabs = ArrayList<View>().also { hot.requireActivity().window.decorView.findViewsWithText(it, "精选", View.FIND_VIEWS_WITH_TEXT) }
        tabs.single().performClick()
        assertEquals(1, (hot.parentFragment as HomeFragment).viewRoot!!.layoutVp.currentItem)
        assertFalse(playing)
    }

    @Test
    fun expandDetailSetRingAndDownload() {
        Backend.server
        val hot = hot()
        val rc = hot.rc()
        rc.click(2, R.id.iv_more)
        rc.click(3, R.id.iv_more)
        // Expanding row 3 collapses row 2, so at most one row is expanded at a time.
        assertEquals(listOf(View.GONE, View.VISIBLE), listOf(2, 3).map { rc.view(it, R.id.layout_expand).visibility })
        rc.click(3, R.id.iv_detail)
        assertEquals(PlayDetailActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        // The detail action hands the whole hot list to RingPlayUtils with current index 2, which
        // is the data index behind adapter position 3.
        assertEquals(hot.data().map { it.id }, RingPlayUtils.instance.getDataSource().map { it.id })
        assertEquals(2, RingPlayUtils.instance.currentIndex)
        rc.click(3, R.id.iv_ring)
        val dialog = hot.childFragmentManager.findFragmentByTag("XDialog") as DialogFragment
        val setting = shadowOf(dialog.requireView().findViewById<View>(R.id.tv_set_phone_ring)).onClickListener
        // Reads the dialog's bean by reflection from the option's click listener, to check that it
        // holds the clicked row's ring.
        val bean = RingSettingDialog::class.java.getDeclaredField("bean").apply { isAccessible = true }.get(setting) as HotRingBean
        assertEquals(hot.data()[2].id, bean.id)
        val music = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC)
        ShadowStatFs.registerStats(music, 1 shl 16, 1 shl 16, 1 shl 16) // free space
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_MEDIA_AUDIO)
        rc.click(3, R.id.iv_download)
        waitUntil { LitePal.findAll(DownloadBean::class.java).isNotEmpty() }
        val file = File(music, "ring/${bean.title}.mp3")
        // Exactly one DownloadBean is expected, with the ring's id and the path
        // Music/ring/<title>.mp3.
        assertEquals(listOf(bean.id to file.path), LitePal.findAll(DownloadBean::class.java).map { it.uid to it.downloadPath })
        assertTrue(file.length() > 1000)
    }

    @Test
    fun likeFollowsEveryListAndMyCollectDropsTheRightRow() {
        Backend.server
        val hot = hot()
        val rc = hot.rc()
        rc.click(1, R.id.iv_like)
        rc.click(2, R.id.iv_like)
        // Opens my collect directly with isCollect set, after liking the rings at positions 1 and
        // 2.
        val intent = Intent(app, CollectDownloadActivity::class.java).putExtra("isCollect", true)
        val mine = Robolectric.buildActivity(CollectDownloadActivity::class.java, intent).setup().get()
        val crc = mine.findViewById<RecyclerView>(R.id.layout_rc)
        val collect = crc.adapter as HotRingAdapter
        waitUntil { collect.data.size == 2 }
        collect.addHeaderView(View(mine)) // a header row above the rings
        ready(crc, 2)
        crc.click(2, R.id.iv_like) // newest first: the second row is 100148
        // The unliked ring leaves both the list and the LikeRingBean table, so only 100122
        // remains.
        assertEquals(listOf("100122"), collect.data.map { it.id })
        assertEquals(listOf("100122"), LitePal.findAll(LikeRingBean::class.java).map { it.uid })
        // The hot list shows the change without being reloaded.
        assertEquals(listOf("收藏", "已收藏"), listOf(rc.like(1), rc.like(2)))
        rc.click(2, R.id.iv_like) // unliking on the hot list keeps the row there
        // Unliking keeps all 12 rows in the hot list, and the collect list's row also changes to
        // not collected.
        assertEquals(12, hot.data().size)
        assertEquals(listOf("收藏", "收藏"), listOf(rc.like(2), crc.like(1)))
    }
}
