package com.brilerix.shenjuan.adapter

import com.brilerix.shenjuan.R
import com.brilerix.shenjuan.databinding.ItemFreeVipLayoutBinding
import com.calbevik.common.model.FreeVipData
import com.calbevik.common.util.ImageLoaderManager
import com.calbevik.common.util.SPUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * "My submissions" of the free-VIP review: the user's nickname and photo from the stored session,
 * the submission time, its two screenshots and a stamp for its review status (0 under review,
 * 1 passed, 2 rejected).
 */
class FreeVipAdater(list: List<FreeVipData>) :
    BaseQuickAdapter<FreeVipData, BaseViewHolder>(R.layout.item_free_vip_layout, list.toMutableList()) {

    override fun convert(holder: BaseViewHolder, item: FreeVipData) {
        val binding = ItemFreeVipLayoutBinding.bind(holder.itemView)
        // Every row shows the stored session user, not data from the item.
        binding.tvUserNickname.text = SPUtils.getParam("nickname", "").toString()
        val photo = SPUtils.getParam("headimgurl", "").toString()
        when {
            // The stored value "1" loads the app logo instead of a URL. An empty value loads
            // nothing.
            photo == "1" -> ImageLoaderManager.loadCircleImage(context, com.calbevik.common.R.mipmap.icon_logo_bg, binding.imgUserPhoto)
            photo.isNotEmpty() -> ImageLoaderManager.loadCircleImage(context, photo, binding.imgUserPhoto)
        }
        binding.tvDate.text = item.createTime
        ImageLoaderManager.loadImage(context, item.goodScreenshot, binding.img1)
        ImageLoaderManager.loadImage(context, item.userInfoUrl, binding.img2)
        binding.img3.setImageResource(
            when (item.status) {
                1 -> R.mipmap.icon_tongg
                2 -> R.mipmap.icon_jujue
                else -> R.mipmap.icon_daishenhe
            }
        )
    }
}
