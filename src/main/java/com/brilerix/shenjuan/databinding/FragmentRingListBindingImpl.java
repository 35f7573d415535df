/*
 * Concrete binding for fragment_ring_list. It maps the root into slot 0 and the RecyclerView into
 * slot 1 of a two-slot array, then casts both into the parent's fields. A single long of dirty
 * flags, guarded by this object's lock, drives the work: invalidateAll sets bit 0x2 and requests a
 * rebind, executeBindings zeroes it, and hasPendingBindings tests it. setVm stores the model and
 * nothing else.
 */
package com.brilerix.shenjuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brilerix.shenjuan.R;
import com.calbevik.common.BR;
import com.brilerix.shenjuan.vm.RingListVM;

public class FragmentRingListBindingImpl extends FragmentRingListBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * rv is mapped to slot 1, which the private constructor casts to RecyclerView; slot 0 is always
   * the root.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.rv, 1);
  }

  public FragmentRingListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 2 slots: the root plus the single mapped ID.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private FragmentRingListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[0]
        , (RecyclerView) bindings[1]
        );
    // Empties the root's tag before setRootTag attaches this binding to the view.
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Marks a pending rebind; hasPendingBindings stays true until executeBindings clears it.
        mDirtyFlags = 0x2L;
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
    // Accepts only BR.vm; it returns false for any other ID.
    if (BR.vm == variableId) {
      setVm((RingListVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable RingListVM Vm) {
    this.mVm = Vm;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The layout has no expressions that read vm, so this only marks the bindings as done.
      mDirtyFlags = 0;
    }
  }

  /**
   * Every bit is set at first; the constructor's invalidateAll call lowers it to 0x2L.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
