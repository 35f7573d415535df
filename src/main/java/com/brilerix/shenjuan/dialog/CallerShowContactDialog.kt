/*
 * Confirmation dialog whose view is built in show() and handed over in onCreateView. show must be
 * called with a listener before the fragment creates its view, because onCreateView only returns
 * the binding made there.
 */
package com.brilerix.shenjuan.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.brilerix.shenjuan.databinding.DialogCallerShowContactBinding

/**
 * Asks to confirm the caller show (for all contacts): submit closes it and runs onConfirm, cancel
 * only closes it.
 */
class CallerShowContactDialog : DialogFragment() {
    private var binding: DialogCallerShowContactBinding? = null

    fun show(activity: FragmentActivity, fm: FragmentManager, onConfirm: () -> Unit) {
        binding = DialogCallerShowContactBinding.inflate(activity.layoutInflater).apply {
            tvCancel.setOnClickListener { dismissAllowingStateLoss() }
            tvSubmit.setOnClickListener {
                // Closes the dialog before running onConfirm; dismissAllowingStateLoss does not
                // throw when the state has already been saved.
                dismissAllowingStateLoss()
                onConfirm()
            }
        }
        show(fm, "CallerShowContactDialog")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        binding?.root
}
