/*
 * Holds the views of the item_ring layout together with the RingData item they show, and offers
 * the ways to create such a binding. The inflate overloads and bind all go through ViewDataBinding
 * with the item_ring layout id, and the shorter forms fill in DataBindingUtil's default component.
 * The subclass supplies setItem, which stores the item in mItem and schedules a rebind, while
 * getItem only reads that field back.
 */
package com.brilerix.shenjuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilerix.shenjuan.R;
import com.brilerix.shenjuan.model.RingData;

public abstract class ItemRingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout itemView;

  @NonNull
  public final TextView ivDetail;

  @NonNull
  public final TextView ivDownload;

  @NonNull
  public final TextView ivLike;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivRing;

  /**
   * Written by the subclass's setItem and read at the start of each binding pass; stays null until
   * an item is given.
   */
  @Bindable
  protected RingData mItem;

  /**
   * Receives views already found in the inflated layout; the subclass passes them in a fixed
   * order, and the count of observed fields goes to the parent constructor.
   */
  protected ItemRingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout itemView, TextView ivDetail, TextView ivDownload, TextView ivLike,
      ImageView ivMore, ImageView ivPlay, ImageView ivRing) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemView = itemView;
    this.ivDetail = ivDetail;
    this.ivDownload = ivDownload;
    this.ivLike = ivLike;
    this.ivMore = ivMore;
    this.ivPlay = ivPlay;
    this.ivRing = ivRing;
  }

  public abstract void setItem(@Nullable RingData item);

  @Nullable
  public RingData getItem() {
    return mItem;
  }

  @NonNull
  public static ItemRingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRingBinding>inflateInternal(inflater, R.layout.item_ring, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the returned root is not attached to any view group.
    return ViewDataBinding.<ItemRingBinding>inflateInternal(inflater, R.layout.item_ring, null, false, component);
  }

  public static ItemRingBinding bind(@NonNull View view) {
    // Same as the two-argument form with the default component filled in.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRingBinding)bind(component, view, R.layout.item_ring);
  }
}
