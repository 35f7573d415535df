/*
 * Tests the play-detail screen over the shared RingPlayUtils instance, fed eight HotRingBean rings
 * whose audio and cover point at the local backend, starting at index 2. The create listener keeps
 * every ShadowMediaPlayer in players, so playing() checks the newest one against the current
 * ring's audio URL. open() sets up the players and the ring list before the activity is built, and
 * idle() advances the main looper clock so player preparation and progress updates can run. The
 * tests cover play and pause, next and previous, play modes, the play-list dialog, likes and
 * downloads.
 */
package com.brilerix.shenjuan

import android.Manifest
import android.os.Environment
import android.os.Looper
import android.view.*
import android.widget.*
import androidx.recyclerview.widget.RecyclerView
import com.brilerix.shenjuan.activity.PlayDetailActivity
import com.brilerix.shenjuan.base.utils.RingPlayUtils
import com.brilerix.shenjuan.model.*
import com.cl.xdialog.XDialog
import org.junit.Assert.*
import org.junit.*
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.*
import org.robolectric.shadows.ShadowMediaPlayer.*
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PlayDetailTest {
    private val rp get() = RingPlayUtils.instance
    /**
     * Filled in creation order by the create listener; last() is the newest player, made for the
     * latest ring switch.
     */
    private val players = ArrayList<ShadowMediaPlayer>()
    private lateinit var c: org.robolectric.android.controller.ActivityController<PlayDetailActivity>
    private val b get() = c.get().mBinding
    private fun url(id: String) = "http://127.0.0.1:${Backend.server.port()}/media/ring/$id.wav"
    /**
     * Ring n gets uid "1001" plus two digits, e.g. n = 3 gives 100103, and its cover URL is the
     * audio URL with ring -> cover and wav -> png.
     */
    private fun ring(n: Int) = "1001%02d".format(n).let {
        HotRingBean(url(it), null, null, "60", null, it, url(it).replace("ring", "cover").replace("wav", "png"),
            null, null, null, null, "singer$n", null, "title$n")
    }
    /**
     * idleFor moves the looper clock forward, so delayed work such as the prepare delay takes
     * effect without real waiting.
     */
    private fun idle(ms: Long = 500) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    private fun icon(v: ImageView) = shadowOf(v.drawable).createdFromResId
    /**
     * Reads the root's i-th child as text; children 2 and 3 carry the ring's title and singer.
     */
    private fun text(i: Int) = ((b.root as ViewGroup).getChildAt(i) as TextView).text.toString()
    /**
     * True only when the newest player is playing and its source equals the current ring's
     * audiourl, so an older player can't pass.
     */
    private fun playing() = players.last().run { isReallyPlaying && dataSource == DataSource.toDataSource(rp.currentBean.audiourl) }

    @Before
    fun open() {
        // a network source takes a while to prepare; a call in the wrong state is an error, as on a device
        ShadowMediaPlayer.setMediaInfoProvider { MediaInfo(60000, 300) }
        ShadowMediaPlayer.setCreateListener { _, s -> s.invalidStateBehavior = InvalidStateBehavior.EMULATE; players += s }
        // Index 2 is the third ring, so "title3" and "singer3" are expected on screen.
        rp.setDataSource((1..8).map { ring(it) }, 2)
        c = Robolectric.buildActivity(PlayDetailActivity::class.java).setup()
        idle()
    }

    @Test
    fun opensOnGivenRingPlayingWithProgress() {
        assertSame(c.get(), b.lifecycleOwner)
        val bar = b.layoutTitleBar.findViewById<TextView>(R.id.tv_title_bar).text.toString()
        assertEquals(listOf(2, "title3", "singer3", "title3"), listOf(rp.currentIndex, text(2), text(3), bar))
        assertEquals(R.mipmap.icon_pd_playing, icon(b.imgPlay))
        assertTrue(playing())
        waitUntil { b.imgCover.drawable != null }
        assertEquals(60000, b.musicSeekBar.max)
        // Pausing the activity stops the player; after resume the seek bar must move past its
        // value at resume time.
        c.pause(); idle()
        assertFalse(players.last().isReallyPlaying)
        c.resume()
        val p = b.musicSeekBar.progress
        idle()
        assertTrue(playing() && b.musicSeekBar.progress > p && rp.currentIndex == 2)
    }

    @Test
    fun playPauseNextPreviousAndModes() {
        b.imgPlay.performClick(); idle()
        // imgPlay toggles, so this first tap pauses and swaps in the pause icon.
        assertTrue(!players.last().isReallyPlaying && icon(b.imgPlay) == R.mipmap.icon_pd_pause)
        // ivLast moves from index 2 to 3 and starts playing again.
        b.ivLast.performClick(); idle()
        assertEquals(listOf(3, "title4"), listOf(rp.currentIndex, text(2)))
        assertTrue(playing() && icon(b.imgPlay) == R.mipmap.icon_pd_playing)
        // Four taps of imgPrevious step from index 3 down to 0.
        repeat(4) { b.imgPrevious.performClick(); idle() }
        assertEquals(0, rp.currentIndex)
        // Three taps cycle through the three modes and back to the start, recording mode and icon
        // after each.
        val modes = (1..3).map { b.imgPlayMode.performClick(); rp.playMode to icon(b.imgPlayMode) }
        assertEquals(listOf(2 to R.mipmap.icon_ring_play_only_one, 0 to R.mipmap.icon_ring_play_random, 1 to R.mipmap.icon_ring_play_circle), modes)
        // Two more taps leave mode 0, the random mode.
        repeat(2) { b.imgPlayMode.performClick() }
        // in random mode, pause then play keeps the ring shown
        repeat(3) {
            val i = rp.currentIndex
            // Pause then play; the index must not change even in random mode.
            b.imgPlay.performClick(); b.imgPlay.performClick(); idle()
            assertTrue(playing() && i == rp.currentIndex)
        }
    }

    @Test
    fun playListDialogPlaysSwitchesModeAndOpensSetting() {
        b.imgPlayList.performClick(); idle()
        val fm = c.get().supportFragmentManager
        val root = fm.findFragmentByTag("RingDetailPlayListDialog")!!.requireView()
        val rc = root.findViewById<RecyclerView>(R.id.layout_rc)
        // Lays the list out tall enough first, so a view holder exists for the asked position;
        // without it the lookup gives null.
        fun row(i: Int): View { rc.layout(0, 0, 1080, 5000); return rc.findViewHolderForAdapterPosition(i)!!.itemView }
        fun marked(i: Int) = row(i).findViewById<TextView>(R.id.tv_play_title).isSelected
        assertEquals(8, rc.adapter!!.itemCount)
        assertTrue(marked(2))
        // Tapping row 5 plays index 5 and moves the selected mark from row 2 to row 5.
        row(5).performClick(); idle()
        assertEquals(listOf(5, "title6"), listOf(rp.currentIndex, text(2)))
        assertTrue(playing() && !marked(2) && marked(5))
        val mode = root.findViewById<TextView>(R.id.tv_play_mode)
        // One tap moves the mode from 1 to 2, shown both in the dialog text and on the main
        // screen's icon.
        mode.performClick()
        assertEquals(listOf("单曲循环", 2, R.mipmap.icon_ring_play_only_one), listOf(mode.text, rp.playMode, icon(b.imgPlayMode)))
        row(1).findViewById<View>(R.id.img_setting_ring).performClick(); idle()
        assertNotNull((fm.findFragmentByTag("XDialog") as XDialog).requireView().findViewById(R.id.tv_set_phone_ring))
    }

    @Test
    fun likeAndDownloadCurrentRing() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO)
        // Two taps toggle the like: the first stores the current ring's uid 100103, the second
        // removes it.
        val likes = (1..2).map { b.imgLike.performClick(); b.imgLike.isSelected to LitePal.findAll(LikeRingBean::class.java).map { it.uid } }
        assertEquals(listOf(true to listOf("100103"), false to listOf()), likes)
        // the host's storage: Robolectric reports no free space unless told
        ShadowStatFs.registerStats(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC), 100000, 100000, 100000)
        b.imgDownload.performClick()
        // The download finishes on another thread, so the DownloadBean row is polled for.
        waitUntil { LitePal.findAll(DownloadBean::class.java).isNotEmpty() }
        val row = LitePal.findAll(DownloadBean::class.java).single()
        assertEquals(listOf("100103", url("100103")), listOf(row.uid, row.audiourl))
        assertTrue(File(row.downloadPath!!).length() > 44)
    }
}
