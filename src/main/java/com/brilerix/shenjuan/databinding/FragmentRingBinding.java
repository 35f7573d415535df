/*
 * Declares the typed handle for the fragment_ring layout: five non-null view references fixed in
 * the constructor, plus a bindable RingVM slot. Every static inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with R.layout.fragment_ring. The object returned is
 * whatever concrete subclass the binding mapper supplies for that layout. The overloads without a
 * component fill in DataBindingUtil.getDefaultComponent(), and setVm is left abstract for the
 * subclass to implement.
 */
package com.brilerix.shenjuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.brilerix.shenjuan.R;
import com.brilerix.shenjuan.vm.RingVM;
import com.angcyo.tablayout.DslTabLayout;

public abstract class FragmentRingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final DslTabLayout layoutTab;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final View viewLine;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Backing field for the vm variable; the subclass assigns it in setVm, and getVm returns null
   * until one has been set.
   */
  @Bindable
  protected RingVM mVm;

  protected FragmentRingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgSearch, DslTabLayout layoutTab, LinearLayout root, View viewLine,
      ViewPager viewPager) {
    // _localFieldCount is the number of observable fields the subclass tracks; the view arguments
    // arrive already found and cast by that subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgSearch = imgSearch;
    this.layoutTab = layoutTab;
    this.root = root;
    this.viewLine = viewLine;
    this.viewPager = viewPager;
  }

  public abstract void setVm(@Nullable RingVM vm);

  @Nullable
  public RingVM getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentRingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root, following LayoutInflater's
    // rules; with false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRingBinding>inflateInternal(inflater, R.layout.fragment_ring, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the layout detached, so its root layout
    // params are not resolved against any parent.
    return ViewDataBinding.<FragmentRingBinding>inflateInternal(inflater, R.layout.fragment_ring, null, false, component);
  }

  @NonNull
  public static FragmentRingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from fragment_ring, because bind picks the binding
    // class by that layout ID.
    return (FragmentRingBinding)bind(component, view, R.layout.fragment_ring);
  }
}
