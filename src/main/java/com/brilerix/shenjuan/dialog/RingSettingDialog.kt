/*
 * Shows a full-width bottom sheet that lets the user apply one ring item as the phone ringtone,
 * alarm or notification sound, or hand the mail option back to the caller. This class is the click
 * listener for all five option views, and onClick sends each tap on by view id. Each of the three
 * sound options first shows an interstitial ad and writes the ringtone only if the ad callback
 * reports true. A banner ad is loaded into the sheet when its views are bound and released when it
 * is dismissed.
 */
package com.brilerix.shenjuan.dialog

import android.media.RingtoneManager
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.brilerix.shenjuan.R
import com.brilerix.shenjuan.base.ex.screenWidth
import com.brilerix.shenjuan.base.utils.AdUtils
import com.brilerix.shenjuan.base.utils.drawableShape
import com.brilerix.shenjuan.base.utils.VipInspiritAdUtils
import com.brilerix.shenjuan.base.utils.RingSettingUtils
import com.brilerix.shenjuan.model.HotRingBean
import com.cl.xdialog.XDialog
import com.cl.xdialog.base.BindViewHolder
import com.cl.xdialog.listener.OnBindViewListener

class RingSettingDialog(item: HotRingBean) : View.OnClickListener {
    /**
     * Invoked with 1 when the mail option is tapped; if it is null that tap does nothing.
     */
    var onItemClickListener: ((Int) -> Unit)? = null
    /**
     * onClick runs its branches inside bean?.run, so the item reaches setRing as the run receiver.
     */
    private var bean: HotRingBean? = item

    /**
     * Assigned only in show, so a close tap before show reaches dismiss through a null-safe call
     * and does nothing.
     */
    private var dialog: XDialog? = null
    fun show(fm: FragmentManager) {
        dialog = XDialog.Builder(fm)
            .setLayoutRes(R.layout.dialog_ring_list_setting)
            .setGravity(Gravity.BOTTOM)
            .setWidth(screenWidth)
            .setOnBindViewListener(object : OnBindViewListener {
                override fun bindView(viewHolder: BindViewHolder?) {
                    viewHolder?.let {
                        // Gives the sheet's root a white shape background through drawableShape.
                        it.getView<View>(R.id.layout_bg)
                            ?.let { layoutBg -> drawableShape(layoutBg, solidColorId = R.color.white) }
                        // The banner loaded here is released by the dismiss listener, so every way
                        // of closing the sheet frees the ad.
                        it.getView<FrameLayout>(R.id.layout_frame)?.let { banner ->
                            AdUtils.getInstance()
                                .showBannerAd(banner.context, banner)
                        }
                        // All five views share this dialog as their listener, and onClick tells
                        // them apart by id.
                        it.getView<TextView>(R.id.tv_set_phone_ring)?.setOnClickListener(this@RingSettingDialog)
                        it.getView<TextView>(R.id.tv_set_mail_ring)?.setOnClickListener(this@RingSettingDialog)
                        it.getView<TextView>(R.id.tv_set_clock_ring)?.setOnClickListener(this@RingSettingDialog)
                        it.getView<TextView>(R.id.tv_set_tips_ring)?.setOnClickListener(this@RingSettingDialog)
                        it.getView<TextView>(R.id.tv_close)?.setOnClickListener(this@RingSettingDialog)
                    }
                }
            })
            .setOnDismissListener { AdUtils.getInstance().releaseBannerAd() }
            .create()
        dialog?.show()
    }

    override fun onClick(v: View?) {
        bean?.run {
            when (v?.id) {
                // The phone option relies on setRing's default type, TYPE_RINGTONE.
                R.id.tv_set_phone_ring -> setRing(bean = this)
                // Mail has no RingtoneManager type here; it only notifies the caller with code 1
                // and leaves the sheet open.
                R.id.tv_set_mail_ring -> {
                    onItemClickListener?.invoke(1)
                }
                R.id.tv_set_clock_ring -> setRing(RingtoneManager.TYPE_ALARM, this)
                R.id.tv_set_tips_ring -> setRing(RingtoneManager.TYPE_NOTIFICATION, this)
                // Only close dismisses the sheet; the other options leave it showing.
                R.id.tv_close -> dialog?.dismiss()
            }
        }

    }

    private fun setRing(
        type: Int = RingtoneManager.TYPE_RINGTONE,
        bean: HotRingBean
    ) {
        // The Boolean from the interstitial callback decides the write, so a false result leaves
        // the current ringtone unchanged.
        VipInspiritAdUtils.getInstance().showInsertScreenAd {
            if (it) RingSettingUtils.instance.setIncomingCallRingtone(type, bean)
        }
    }
}
