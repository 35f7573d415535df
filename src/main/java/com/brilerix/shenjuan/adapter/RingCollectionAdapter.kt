/*
 * Binds each ring collection item to a row: it rounds the bottom panel with a translucent white
 * fill, sizes the cover as a square derived from screen width, passes the image URL with radius 15
 * to loadRadiusUrl, and shows the title.
 */
package com.brilerix.shenjuan.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.brilerix.shenjuan.R
import com.brilerix.shenjuan.base.utils.drawableShape
import com.brilerix.shenjuan.model.HotRingBean
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 铃声合集适配器
 *
 */
class RingCollectionAdapter :
    BaseQuickAdapter<HotRingBean, BaseViewHolder>(R.layout.item_ring_collection) {
    override fun convert(holder: BaseViewHolder, item: HotRingBean) {
        holder.getView<LinearLayout>(R.id.layout_bottom).drawableShape(solidColor = R.color.white_30) {
            corner(0f, 0f, 15f, 15f)
        }
        val imgCover = holder.getView<ImageView>(R.id.img_cover)
        val layoutParams = imgCover.layoutParams as ConstraintLayout.LayoutParams
        // The width is the screen width minus 45dp, divided by 3.5. For example, a 1080px screen
        // at 3x density gives (1080 - 135) / 3.5 = 270px, which also becomes the height.
        layoutParams.width = ((ScreenUtils.getScreenWidth() - SizeUtils.dp2px(45f)) / 3.5).toInt()
        layoutParams.height = layoutParams.width
        imgCover.layoutParams = layoutParams
        loadRadiusUrl(imgCover, item.imgurl, 15)
        holder.setText(R.id.tv_collection_name, item.title)
        // The divider stays visible only on the row whose position equals the last data index;
        // every earlier row hides it.
        holder.getView<View>(R.id.view_line).visibility =
            if (holder.position != data.lastIndex) View.GONE else View.VISIBLE
    }
}
