/*
 * Base for view-binding dialogs: onCreateView finds the binding class by reflection and inflates
 * it, and onStart applies the stored window settings each time the dialog starts.
 */
package com.example.puremode.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * Dialog fragment whose view binding is the type argument of its direct superclass. initVB runs
 * once the binding exists (the place for setConfig), initData once the view is created.
 */
abstract class BaseKtDialog<VB : ViewBinding> : DialogFragment() {
    /**
     * Null until onCreateView runs; subclasses reach views through it.
     */
    var dialogBinding: VB? = null

    /**
     * Defaults: cancelable both ways, centered, full width, wrapped height, half dim.
     */
    private var configCancelable = true
    private var configCanceledOnTouchOutside = true
    private var configGravity = Gravity.CENTER
    private var configWidth = 0
    private var configHeight = 0
    private var configDimAmount = 0.5f

    abstract fun initVB()

    abstract fun initData()

    /**
     * A width or height of 0 means full width and wrapped height; other values are pixels.
     */
    fun setConfig(
        cancelable: Boolean,
        canceledOnTouchOutside: Boolean,
        gravity: Int,
        width: Int,
        height: Int,
        dimAmount: Float
    ) {
        configCancelable = cancelable
        configCanceledOnTouchOutside = canceledOnTouchOutside
        configGravity = gravity
        configWidth = width
        configHeight = height
        configDimAmount = dimAmount
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Works only when the concrete class extends BaseKtDialog directly with a concrete binding
        // type; through an unparameterized middle class this cast fails.
        val type = javaClass.genericSuperclass as ParameterizedType
        val bindingClass = type.actualTypeArguments[0] as Class<*>
        // Finds the static inflate(LayoutInflater, ViewGroup, boolean) that generated binding
        // classes have; a class without it throws NoSuchMethodException.
        val inflate = bindingClass.getDeclaredMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.javaPrimitiveType
        )
        // The receiver is null because the method is static; false leaves attaching the view to
        // the DialogFragment.
        dialogBinding = inflate.invoke(null, inflater, container, false) as VB
        initVB()
        return dialogBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
    }

    override fun onStart() {
        super.onStart()
        // Applied in onStart because the dialog and its window exist by then; setConfig calls made
        // later take effect on the next start.
        isCancelable = configCancelable
        dialog?.setCanceledOnTouchOutside(configCanceledOnTouchOutside)
        dialog?.window?.let {
            // Transparent window background, so only the layout's own background shows.
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.setGravity(configGravity)
            it.setLayout(
                if (configWidth == 0) ViewGroup.LayoutParams.MATCH_PARENT else configWidth,
                if (configHeight == 0) ViewGroup.LayoutParams.WRAP_CONTENT else configHeight
            )
            it.setDimAmount(configDimAmount)
        }
    }
}
