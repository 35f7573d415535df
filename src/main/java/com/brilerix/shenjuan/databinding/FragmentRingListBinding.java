/*
 * Declares the typed handle for the fragment_ring_list layout: a LinearLayout root and a
 * RecyclerView, both fixed at construction, plus a bindable RingListVM slot. Every static inflate
 * and bind overload resolves through ViewDataBinding with R.layout.fragment_ring_list and returns
 * the concrete subclass registered for that layout. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). setVm is abstract, and getVm reads the shared field the
 * subclass writes.
 */
package com.brilerix.shenjuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brilerix.shenjuan.R;
import com.brilerix.shenjuan.vm.RingListVM;

public abstract class FragmentRingListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RecyclerView rv;

  /**
   * Holds the model set through setVm; getVm returns null until a value has been assigned.
   */
  @Bindable
  protected RingListVM mVm;

  protected FragmentRingListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout root, RecyclerView rv) {
    // The subclass passes 0 for _localFieldCount and supplies the two views already cast from its
    // bindings array.
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.rv = rv;
  }

  public abstract void setVm(@Nullable RingListVM vm);

  @Nullable
  public RingListVM getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentRingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller attaches the view
    // itself.
    return ViewDataBinding.<FragmentRingListBinding>inflateInternal(inflater, R.layout.fragment_ring_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and no attach, so the root's layout params are not
    // resolved against a container.
    return ViewDataBinding.<FragmentRingListBinding>inflateInternal(inflater, R.layout.fragment_ring_list, null, false, component);
  }

  @NonNull
  public static FragmentRingListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRingListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from fragment_ring_list, since bind chooses the
    // binding class by that layout ID.
    return (FragmentRingListBinding)bind(component, view, R.layout.fragment_ring_list);
  }
}
