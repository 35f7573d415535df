package com.brilerix.shenjuan.base

import android.content.Context
import android.util.AttributeSet
import cn.jzvd.JzvdStd

/**
 * The JiaoZi standard player used for the video-ring preview and the caller-show window.
 */
class MyJzPlayer : JzvdStd {
    constructor(context: Context) : super(context)
    /**
     * Layout inflation uses this constructor with the XML attributes.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
}
