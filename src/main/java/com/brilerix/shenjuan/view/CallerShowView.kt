/*
 * Full-screen call panel that shows a phone number and a second text line, loops an optional video
 * behind them, and offers close, hang-up and answer buttons. initView routes the three image
 * clicks to onClick, which hands each one to the float-window or phone utility. updateUI is called
 * separately with each call's number, text and video URL.
 */
package com.brilerix.shenjuan.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import cn.jzvd.JZDataSource
import cn.jzvd.Jzvd
import com.brilerix.shenjuan.R
import com.brilerix.shenjuan.base.BaseCompatLinearLayout
import com.brilerix.shenjuan.base.utils.PhoneManageUtils
import com.brilerix.shenjuan.base.utils.SystemFloatWindowUtils
import com.brilerix.shenjuan.databinding.ViewCallerShowBinding

class CallerShowView:BaseCompatLinearLayout<ViewCallerShowBinding>, View.OnClickListener {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun initView() {
        getViewRoot()?.run {
            imgClose.setOnClickListener(this@CallerShowView)
            imgCallEnd.setOnClickListener(this@CallerShowView)
            imgCallStart.setOnClickListener(this@CallerShowView)
        }
    }

    /**
     * Only URLs that contain "mp4" anywhere start the video; for any other URL the video area is
     * left as it was.
     */
    fun updateUI(phoneNumber:String,operators:String,url:String){
        getViewRoot()?.tvHowCallPhoneNo?.text=phoneNumber
        getViewRoot()?.tvHowCallPhoneAddress?.text=operators
        if (url.contains("mp4")){
            // This is a static Jzvd setting, so it applies to every Jzvd player in the process,
            // not only to this view.
            Jzvd.setVideoImageDisplayType(Jzvd.VIDEO_IMAGE_DISPLAY_TYPE_FILL_PARENT)
            val jz=JZDataSource(url, "")
            // Looping keeps the video repeating for as long as the panel stays up.
            jz.looping=true
            getViewRoot()?.layoutVideo?.setUp(jz, Jzvd.SCREEN_FULLSCREEN)
            getViewRoot()?.layoutVideo?.startVideo()
        }
    }

    /**
     * The passed params are ignored; the view always fills its parent in both directions.
     */
    override fun setCLayoutParams(lp: ViewGroup.LayoutParams): ViewGroup.LayoutParams {
        return super.setCLayoutParams(LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))

    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.img_close->{
                SystemFloatWindowUtils.getInstance().hide()
            }

            R.id.img_call_end->{
                // v cannot be null here, because a null v gives a null id, which matches no
                // branch.
                PhoneManageUtils.getInstance().userClickToEndCall(v!!.context)
            }
            R.id.img_call_start->{
                PhoneManageUtils.getInstance().answerCall()
            }
        }
    }
}
