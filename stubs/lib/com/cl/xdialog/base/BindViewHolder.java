// Replacement for XDialog's BindViewHolder (com.cl.xdialog.base): the inflated dialog view handed
// to OnBindViewListener, with a lookup of its child views.
package com.cl.xdialog.base;

import android.view.View;

public class BindViewHolder {
    public final View itemView;

    public BindViewHolder(View itemView) {
        this.itemView = itemView;
    }

    public <T extends View> T getView(int id) {
        return itemView.findViewById(id);
    }
}
