/*
 * Binds play list entries with an index, singer and title, and marks the title view selected when
 * the item's isPlaying flag is set.
 */
package com.brilerix.shenjuan.adapter

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.brilerix.shenjuan.R
import com.brilerix.shenjuan.dialog.RingSettingDialog
import com.brilerix.shenjuan.model.HotRingBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 铃声播放列表适配器
 */
class RingDetailPlayListAdapter :
    BaseQuickAdapter<HotRingBean, BaseViewHolder>(R.layout.item_ring_detail_play_list) {

    var fm: FragmentManager? = null

    override fun convert(holder: BaseViewHolder, item: HotRingBean) {
        // Positions are zero-based, and single-digit ranks get a leading zero. For example,
        // position 0 shows "01" and position 9 shows "10".
        holder.setText(
            R.id.tv_play_index,
            if (holder.bindingAdapterPosition + 1 < 10) "0${holder.bindingAdapterPosition + 1}" else (holder.bindingAdapterPosition + 1).toString()
        )
        holder.setText(R.id.tv_ring_author, item.singer)
        holder.getView<TextView>(R.id.tv_play_title).apply {
            text = item.title
            isSelected = item.isPlaying
        }
        // The click opens the settings dialog only if the owner has assigned fm beforehand.
        holder.getView<View>(R.id.img_setting_ring).setOnClickListener {
            showRingSettingDialog(item)
        }
    }

    private fun showRingSettingDialog(item: HotRingBean) {
        // When fm is null, the tap does nothing.
        fm?.let {
            RingSettingDialog(item).show(it)
        }
    }
}
