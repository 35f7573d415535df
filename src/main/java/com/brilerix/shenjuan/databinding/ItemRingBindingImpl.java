/*
 * Fills the item_ring views from a RingData item and keeps them in step with it through a bit mask
 * of pending work. The constructor finds all twelve views in one pass and then calls
 * invalidateAll, and setItem stores the item and sets bit 0x1. Later, executeBindings takes and
 * clears the mask and runs only the work its bits ask for. Bit 0x2 drives click setup on the seven
 * public views, and either 0x1 or 0x2 refreshes the image, title, duration, play icon, background
 * and the two select-driven views. mDirtyFlags is only touched inside synchronized(this).
 */
package com.brilerix.shenjuan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brilerix.shenjuan.R;
import com.calbevik.common.BR;

public class ItemRingBindingImpl extends ItemRingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both stay null because this layout has no included layouts and no views looked up by id
        // alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.view.View mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;

    public ItemRingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 12 slots, and the private constructor picks views out by
        // index: slot 0 is itemView, and slots 1, 2, 3, 7 and 8 are the unnamed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemRingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            );
        this.itemView.setTag(null);
        this.ivDetail.setTag(null);
        this.ivDownload.setTag(null);
        this.ivLike.setTag(null);
        this.ivMore.setTag(null);
        this.ivPlay.setTag(null);
        this.ivRing.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        // Links this binding to root so it can be looked up from the view later.
        setRootTag(root);
        // Marks everything dirty so the first pass sets click handling and shows default values
        // even if no item is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which is still enough: 0x2 passes the 0x3 test too, so
                // a pending 0x1 replaced by 0x2 still refreshes the item views.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the all-ones start value that stays until the
            // constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted; any other id returns false and changes nothing.
        if (BR.item == variableId) {
            setItem((com.brilerix.shenjuan.model.RingData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.brilerix.shenjuan.model.RingData Item) {
        // The field is set before the flag, so the next pass reads the new item; null is accepted
        // and shows defaults.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces property id 1, then asks for a rebind, which runs executeBindings later and
        // not inside this call.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed local fields, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under one lock, so a setItem during this pass sets new
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemImgurl = null;
        int ivPlayIcon = 0;
        com.brilerix.shenjuan.model.RingData item = mItem;
        java.lang.String itemDuration = null;
        java.lang.String itemTitle = null;
        boolean isPlaying = false;
        java.lang.String itemBackgroundColor = null;
        boolean itemIsSelect = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every value keeps its default of null text and false flags,
                // which gives the pause icon and the "#ffffff" background.
                if (item != null) {
                    // read item.getImgurl()
                    itemImgurl = item.getImgurl();
                    // read item.isPlaying()
                    isPlaying = item.isPlaying();
                    // read item.getDuration()
                    itemDuration = item.getDuration();
                    // read item.getTitle()
                    itemTitle = item.getTitle();
                    // read item.isSelect()
                    itemIsSelect = item.isSelect();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(isPlaying) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIsSelect) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read item.isPlaying() ? @mipmap/icon_item_playing : @mipmap/icon_item_pause
                ivPlayIcon = ((isPlaying) ? (R.mipmap.icon_item_playing) : (R.mipmap.icon_item_pause));
                // read item.isSelect() ? #ffeeeeee : #ffffff
                itemBackgroundColor = ((itemIsSelect) ? ("#ffeeeeee") : ("#ffffff"));
        }
        // Runs only with 0x2, that is after invalidateAll; a plain setItem (0x1) skips
        // clickDefault.
        if ((dirtyFlags & 0x2L) != 0) {

            com.brilerix.shenjuan.jy.ext.AdapterExtKt.clickDefault(this.itemView, true);
            com.brilerix.shenjuan.jy.ext.AdapterExtKt.clickDefault(this.ivDetail, true);
            com.brilerix.shenjuan.jy.ext.AdapterExtKt.clickDefault(this.ivDownload, true);
            com.brilerix.shenjuan.jy.ext.AdapterExtKt.clickDefault(this.ivLike, true);
            com.brilerix.shenjuan.jy.ext.AdapterExtKt.clickDefault(this.ivMore, true);
            com.brilerix.shenjuan.jy.ext.AdapterExtKt.clickDefault(this.ivPlay, true);
            com.brilerix.shenjuan.jy.ext.AdapterExtKt.clickDefault(this.ivRing, true);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The same color string goes in both color arguments, with 10f as the first size; for
            // example, a selected item gives "#ffeeeeee".
            com.brilerix.shenjuan.jy.ext.ShapeExtKt.setViewShape(this.itemView, true, itemBackgroundColor, itemBackgroundColor, 10f, 0f, 0f, 0f, 0f, false, null, 0, 0f, 0f, false);
            com.brilerix.shenjuan.adapter.AdapterKt.loadRes(this.ivPlay, ivPlayIcon);
            com.brilerix.shenjuan.adapter.AdapterKt.loadRoundUrl(this.mboundView1, itemImgurl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemDuration);
            com.brilerix.shenjuan.jy.ext.AdapterExtKt.isShow(this.mboundView7, itemIsSelect);
            com.brilerix.shenjuan.jy.ext.AdapterExtKt.isShow(this.mboundView8, itemIsSelect);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
