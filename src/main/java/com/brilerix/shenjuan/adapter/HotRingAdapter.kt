/*
 * Binds HotRingBean rows of a ring list; each row's buttons drive playback, expansion, download,
 * collecting, a settings dialog and the detail screen. Row state lives in the beans: isSelected
 * marks the one expanded row and isPlaying the one playing row, and both are rewritten across the
 * whole list before a full refresh. Collect state stays in step through a listener registered
 * under tag with CollectRingUtils, so collect changes reported there update matching rows here.
 * Click handlers turn adapter positions into data indices by subtracting one when a header is
 * present, and fm must be set before the ring button can open its dialog.
 */
package com.brilerix.shenjuan.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.brilerix.shenjuan.R
import com.brilerix.shenjuan.activity.PlayDetailActivity
import com.brilerix.shenjuan.base.ex.jumpActivity
import com.brilerix.shenjuan.base.utils.AdUtils
import com.brilerix.shenjuan.base.utils.CollectRingUtils
import com.brilerix.shenjuan.base.utils.DownloadUtils
import com.brilerix.shenjuan.base.utils.drawableShape
import com.brilerix.shenjuan.base.utils.MediaPlayerUtils
import com.brilerix.shenjuan.base.utils.RingPlayUtils
import com.brilerix.shenjuan.dialog.RingSettingDialog
import com.brilerix.shenjuan.model.HotRingBean
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calbevik.common.CApplication

class HotRingAdapter(var tag :String) : BaseQuickAdapter<HotRingBean, BaseViewHolder>(R.layout.item_hot_ring) {
    /**
     * When true, un-collecting a row also removes it from this list.
     */
    var isCollect = false
    var onItemClick: ((Int) -> Unit)? = null
    var fm: FragmentManager? = null
    /**
     * The explicit JVM name keeps this method from clashing with the setter generated for the fm
     * property.
     */
    @JvmName("assignFm") fun setFm(fm: FragmentManager?) { this.fm = fm }

    init {
        // Rows are matched by id rather than by instance, so a bean from another list can update
        // this one; the data index is shifted up by one for a header, e.g. data index 2 refreshes
        // adapter row 3.
        CollectRingUtils.getInstance().addCollectListener(tag) { _, hotRingBean ->
            data.forEachIndexed { index, it ->
                if (it.id == hotRingBean.id) {
                    it.isCollect = hotRingBean.isCollect
                    notifyItemChanged(if (hasHeaderLayout()) index + 1 else index)
                }
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: HotRingBean) {
        holder.itemView.drawableShape(
            null,
            10f,
            if (item.isSelected) R.color.gray_EEEEEE else R.color.transparent
        )
        loadRadiusUrl(holder.getView(R.id.img_cover), item.imgurl, 10)
        holder.getView<TextView>(R.id.tv_ring_name).text = item.title
        // Duration is in seconds and may be given as a decimal value
        val duration = item.duration
        // Decimals are truncated, e.g. "12.7" parses to 12.7, becomes 12 seconds and shows as
        // 00:12; text that fails to parse gives 0 and shows 00:00.
        val seconds: Long = if (duration != null && duration.contains(".")) {
            duration.toDoubleOrNull()?.toInt()?.toLong() ?: 0L
        } else {
            duration?.toLongOrNull() ?: 0L
        }
        holder.getView<TextView>(R.id.tv_ring_time).text =
            TimeUtils.millis2String(
                seconds * 1000,
                "mm:ss"
            )
        holder.getView<View>(R.id.iv_more).setOnClickListener {
            // bindingAdapterPosition counts the header, so one is subtracted to get the data
            // index, e.g. adapter position 3 with a header is data item 2.
            updateExpand(data, this, if (hasHeaderLayout()) holder.bindingAdapterPosition - 1 else holder.bindingAdapterPosition)
        }
        holder.getView<ImageView>(R.id.iv_play).apply {
            setImageResource(if (!item.isPlaying) R.mipmap.icon_item_pause else R.mipmap.icon_item_playing)
            setOnClickListener {
                AdUtils.getInstance().showInsertScreenAd(CApplication.getInstance().activity)
                updatePlayingStatus(data, this@HotRingAdapter, if (hasHeaderLayout()) holder.bindingAdapterPosition - 1 else holder.bindingAdapterPosition)
            }
        }
        holder.getView<View>(R.id.iv_download).setOnClickListener {
            AdUtils.getInstance().showInsertScreenAd(CApplication.getInstance().activity)
            DownloadUtils.getInstance().downloadFile(bean = item)
        }
        holder.getView<TextView>(R.id.iv_like).apply {
            text = if (item.isCollect) "已收藏" else "收藏"
            isSelected = item.isCollect
            setOnClickListener {
                AdUtils.getInstance().showInsertScreenAd(CApplication.getInstance().activity)
                // The callback reports whether the item was inserted or deleted; the row is looked
                // up again by item because its position may have shifted since it was bound.
                CollectRingUtils.getInstance().insertDao(item) { insert , delete ->
                    if (isCollect && !insert && delete) {
                        // Only an un-collect in the "my collect" list drops the row, at its data index.
                        removeAt(getItemPosition(item))
                    }
                }
            }
        }
        holder.getView<View>(R.id.iv_ring).setOnClickListener {
            AdUtils.getInstance().showInsertScreenAd(CApplication.getInstance().activity)
            showSettingDialog(item)
        }
        holder.getView<View>(R.id.iv_detail).apply {
            setOnClickListener {
                RingPlayUtils.getInstance().setDataSource(
                    data,
                    if (hasHeaderLayout()) holder.bindingAdapterPosition - 1 else holder.bindingAdapterPosition
                )
                context.jumpActivity(PlayDetailActivity::class.java)
            }
        }
        holder.getView<View>(R.id.layout_item).setOnClickListener {
            RingPlayUtils.getInstance().setDataSource(
                data,
                if (hasHeaderLayout()) holder.bindingAdapterPosition - 1 else holder.bindingAdapterPosition
            )
            context.jumpActivity(PlayDetailActivity::class.java)
        }
        // Only the selected row shows the divider and the expanded panel, matching the grey
        // background set above.
        holder.setGone(R.id.view_line, !item.isSelected)
        holder.setGone(R.id.layout_expand, !item.isSelected)
    }

    private fun showSettingDialog(item: HotRingBean) {
        // With no FragmentManager set, the ring button shows nothing.
        fm?.let {
            RingSettingDialog(
                item
            ).show(it)
        }
    }


    /**
     * 更新播放状态
     */
    private fun updatePlayingStatus(data: List<HotRingBean>, adapter: HotRingAdapter, pos: Int) {

        // Stopping first means a second tap on the playing row leaves nothing playing, and a tap
        // on another row never overlaps two sounds.
        MediaPlayerUtils.getInstance().stop()

        // At most one bean ends up playing: the tapped one is toggled and every other one is
        // cleared.
        data.forEachIndexed { index, entity ->
            if (index == pos) {
                data[index].isPlaying = !data[index].isPlaying
            } else {
                entity.isPlaying = false
            }
        }

        if (data[pos].isPlaying) {
            // A null audio url is passed on as an empty string.
            MediaPlayerUtils.getInstance().play(data[pos].audiourl ?: "")
        }

        // A full refresh is used because the icon of any row may have changed.
        adapter.notifyDataSetChanged()
    }

    /**
     * Works like an accordion: tapping the expanded row collapses it, while tapping another row
     * expands it and collapses the rest.
     */
    private fun updateExpand(data: List<HotRingBean>, adapter: HotRingAdapter, pos: Int) {
        data.forEachIndexed { index, entity ->
            if (index == pos) {
                data[index].isSelected = !data[index].isSelected
            } else {
                entity.isSelected = false
            }
        }

        adapter.notifyDataSetChanged()
    }
}
