/*
 * Binds category tiles where each item is an Int passed to loadRes. Each cover is sized from
 * screen width, and only the last tile shows its divider line.
 */
package com.brilerix.shenjuan.adapter

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.brilerix.shenjuan.R
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 精选分类
 *
 */
class RingSelectedSortAdapter :
    BaseQuickAdapter<Int, BaseViewHolder>(R.layout.item_ring_selected_sort) {
    override fun convert(holder: BaseViewHolder, item: Int) {
        val imgCover = holder.getView<ImageView>(R.id.img_cover)
        val layoutParams = imgCover.layoutParams as ConstraintLayout.LayoutParams
        // The width is the screen width minus 32.5dp, divided by 3.1.
        layoutParams.width = ((ScreenUtils.getScreenWidth() - SizeUtils.dp2px(32.5f)) / 3.1).toInt()
        // The height keeps a 110:87.65 ratio. For example, a width of 330px gives 330 * 87.65 /
        // 110 ≈ 262.95, which is truncated to 262px.
        layoutParams.height = (layoutParams.width * 87.65 / 110).toInt()
        imgCover.layoutParams = layoutParams
        loadRes(imgCover, item)
        holder.getView<View>(R.id.view_line).visibility =
            if (holder.position != data.lastIndex) View.GONE else View.VISIBLE
    }
}
