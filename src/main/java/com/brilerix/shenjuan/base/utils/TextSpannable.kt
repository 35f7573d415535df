/*
 * Styles the parts of one or more TextViews that match a regex through textRegularFilter, and
 * binds itself to a lifecycle so its settings are cleared on destroy. A caller takes a fresh
 * object from instance, fills the shared Builder in builder(), which copies every Builder field
 * into the private fields, can set onClick, and then calls toSpannable. toSpannable handles either
 * the single targetView and rex pair or each entry of regexViewMap. Each pass registers the object
 * on a lifecycle found from the activity, the fragment or the view's context, and onDestroy
 * unregisters it and resets the fields through reBuilder.
 */
package com.brilerix.shenjuan.base.utils

import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.brilerix.shenjuan.R

class TextSpannable : DefaultLifecycleObserver{

    class Builder {
        /**
         * 正则规则
         */
        var regular:Regex? = null

        var fontSize: Float = 0f

        var color = R.color.black

        var isBold = false

        var isClick = false

        var targetView:TextView? = null

        /**
         * key:targetView
         * value:rex
         */
        var regexViewMap:MutableMap<TextView,Regex>? = null

        var activity: FragmentActivity? = null

        var fragment: Fragment? = null

        var isCenter = false
    }

    companion object{

        private val init: () -> TextSpannable ={
            TextSpannable()
        }

        /**
         * Puts every private field back to its default and returns the same object. Because
         * builder() copies the map reference, clear() also empties the map the caller passed in.
         */
        private val reBuilder:TextSpannable.()->TextSpannable= {
            rex = null
            fontSize = 0f
            targetView = null
            regexViewMap?.clear()
            regexViewMap = null
            color = R.color.black
            isBold = false
            isClick = false
            onClick = {}
            activity = null
            fragment = null
            isCenter = false
            this
        }

        /**
         * Called as instance(); each call builds a new object and resets it.
         */
        val instance:()->TextSpannable = {
            init().reBuilder()
        }
    }



    /**
     * Kept for the object's whole life and left untouched by reBuilder, so a later builder() call
     * starts from the values set before.
     */
    private val build by lazy { Builder() }

    private var rex: Regex? = null

    private var fontSize: Float = 0f

    private var targetView: TextView? = null

    private var regexViewMap: MutableMap<TextView,Regex>? = null

    private var color = R.color.black

    private var isBold = false

    private var isClick = false

    private var onClick: (String) -> Unit = {}

    private var activity: FragmentActivity? = null

    private var fragment: Fragment? = null

    private var isCenter = false

    /**
     * onClick is not part of Builder, so it can be set before or after this call without being
     * overwritten.
     */
    fun builder(builder: Builder.() -> Unit = {}): TextSpannable {

        builder(build)

        rex = build.regular

        fontSize = build.fontSize

        color = build.color

        isBold = build.isBold

        isClick = build.isClick

        targetView = build.targetView

        regexViewMap = build.regexViewMap

        activity = build.activity

        fragment = build.fragment

        isCenter = build.isCenter

        return this
    }

    fun onClick(click: (String) -> Unit): TextSpannable {

        onClick = click

        return this
    }

    fun toSpannable() {
        // An absent or empty map falls back to the single pair, and nothing happens unless both
        // rex and targetView are set.
        if (regexViewMap == null || regexViewMap?.isEmpty() == true){
            if (rex == null) return
            if (targetView == null) return
            regexView()
            return
        }

        // Each entry overwrites targetView and rex, so the style options apply to every entry and
        // the fields keep the last entry's pair afterwards.
        regexViewMap?.forEach {
            this.targetView = it.key
            this.rex = it.value
            regexView()
        }
    }

    private fun regexView(){
        if (rex != null  && targetView != null){
            textRegularFilter(
                view = targetView?:return@regexView,
                rex = rex?:return@regexView,
                fontSize = fontSize,
                color = color,
                isBold = isBold,
                isClick = isClick,
                isCenter = isCenter,
                onClick = onClick
            )
        }
        // The lifecycle is picked in the order activity, fragment, then the view's context if it
        // is a FragmentActivity. If none is found, no observer is added. This step runs even when
        // the styling above was skipped.
        var lifecycle = activity?.lifecycle
        if (lifecycle == null){
            lifecycle = fragment?.lifecycle
        }
        if (lifecycle == null){
            lifecycle = (targetView?.context as? FragmentActivity)?.lifecycle
        }

        addObserver(lifecycle)


    }

    private fun addObserver(lifecycle: Lifecycle?) = apply {
        lifecycle?.addObserver(this)
    }

    private fun removeObserver(lifecycle: Lifecycle?) = apply {
        lifecycle?.removeObserver(this)
    }

    /**
     * Unregisters first and then clears the fields, so the object keeps no view, activity or
     * fragment after destroy.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        removeObserver(owner.lifecycle)
        reBuilder()
        super.onDestroy(owner)
    }
}
