/*
 * Binds VIP package cards that show the product name, price and original price. The item's isCheck
 * flag switches every card between a highlighted look and a plain padded gray look.
 */
package com.brilerix.shenjuan.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.brilerix.shenjuan.R
import com.brilerix.shenjuan.base.ex.addLineFlag
import com.brilerix.shenjuan.base.ex.dp2px
import com.brilerix.shenjuan.base.utils.drawableShape
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calbevik.common.model.vip.VipData

/**
 * 会员套餐适配器
 *
 */
class VipPackageAdapter : BaseQuickAdapter<VipData, BaseViewHolder>(R.layout.item_vip_package) {
    override fun convert(holder: BaseViewHolder, item: VipData) {
        val imgBg = holder.getView<ImageView>(R.id.img_vip_bg)
        val layoutBg = holder.getView<View>(R.id.layout_bg)
        val imgFavorable = holder.getView<View>(R.id.img_vip_favorable)
        val tvOldPrice = holder.getView<TextView>(R.id.tv_original_price)
        // The original price label takes the addLineFlag treatment and is prefixed with 原价.
        tvOldPrice.addLineFlag()
        tvOldPrice.text = "原价${item.productVrPrice}"
        val isCheck = item.isCheck
        imgBg.visibility = if (isCheck) View.VISIBLE else View.GONE
        imgFavorable.visibility = if (isCheck) View.VISIBLE else View.GONE
        // Checked cards drop the side padding because their background image and favorable badge
        // are shown and the shape is transparent. Unchecked cards get 15dp on both sides over a
        // gray rounded fill.
        val padding = if (!isCheck) 15.dp2px else 0
        layoutBg.setPadding(padding, 0, padding, 0)
        layoutBg.drawableShape(
            radius = 10f,
            solidColor = if (isCheck) R.color.transparent else R.color.gray_F1
        )
        holder.getView<TextView>(R.id.tv_vip_sort).text = item.productName
        // productPrice is shown through toString alone, with no currency sign or number
        // formatting.
        holder.getView<TextView>(R.id.tv_price).text = item.productPrice.toString()
    }
}
