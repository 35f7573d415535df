/*
 * Binds the about screen's version text to page.versionDes. Setting the page, or a change in that
 * LiveData, sets a dirty bit and asks for a rebind. executeBindings then takes and clears the bits
 * under the lock, re-reads page.versionDes, moves the LiveData observation to it and writes its
 * value into the TextView.
 */
package com.brilerix.shenjuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilerix.shenjuan.R;
import com.calbevik.common.BR;

/**
 * Dirty bits: 0x1 page.versionDes's value changed, 0x2 page replaced, 0x4 full rebind.
 */
public class ActivityAboutBindingImpl extends ActivityAboutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root and slot 1 the TextView tagged binding_1; the title bar is found by
        // its id.
        sViewsWithIds.put(R.id.layout_title_bar, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ActivityAboutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the number of view slots that mapBindings fills: the root, the tagged text and the
        // title bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: page.versionDes (local field 0) is observed.
        super(bindingComponent, root, 1
            , (com.brilerix.shenjuan.view.TitleBarView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The binding_N tags are only needed to find the views, so they are cleared here.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // setRootTag stores this binding on the root view, so the binding can be found from that
        // view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones start value with the full-rebind
                // bit.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the binding id of the "page" variable
        if (BR.page == variableId) {
            setPage((com.brilerix.shenjuan.activity.AboutActivity) variable);
        }
        else {
            // Returning false tells the caller that this binding has no variable with that id.
            variableSet = false;
        }
        return variableSet;
    }

    public void setPage(@Nullable com.brilerix.shenjuan.activity.AboutActivity Page) {
        this.mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // 2 is the id that setVariable maps to the page variable, so listeners on the binding hear
        // of the change.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the versionDes LiveData registered in executeBindings.
                return onChangePageVersionDes((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePageVersionDes(androidx.lifecycle.MutableLiveData<java.lang.String> PageVersionDes, int fieldId) {
        // 0 means every property of the observed value changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Because the flags are cleared under the lock, a change arriving during binding sets
            // new bits and schedules another pass.
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> pageVersionDes = null;
        java.lang.String pageVersionDesGetValue = null;
        com.brilerix.shenjuan.activity.AboutActivity page = mPage;

        // 0x7 covers all three bits, so any one of them re-reads the page and its LiveData.
        if ((dirtyFlags & 0x7L) != 0) {
                if (page != null) {
                    // read page.versionDes
                    pageVersionDes = page.getVersionDes();
                }
                // Null removes the observer of an earlier page's LiveData.
                updateLiveDataRegistration(0, pageVersionDes);

                if (pageVersionDes != null) {
                    // read page.versionDes.getValue()
                    pageVersionDesGetValue = pageVersionDes.getValue();
                }
        }
        // With a null page, or a LiveData that holds no value, the text is set to null.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, pageVersionDesGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
