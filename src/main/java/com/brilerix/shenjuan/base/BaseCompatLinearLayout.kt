/*
 * Builds this layout's own content while it is being constructed. If the subclass turns
 * customization on, it first reads the styled attributes that the subclass names. It then calls
 * the static inflate(LayoutInflater) of the ViewBinding class given as the direct superclass's
 * first type argument, through reflection, and adds the binding root as its child. initView and
 * initListener run only after that, so subclasses can use viewRoot inside them. Subclasses hook in
 * by overriding isCustomize, setAttrsStyleable with attrsSet, setCLayoutParams and
 * customerParameterizedType.
 */
package com.brilerix.shenjuan.base

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

abstract class BaseCompatLinearLayout<T : ViewBinding?> : LinearLayout {
    /**
     * Only stored by this class; subclasses invoke it to hand a click result to whoever registered
     * it.
     */
    var setClickResult: ((Any?) -> Unit)? = null
    fun setOnClickResult(callBack: (Any?) -> Unit) {
        setClickResult = callBack
    }

    /**
     * Stays null when the type argument is not a Class or when reflective inflation throws.
     */
    var viewRoot: T? = null
    @JvmName("viewRootOf") fun getViewRoot() = viewRoot
    protected fun setContentView(): Int {
        return 0
    }

    /**
     * When true, addContentView reads the array from setAttrsStyleable before anything is
     * inflated.
     */
    protected open fun isCustomize(): Boolean {
        return false
    }

    /**
     * 自定义属性
     */
    protected open fun setAttrsStyleable(): IntArray? {
        return null
    }

    /**
     * Called before the binding exists, so no child views are available here yet.
     */
    protected open fun attrsSet(array: TypedArray) {}
    /**
     * Receives the parameterized superclass after inflation, even when its first argument was not
     * a Class.
     */
    open fun customerParameterizedType(parameterizedType: ParameterizedType) {}
    /**
     * The argument is MATCH_PARENT wide and WRAP_CONTENT high; whatever is returned is set on the
     * binding root.
     */
    open fun setCLayoutParams(layoutParams: ViewGroup.LayoutParams): ViewGroup.LayoutParams {
        return layoutParams
    }

    abstract fun initView()
    open fun initListener() {}

    /**
     * Every constructor runs addContentView, so the overridable hooks run inside the superclass
     * constructor, before any subclass property initializers.
     */
    constructor(context: Context) : super(context) {
        addContentView(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        addContentView(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        addContentView(attrs)
    }

    private fun addContentView(attrs: AttributeSet?) {
        if (isCustomize()) {
            val styleable = setAttrsStyleable()
            if (styleable != null) {
                val typedArray = context.obtainStyledAttributes(attrs, styleable)
                attrsSet(typedArray)
            }
        }
        // Only the direct subclass sees a ParameterizedType: Foo :
        // BaseCompatLinearLayout<FooBinding> resolves FooBinding, but a subclass of Foo sees a
        // plain Class and skips inflation.
        val type = javaClass.genericSuperclass
        if (type is ParameterizedType) {
            val c = type.actualTypeArguments[0]
            if (c is Class<*>) {
                try {
                    // Clearing first makes the binding root the only child.
                    removeAllViews()
                    // Picks the one-argument static overload, which does not attach to a parent,
                    // so layout params are set and the root is added by hand below.
                    val inflate = c.getDeclaredMethod("inflate", LayoutInflater::class.java)
                    viewRoot =
                        inflate.invoke(null, LayoutInflater.from(context)) as T
                    // 将view的根布局添加
                    val layoutParams =
                        ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    viewRoot?.root?.layoutParams = setCLayoutParams(layoutParams)
                    addView(viewRoot?.root)
                } catch (e: Exception) {
                    // Fallback path: a resource id of 0 is treated as no layout and throws;
                    // otherwise the layout is inflated straight into this view.
                    val contentView = setContentView()
                    if (contentView == 0) {
                        throw NullPointerException("布局文件 null")
                    }
                    LayoutInflater.from(context).inflate(contentView, this, true)
                }
            }
            customerParameterizedType(type)
        }
        // Runs whether or not anything was inflated.
        initView()
        initListener()
    }

    /**
     * Uses a direct cast of context, so a wrapped context gives null.
     */
    val activity: BaseKtActivity<*, *>?
        get() = context as? BaseKtActivity<*, *>

}
