package com.github.lorbelix.drawable

import android.content.Context
import android.graphics.drawable.Drawable
import com.calbevik.common.CApplication

/**
 * description: Drawable.Builder 基础接口, build() 生成 Drawable
 */
interface DrawableBuilder {

    /**
     * Implementations here create a new Drawable on every call, so one builder can be built more
     * than once.
     */
    fun build(): Drawable

    companion object {
        /**
         * Context that colour and drawable resources are read with.
         */
        fun cxt(): Context = CApplication.getInstance()
    }
}
