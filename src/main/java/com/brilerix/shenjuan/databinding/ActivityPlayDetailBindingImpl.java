/*
 * Binds a PlayDetailVM to the play-detail screen. The title and singer texts and the play/pause
 * icon follow the value of the model's ringData LiveData, and eight image views get clickDefault
 * applied. setVm, onFieldChange and invalidateAll record changes as bits in mDirtyFlags (0x2 for a
 * new vm, 0x1 when the ringData value changes, 0x4 for full invalidation) and each requests a
 * rebind. executeBindings later takes those bits and pushes values into the views.
 */
package com.brilerix.shenjuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilerix.shenjuan.R;
import com.calbevik.common.BR;

public class ActivityPlayDetailBindingImpl extends ActivityPlayDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id go into slots 11 to 14 of the bindings array; slots 0 to 10 hold the
        // views located through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_title_bar, 11);
        sViewsWithIds.put(R.id.img_ring_record, 12);
        sViewsWithIds.put(R.id.img_cover, 13);
        sViewsWithIds.put(R.id.music_seek_bar, 14);
    }
    /**
     * The root and the two text views are bound only through tags, so they are kept privately
     * rather than exposed as fields.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ActivityPlayDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityPlayDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observed local fields, just the ringData LiveData as local field 0.
        // Each index must match a slot that mapBindings filled; for example, imgCover comes from
        // slot 13 in the id table.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (com.brilerix.shenjuan.view.TitleBarView) bindings[11]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[14]
            );
        // Clears the binding tags on the tag-located views; imgCover and imgRingRecord were found
        // by id and keep their tags.
        this.imgDownload.setTag(null);
        this.imgLike.setTag(null);
        this.imgPlay.setTag(null);
        this.imgPlayList.setTag(null);
        this.imgPlayMode.setTag(null);
        this.imgPrevious.setTag(null);
        this.imgSettingRing.setTag(null);
        this.ivLast.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Tags the root so the binding can be retrieved from the view, then schedules the first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces the all-ones start value, so the first
                // pass sees only 0x4; that bit satisfies both the 0x7 test and the 0x4 test.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, means executeBindings has work left
            // to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the binding id of the "vm" variable
        if (BR.vm == variableId) {
            setVm((com.brilerix.shenjuan.vm.PlayDetailVM) variable);
        }
        else {
            // An unknown variable id is reported as false instead of throwing.
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable com.brilerix.shenjuan.vm.PlayDetailVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // 3 is the vm id noted in setVariable, so listeners on this binding's vm property are told
        // it changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is ever registered, by updateLiveDataRegistration in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeVmRingData((androidx.lifecycle.MutableLiveData<com.brilerix.shenjuan.model.HotRingBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmRingData(androidx.lifecycle.MutableLiveData<com.brilerix.shenjuan.model.HotRingBean> VmRingData, int fieldId) {
        // 0 means every property of the observed value changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class that this binding is affected, so it schedules a
            // rebind.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a change that arrives while the
            // views update sets fresh bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<com.brilerix.shenjuan.model.HotRingBean> vmRingData = null;
        java.lang.String vmRingDataSingerGetValue = null;
        java.lang.String vmRingDataTitleGetValue = null;
        boolean vmRingDataIsPlaying = false;
        int vmRingDataIsPlayingImgPlayAndroidIntPlayingImgPlayAndroidIntPause = 0;
        com.brilerix.shenjuan.vm.PlayDetailVM vm = mVm;
        com.brilerix.shenjuan.model.HotRingBean vmRingDataGetValue = null;

        // Any of the three bits recomputes the ringData-derived values. For example, after setVm
        // only 0x2 is set: this test passes but the 0x4 test below does not.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.ringData
                    vmRingData = vm.getRingData();
                }
                // Registration is redone on every pass, so a replaced ringData is observed instead
                // of the old one; a null vm leaves vmRingData null.
                updateLiveDataRegistration(0, vmRingData);


                if (vmRingData != null) {
                    // read vm.ringData.getValue()
                    vmRingDataGetValue = vmRingData.getValue();
                }


                // With no vm, no LiveData or no value, title and singer stay null and isPlaying
                // stays false, so the pause icon is chosen.
                if (vmRingDataGetValue != null) {
                    // read vm.ringData.getValue().isPlaying()
                    vmRingDataIsPlaying = vmRingDataGetValue.isPlaying();
                    // read vm.ringData.getValue().getSinger()
                    vmRingDataSingerGetValue = vmRingDataGetValue.getSinger();
                    // read vm.ringData.getValue().getTitle()
                    vmRingDataTitleGetValue = vmRingDataGetValue.getTitle();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(vmRingDataIsPlaying) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // pick the play or pause icon from vm.ringData.getValue().isPlaying()
                vmRingDataIsPlayingImgPlayAndroidIntPlayingImgPlayAndroidIntPause = ((vmRingDataIsPlaying) ? (R.mipmap.icon_pd_playing
                    ) : (R.mipmap.icon_pd_pause));
        }

        if ((dirtyFlags & 0x7L) != 0) {

            com.brilerix.shenjuan.adapter.AdapterKt.loadRes(this.imgPlay, vmRingDataIsPlayingImgPlayAndroidIntPlayingImgPlayAndroidIntPause);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmRingDataTitleGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmRingDataSingerGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only when 0x4 is set, which comes from invalidateAll, so vm and data changes
            // alone do not repeat this click setup.
            com.brilerix.shenjuan.jy.ext.AdapterExtKt.clickDefault(this.imgDownload, true);
            com.brilerix.shenjuan.jy.ext.AdapterExtKt.clickDefault(this.imgLike, true);
            com.brilerix.shenjuan.jy.ext.AdapterExtKt.clickDefault(this.imgPlay, true);
            com.brilerix.shenjuan.jy.ext.AdapterExtKt.clickDefault(this.imgPlayList, true);
            com.brilerix.shenjuan.jy.ext.AdapterExtKt.clickDefault(this.imgPlayMode, true);
            com.brilerix.shenjuan.jy.ext.AdapterExtKt.clickDefault(this.imgPrevious, true);
            com.brilerix.shenjuan.jy.ext.AdapterExtKt.clickDefault(this.imgSettingRing, true);
            com.brilerix.shenjuan.jy.ext.AdapterExtKt.clickDefault(this.ivLast, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
