package com.brilerix.shenjuan.base.ex

import android.graphics.Paint
import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

/** Gives the list a LinearLayoutManager of the orientation (horizontal by default) and the adapter. */
fun RecyclerView.bindLinearManagerAdapter(
    orientation: Int = RecyclerView.HORIZONTAL,
    adapter: RecyclerView.Adapter<*>
) {
    layoutManager = LinearLayoutManager(context, orientation, false)
    this.adapter = adapter
}

/**
 * spanCount must be at least 1, or GridLayoutManager throws.
 */
fun RecyclerView.bindGridManagerAdapter(spanCount: Int, adapter: RecyclerView.Adapter<*>) {
    layoutManager = GridLayoutManager(context, spanCount)
    this.adapter = adapter
}

/** Calls onPageSelected with the index of every newly selected page. */
fun ViewPager.addPageIndexChangeListener(onPageSelected: (Int) -> Unit) {
    // Each call adds another listener, so calling twice runs onPageSelected twice per change.
    addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) {
            onPageSelected.invoke(position)
        }
    })
}

/** Calls afterTextChanged with the text after every change. */
fun TextView.addExTextChangedListener(afterTextChanged: (Editable?) -> Unit) {
    // Each call stacks another watcher. It also fires for text set from code.
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            afterTextChanged.invoke(s)
        }
    })
}

/** Strikes the text through. */
fun TextView.addLineFlag() {
    // The or keeps the paint flags already set.
    paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
}
