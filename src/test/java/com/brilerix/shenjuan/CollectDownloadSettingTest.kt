/*
 * Drives the collect and download lists end to end under Robolectric against Backend.server. Rings
 * are liked straight into the collect store, with URLs on the local server's port. The app is then
 * walked from WelcomeActivity through MainActivity's Mine tab into CollectDownloadActivity, and
 * its rows are tapped. The tests check list order and removal, downloads into Music/ring after a
 * permission request, and setting phone, notification and alarm ringtones through a fake media
 * provider for VIP and non-VIP users. The helpers read Robolectric's queue of started activities,
 * so their calls must follow the order in which the app starts screens.
 */
package com.brilerix.shenjuan

import android.app.AppOpsManager
import android.content.*
import android.media.RingtoneManager
import android.net.Uri
import android.os.*
import android.view.*
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.brilerix.shenjuan.activity.*
import com.brilerix.shenjuan.base.utils.*
import com.brilerix.shenjuan.model.*
import com.calbevik.common.util.SPUtils
import com.google.gson.JsonParser
import org.junit.Assert.*
import org.junit.*
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowStatFs
import java.io.File
import java.net.*

@RunWith(RobolectricTestRunner::class)
class CollectDownloadSettingTest {
    private val app = RuntimeEnvironment.getApplication()
    // This is Music/ring on shared storage, where the tests expect downloaded files and the cache
    // folder. It is a getter, so it is evaluated on each use.
    private val music get() = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC), "ring")

    /** The device's media store (Robolectric has none): keeps inserted rows and their files. */
    class Media : ContentProvider() {
        // Each insert appends a copy of the values. A row's id is its 1-based position, so the
        // first insert gets id 1 and the second gets id 2.
        val rows = mutableListOf<ContentValues>()
        override fun onCreate() = true
        override fun insert(u: Uri, v: ContentValues?): Uri { rows += ContentValues(v); return ContentUris.withAppendedId(u, rows.size.toLong()) }
        // getType and file map an id back to its row and to a cache-dir file named media plus the
        // id. An id outside the list throws.
        override fun getType(u: Uri) = rows[ContentUris.parseId(u).toInt() - 1].getAsString("mime_type")
        // MODE_CREATE is added so that the file is created on the first open for writing.
        override fun openFile(u: Uri, m: String) = ParcelFileDescriptor.open(file(u), ParcelFileDescriptor.parseMode(m) or ParcelFileDescriptor.MODE_CREATE)
        fun file(u: Uri) = File(context!!.cacheDir, "media" + ContentUris.parseId(u))
        // Queries return no cursor, and updates and deletes change nothing. The tests read rows
        // and files directly.
        override fun query(u: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) = null
        override fun update(u: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
        override fun delete(u: Uri, s: String?, a: Array<String>?) = 0
    }

    // Registers 65536 blocks as total, free and available on the stats of Music/ring's parent
    // directory.
    @Before // the device has free space (okdownload checks it)
    fun freeSpace() = ShadowStatFs.registerStats(music.parentFile!!, 1 shl 16, 1 shl 16, 1 shl 16)

    // Inserts a HotRingBean whose ring and cover URLs point at media/ring/<id>.wav and
    // media/cover/<id>.png on the local server's port. Most other fields are null, apart from a
    // few fixed strings and the title.
    private fun like(id: String, title: String) = Backend.server.port().let { p ->
        CollectRingUtils.getInstance().insertDao(HotRingBean("http://127.0.0.1:$p/media/ring/$id.wav", null, null, "28.5", null,
            id, "http://127.0.0.1:$p/media/cover/$id.png", null, null, null, null, "s", null, title))
    }

    // Waits until an activity of class cls has been started and returns its intent. Any other
    // started intents met along the way are popped from the queue and lost.
    private fun next(cls: Class<*>): Intent {
        var i: Intent? = null
        waitUntil { shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == cls.name }?.also { i = it } != null }
        return i!!
    }

    /** Launcher -> main screen -> Mine tab -> "my collect" or "my download", once it shows [rows] rows. */
    private fun openList(collect: Boolean, rows: Int): RecyclerView {
        // isGuide is stored before the welcome screen is built, because the next step waits for
        // that screen to start MainActivity.
        SPUtils.setParam("isGuide", true)
        Robolectric.buildActivity(WelcomeActivity::class.java).setup()
        val main = Robolectric.buildActivity(MainActivity::class.java, next(MainActivity::class.java)).setup().get()
        main.findViewById<View>(R.id.ll_3).performClick()
        main.findViewById<View>(if (collect) R.id.img_ring_my_collect else R.id.img_ring_my_download).performClick()
        val a = Robolectric.buildActivity(CollectDownloadActivity::class.java, next(CollectDownloadActivity::class.java)).setup().get()
        // The list fills in later, so it is returned only once it has exactly rows children. Any
        // other count keeps the wait going.
        return a.findViewById<RecyclerView>(R.id.layout_rc).also { rc -> waitUntil { rc.childCount == rows } }
    }

    private fun RecyclerView.titles() = (0 until childCount).map { getChildAt(it).findViewById<TextView>(R.id.tv_ring_name).text.toString() }
    private fun RecyclerView.click(row: Int, id: Int) = getChildAt(row).findViewById<View>(id).performClick()
    // Treats a started activity from the com.blankj.utilcode package as the permission request.
    // This pops that intent from the queue, and it throws if no activity was started.
    private fun asked() = shadowOf(app).nextStartedActivity.component!!.className.startsWith("com.blankj.utilcode")
    // Reads the text of the latest toast's custom toastText view, or null when there is no toast.
    private fun toast() = org.robolectric.shadows.ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.toastText)?.text?.toString()
    private fun downloads() = LitePal.findAll(DownloadBean::class.java)
    // type is a RingtoneManager type: 1 for ringtone, 2 for notification and 4 for alarm.
    private fun default(type: Int) = RingtoneManager.getActualDefaultRingtoneUri(app, type)

    // Opens the ring dialog of row 0, looks it up by the XDialog tag and taps the option with the
    // given id.
    private fun setRing(rc: RecyclerView, id: Int) {
        rc.click(0, R.id.iv_ring)
        waitUntil { true }
        val dialog = (rc.context as CollectDownloadActivity).supportFragmentManager.findFragmentByTag("XDialog") as DialogFragment
        dialog.requireView().findViewById<View>(id).performClick()
        waitUntil { true }
    }

    @Test
    fun myCollectIsNewestFirstAndUnlikingRemovesTheRow() {
        like("100101", "A"); like("100102", "B")
        val rc = openList(true, 2)
        // A was liked before B, and the list shows B first, so the newest likes come first.
        assertEquals(listOf("B", "A"), rc.titles())
        rc.click(0, R.id.iv_like)
        waitUntil { rc.childCount == 1 }
        // Unliking row 0 removes B from both the list and the LikeRingBean table.
        assertEquals(listOf("100101"), LitePal.findAll(LikeRingBean::class.java).map { it.uid })
    }

    @Test
    fun downloadLandsInMusicRingAndMyDownloadListsOnlyExistingFiles() {
        like("100101", "A"); like("100102", "B")
        val rc = openList(true, 2)
        rc.click(0, R.id.iv_download) // no storage permission: it is asked for, nothing is fetched
        assertTrue(asked() && downloads().isEmpty())
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_MEDIA_AUDIO)
        // With READ_MEDIA_AUDIO granted, both rows download. Each file is saved as <title>.mp3
        // directly in Music/ring and must be larger than 1000 bytes.
        rc.click(0, R.id.iv_download); rc.click(1, R.id.iv_download)
        waitUntil { downloads().size == 2 }
        val files = downloads().map { File(it.downloadPath!!) }
        assertEquals(setOf("A.mp3", "B.mp3"), files.map { it.name }.toSet())
        assertTrue(files.all { it.parentFile == music && it.length() > 1000 })
        // My download lists both rings. After B.mp3 is deleted, a freshly opened list shows only
        // A, so rows whose file is missing are left out.
        assertEquals(setOf("A", "B"), openList(false, 2).titles().toSet())
        File(music, "B.mp3").delete()
        val d = openList(false, 1)
        assertEquals(listOf("A"), d.titles())
        // Again: A's file is found and not fetched; B's row, its file gone, is dropped and B fetched anew, once.
        rc.click(rc.titles().indexOf("A"), R.id.iv_download)
        // A's file already exists, so the toast is already there when checked right after the tap,
        // with no wait needed.
        assertEquals("下载完成", toast())
        rc.click(rc.titles().indexOf("B"), R.id.iv_download)
        waitUntil { toast() == "下载完成" && File(music, "B.mp3").exists() }
        // After B is fetched again, there is still exactly one DownloadBean for each title.
        assertEquals(listOf("A", "B"), downloads().map { it.title!! }.sorted())
        d.click(0, R.id.iv_like) // unliking in "my download" keeps the row
        waitUntil { LitePal.findAll(LikeRingBean::class.java).size == 1 }
        assertEquals(1, d.childCount)
    }

    @Test
    fun vipSetsPhoneNotificationAndAlarmRing() {
        val media = Robolectric.setupContentProvider(Media::class.java, "media")
        // Logs in as a visitor with a raw POST to the local server. Then it stores the returned
        // token and marks that user as paid before any screen is opened.
        val c = URL("http://127.0.0.1:${Backend.server.port()}/yg-api/wechatApp/visitorLogin").openConnection() as HttpURLConnection
        c.requestMethod = "POST"; c.doOutput = true; c.outputStream.use { it.write("{}".toByteArray()) }
        val data = JsonParser.parseString(c.inputStream.reader().readText()).asJsonObject["data"].asJsonObject
        SPUtils.setParam("token", data["accessToken"].asString) // a stored visitor session
        Backend.server.markPaid(data["user"].asJsonObject["userId"].asString)
        like("100101", "A")
        val rc = openList(true, 1) // the Mine tab checks the VIP status
        waitUntil { LoginUtils.instance.isVip() }
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_MEDIA_AUDIO)
        val ops = shadowOf(app.getSystemService(AppOpsManager::class.java))
        ops.setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), app.packageName, AppOpsManager.MODE_ERRORED)
        setRing(rc, R.id.tv_set_phone_ring) // may not write settings: asked for, nothing fetched
        assertTrue(asked() && !File(music, "cache").exists())
        ops.setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
        // Pairs each dialog option with the RingtoneManager type it is expected to set: phone with
        // 1, notification with 2 and alarm with 4.
        val kinds = listOf(R.id.tv_set_phone_ring to 1, R.id.tv_set_tips_ring to 2, R.id.tv_set_clock_ring to 4)
        kinds.forEachIndexed { n, (id, type) ->
            setRing(rc, id)
            waitUntil { default(type) != null }
            // Media rows come in the same order as the passes, so pass n must have added row n,
            // titled A.
            assertEquals("A", media.rows[n].getAsString("title"))
            assertTrue(kinds.drop(n + 1).all { default(it.second) == null }) // other kinds untouched
        }
        // Media ids follow insert order, so the three defaults point to rows 1, 2 and 3.
        assertEquals(listOf(1L, 2L, 3L), listOf(1, 2, 4).map { ContentUris.parseId(default(it)!!) })
        // Three files are in Music/ring/cache, one for each setting. The first one listed must
        // hold the same bytes as the media file behind the phone ringtone.
        val cached = File(music, "cache").listFiles()!!
        assertEquals(3, cached.size)
        assertArrayEquals(cached[0].readBytes(), media.file(default(1)!!).readBytes())
    }

    @Test
    fun nonVipWithoutRewardIsRefused() {
        Robolectric.setupContentProvider(Media::class.java, "media")
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_MEDIA_AUDIO)
        like("100101", "A")
        setRing(openList(true, 1), R.id.tv_set_phone_ring)
        val vip = Robolectric.buildActivity(VipNewActivity::class.java, next(VipNewActivity::class.java)).setup()
        vip.get().dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        waitUntil { VipInspiritAdUtils.getInstance().onVipInspiritAdListener == null } // the page answered: no reward
        assertNull(default(1))
        assertFalse(File(music, "cache").exists())
    }
}
