/*
 * Concrete binding for fragment_ring that finds its views once and tracks pending work in a single
 * dirty-flag word. The public constructor calls mapBindings, which fills a five-slot array: slot 0
 * is the root and the IDs in sViewsWithIds fill slots 1 to 4. The private constructor casts those
 * slots into the parent's fields. invalidateAll sets a flag and requests a rebind, executeBindings
 * clears it, and hasPendingBindings reports whether it is still set.
 */
package com.brilerix.shenjuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.brilerix.shenjuan.R;
import com.calbevik.common.BR;
import com.brilerix.shenjuan.vm.RingVM;
import com.angcyo.tablayout.DslTabLayout;

public class FragmentRingBindingImpl extends FragmentRingBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view ID to its slot in the bindings array; these numbers must match the casts in the
   * private constructor, for example img_search goes to slot 3 and becomes imgSearch.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.view_line, 1);
    sViewsWithIds.put(R.id.layout_tab, 2);
    sViewsWithIds.put(R.id.img_search, 3);
    sViewsWithIds.put(R.id.viewPager, 4);
  }

  public FragmentRingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 is the array size: the root in slot 0 plus the four mapped IDs.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentRingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[3]
        , (DslTabLayout) bindings[2]
        , (LinearLayout) bindings[0]
        , (View) bindings[1]
        , (ViewPager) bindings[4]
        );
    // Clears the root's tag, and setRootTag then records this binding on the root view so later
    // lookups for that view find it.
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2L marks a rebind as pending; any nonzero value makes hasPendingBindings return true
        // until executeBindings runs.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads under the same lock that invalidateAll and executeBindings hold when writing the
    // flags.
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
    // Only BR.vm is accepted; any other ID returns false so the caller knows it was not
    // set.
    if (BR.vm == variableId) {
      setVm((RingVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable RingVM Vm) {
    this.mVm = Vm;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No view in this layout reads vm, so running the bindings only resets the flags to zero.
      mDirtyFlags = 0;
    }
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x2L.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
