/*
 * Binds RingData rows through data binding, with the layout reading the bound item, and sends taps
 * either to playOrToggle with play and pause callbacks or to the clickDetail callback. Playing
 * state is held on the items: a successful play clears isPlaying on every item and sets it on the
 * tapped one, a pause clears it on all, and each is followed by a full refresh.
 */
package com.brilerix.shenjuan.adapter

import androidx.databinding.DataBindingUtil
import com.brilerix.shenjuan.R
import com.brilerix.shenjuan.databinding.ItemRingBinding
import com.brilerix.shenjuan.jy.ext.onClick
import com.brilerix.shenjuan.model.RingData
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class RingAdapter : BaseQuickAdapter<RingData, BaseViewHolder>(R.layout.item_ring) {
    /**
     * The second argument is the id of the tapped view, R.id.iv_more or R.id.iv_detail, so one
     * callback serves both buttons.
     */
    var clickDetail: ((RingData, Int) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, item: RingData) {
        DataBindingUtil.bind<ItemRingBinding>(holder.itemView)?.apply {
            this.item = item
            // Applies the new item at once, so a recycled row does not keep showing the previous
            // item's values until the next frame.
            executePendingBindings()
            itemView.onClick {
                playOrToggle(context, item, {
                    playSuccess(item)
                }, {
                    pauseSuccess(item)
                })
            }
            ivRing.onClick {
                // 点击铃声
            }
            ivPlay.setOnClickListener {
                playOrToggle(context, item, {
                    playSuccess(item)
                }, {
                    pauseSuccess(item)
                })
            }
            ivMore.setOnClickListener {
                clickDetail?.invoke(item, R.id.iv_more)
            }
            ivDownload.onClick {
                // 点击下载
            }
            ivLike.onClick {
                // 点击喜欢
            }
            ivDetail.onClick {
                clickDetail?.invoke(item, R.id.iv_detail)
            }
        }
    }

    private fun pauseSuccess(item: RingData) {
        data.forEach {
            it.isPlaying = false
        }
        notifyDataSetChanged()
    }

    private fun playSuccess(item: RingData) {
        data.forEach {
            it.isPlaying = false
        }
        item.isPlaying = true
        notifyDataSetChanged()
    }
}
