// Replacement for XDialog's OnBindViewListener (com.cl.xdialog.listener): called once the
// dialog's layout is inflated, to fill it and set its listeners.
package com.cl.xdialog.listener;

import com.cl.xdialog.base.BindViewHolder;

public interface OnBindViewListener {
    void bindView(BindViewHolder viewHolder);
}
