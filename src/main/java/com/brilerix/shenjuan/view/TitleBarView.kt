/*
 * A title bar whose layout binding is reached through viewRoot, which every method checks for null
 * before using it. initView sizes the top spacer with setImmersiveBarHeight, styles the back image
 * as a shape rotated 180 degrees on R.color.black30, and makes this view its click handler.
 * Clicking the back image runs onBackListener when it is set; otherwise it asks the host Activity
 * to go back.
 */
package com.brilerix.shenjuan.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.brilerix.shenjuan.R
import com.brilerix.shenjuan.base.BaseCompatLinearLayout
import com.brilerix.shenjuan.base.utils.drawableShape
import com.brilerix.shenjuan.base.utils.setImmersiveBarHeight
import com.brilerix.shenjuan.databinding.ViewTitleBarBinding

class TitleBarView : BaseCompatLinearLayout<ViewTitleBarBinding>, View.OnClickListener {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Optional handler for the back button; when it is null, onClick falls back to the host
     * Activity's onBackPressed.
     */
    var onBackListener: (() -> Unit)? = null

    override fun initView() {
        viewRoot?.let {
            it.viewTop.setImmersiveBarHeight()
            it.imgBack.let { imgBack ->
                imgBack.drawableShape(rotationDegrees = 180f, bgColor = R.color.black30)
                imgBack.setOnClickListener(this)
            }
        }
    }

    /**
     * The text color defaults to R.color.black, and the resource id is turned into a color through
     * ContextCompat.
     */
    fun setTitle(title: String, @ColorRes colorRes: Int = R.color.black) {
        viewRoot?.let {
            it.tvTitleBar.text = title
            it.tvTitleBar.setTextColor(
                ContextCompat.getColor(context, colorRes)
            )
        }
    }

    /**
     * 更改返回按钮
     * @param res 图片资源
     */
    fun setImageBack(@DrawableRes res: Int) {
        viewRoot?.let {
            it.imgBack?.setImageResource(res)
        }
    }

    /**
     * Applies the same 180-degree shape as initView with only the background color changed, so the
     * rotation stays the same.
     */
    fun setImageBackBg(@ColorRes colorRes: Int) {
        viewRoot?.let {
            it.imgBack?.drawableShape(rotationDegrees = 180f, bgColor = colorRes)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.img_back -> {
               if (onBackListener != null) {
                   onBackListener!!.invoke()
               } else {
                   (context as? Activity)?.onBackPressed()
               }
            }
            else -> {

            }
        }
    }
}
