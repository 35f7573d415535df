/*
 * Binds search rows that show a one-based rank next to the text.
 */
package com.brilerix.shenjuan.adapter

import android.widget.TextView
import com.brilerix.shenjuan.R
import com.brilerix.shenjuan.base.utils.drawableShape
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SearchAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_search) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.getView<TextView>(R.id.tv_hot).drawableShape(
            radius = 2.5f,
            solidColor = R.color.red_F35165
        )
        // The hot badge shows only for positions 0 to 2. These are the same rows whose rank view
        // is selected below, so the top three stand out together.
        holder.setGone(R.id.tv_hot, holder.bindingAdapterPosition >= 3)
        // The spacer view stays visible only under the last row.
        holder.setGone(R.id.view_height, holder.bindingAdapterPosition != data.lastIndex)
        holder.setText(R.id.tv_content, item)
        holder.getView<TextView>(R.id.tv_position).apply {
            text = (holder.bindingAdapterPosition + 1).toString()
            isSelected = holder.bindingAdapterPosition <= 2
        }
    }
}
