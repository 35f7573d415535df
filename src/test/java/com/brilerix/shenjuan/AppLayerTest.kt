/*
 * Checks the ring row's data binding under Robolectric. It inflates item_ring through
 * DataBindingUtil, binds a RingData and reads back three things: the texts shown, the resource
 * behind the play icon and the visibility of the download icon's container. It then rebinds a copy
 * with playing switched off and selected switched on, and checks that the icon and the container
 * change.
 */
package com.brilerix.shenjuan

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.brilerix.shenjuan.databinding.ItemRingBinding
import com.brilerix.shenjuan.databinding.ItemRingBindingImpl
import com.brilerix.shenjuan.model.RingData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppLayerTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Collects the text of every TextView in the tree, depth first and including hidden views.
     * Views that are not TextViews add nothing.
     */
    private fun texts(v: View): List<String> =
        if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else listOfNotNull((v as? TextView)?.text?.toString())

    @Test
    fun itemRingBindingShowsTitleAndPlayingIcon() {
        val b = DataBindingUtil.inflate<ItemRingBinding>(LayoutInflater.from(app), R.layout.item_ring, null, false)
        assertTrue(b is ItemRingBindingImpl)
        val ring = RingData("a", "", "0", "15", "", "100102", "", "", "", "", "小鹿", "", "星河漫步", isPlaying = true)
        b.setItem(ring)
        // Data binding applies changes on the next frame unless they are flushed, so each setItem
        // is followed by executePendingBindings before any assertion.
        b.executePendingBindings()
        assertTrue(texts(b.root).containsAll(listOf("星河漫步", "15")))
        assertEquals(R.mipmap.icon_item_playing, shadowOf(b.ivPlay.drawable).createdFromResId)
        // Visibility is read on the download icon's parent view, not on the icon itself.
        assertEquals(View.GONE, b.ivDownload.parent.let { it as View }.visibility)
        b.setItem(ring.copy(isPlaying = false, isSelect = true))
        b.executePendingBindings()
        assertEquals(R.mipmap.icon_item_pause, shadowOf(b.ivPlay.drawable).createdFromResId)
        assertEquals(View.VISIBLE, b.ivDownload.parent.let { it as View }.visibility)
    }
}
