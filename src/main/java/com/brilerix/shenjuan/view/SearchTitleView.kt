/*
 * Search header bar with a back button, a text field and a search button, exposing three optional
 * callbacks to the host screen. Each text change goes to editChangedListener as a non-null string.
 * The search button passes the field's current text to searchListener. Back runs onBack, or, when
 * none is set, finishes the hosting Activity.
 */
package com.brilerix.shenjuan.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.brilerix.shenjuan.R
import com.brilerix.shenjuan.base.BaseCompatLinearLayout
import com.brilerix.shenjuan.base.ex.addExTextChangedListener
import com.brilerix.shenjuan.base.utils.drawableShape
import com.brilerix.shenjuan.base.utils.setImmersiveBarHeight
import com.brilerix.shenjuan.databinding.ViewSearchTitleBinding

class SearchTitleView:BaseCompatLinearLayout<ViewSearchTitleBinding>,View.OnClickListener {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun initView() {
        getViewRoot()?.also {
            it.viewTop.setImmersiveBarHeight()
            it.imgBack.apply {
                drawableShape(0,180f,R.color.black30)
                setOnClickListener(this@SearchTitleView)
            }
            it.etSearch.apply {
                addExTextChangedListener {text->
                    editChangedListener?.invoke(text?.toString()?:"")
                }
                drawableShape(0,180f, R.color.gray_F2)
            }

            it.tvSearch.setOnClickListener(this@SearchTitleView)

        }

    }

    /**
     * When null, back finishes the context if it is an Activity; otherwise the click does nothing.
     */
    var onBack:(()->Unit)?=null
    var searchListener:((String)->Unit)?=null
    var editChangedListener:((String)->Unit)?=null

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.img_back->{
                if (onBack!=null){
                    onBack?.invoke()
                }else{
                    (context as? Activity)?.finish()
                }
            }
            R.id.tv_search->{
                // The text is read from the field at click time, not taken from the last change
                // event.
                searchListener?.invoke(getViewRoot()?.etSearch?.text.toString())
            }
        }
    }

    fun setTitleContent(title:String){
        // This only fills the field; searchListener is not called until the search button is
        // tapped.
        getViewRoot()?.etSearch?.setText(title)
    }
}
