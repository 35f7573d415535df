/*
 * Binds video ring items with covers that are each half of the screen width minus 45dp. Each cover
 * is loaded from pvurl with radius 15, and the times label gets a half-black background with two
 * rounded corners.
 */
package com.brilerix.shenjuan.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.brilerix.shenjuan.R
import com.brilerix.shenjuan.base.ex.dp2px
import com.brilerix.shenjuan.base.ex.screenWidth
import com.brilerix.shenjuan.base.utils.drawableShape
import com.brilerix.shenjuan.model.VideoRingBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class RingSelectedTypeAdapter :
    BaseQuickAdapter<VideoRingBean, BaseViewHolder>(R.layout.item_selected_type_ring) {
    override fun convert(holder: BaseViewHolder, item: VideoRingBean) {
        val imgCover = holder.getView<ImageView>(R.id.img_cover)
        val layoutParams = imgCover.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.width = (screenWidth - 45.dp2px) / 2
        // The height follows a 165:217.5 ratio. For example, a width of 495px gives 495 * 217.5 /
        // 165 = 652.5, which is truncated to 652px.
        layoutParams.height = (layoutParams.width * 217.5 / 165).toInt()
        imgCover.layoutParams = layoutParams
        loadRadiusUrl(imgCover, item.pvurl, 15)
        holder.getView<TextView>(R.id.tv_times).drawableShape {
            solid(R.color.black50)
            corner(10f, 0f, 0f, 10f)
        }
    }
}
