/*
 * Declares the typed view fields and the vm variable for the activity_play_detail data-binding
 * layout, and leaves the work done at bind time to a concrete subclass. Its static inflate and
 * bind methods delegate to ViewDataBinding, which builds the binding for this layout and passes
 * the views into the constructor. Callers then attach a PlayDetailVM through setVm and read it
 * back through getVm.
 */
package com.brilerix.shenjuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilerix.shenjuan.R;
import com.brilerix.shenjuan.view.TitleBarView;
import com.brilerix.shenjuan.vm.PlayDetailVM;

public abstract class ActivityPlayDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final ImageView imgDownload;

  @NonNull
  public final ImageView imgLike;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final ImageView imgPlayList;

  @NonNull
  public final ImageView imgPlayMode;

  @NonNull
  public final ImageView imgPrevious;

  @NonNull
  public final ImageView imgRingRecord;

  @NonNull
  public final ImageView imgSettingRing;

  @NonNull
  public final ImageView ivLast;

  @NonNull
  public final TitleBarView layoutTitleBar;

  @NonNull
  public final AppCompatSeekBar musicSeekBar;

  /**
   * Holds the current view model, or null until one is set; setVm in the subclass writes it and
   * the binding pass reads it.
   */
  @Bindable
  protected PlayDetailVM mVm;

  protected ActivityPlayDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgCover, ImageView imgDownload, ImageView imgLike, ImageView imgPlay,
      ImageView imgPlayList, ImageView imgPlayMode, ImageView imgPrevious, ImageView imgRingRecord,
      ImageView imgSettingRing, ImageView ivLast, TitleBarView layoutTitleBar,
      AppCompatSeekBar musicSeekBar) {
    // _localFieldCount tells the base class how many observable fields this binding may track at
    // once.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCover = imgCover;
    this.imgDownload = imgDownload;
    this.imgLike = imgLike;
    this.imgPlay = imgPlay;
    this.imgPlayList = imgPlayList;
    this.imgPlayMode = imgPlayMode;
    this.imgPrevious = imgPrevious;
    this.imgRingRecord = imgRingRecord;
    this.imgSettingRing = imgSettingRing;
    this.ivLast = ivLast;
    this.layoutTitleBar = layoutTitleBar;
    this.musicSeekBar = musicSeekBar;
  }

  /**
   * The subclass stores the model, marks the binding dirty and requests a rebind so the new model
   * reaches the views.
   */
  public abstract void setVm(@Nullable PlayDetailVM vm);

  @Nullable
  public PlayDetailVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityPlayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the app-wide default DataBindingComponent, which is null when none has been registered.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding for it; the explicit type
    // argument gives the result this class's type.
    return ViewDataBinding.<ActivityPlayDetailBinding>inflateInternal(inflater, R.layout.activity_play_detail, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityPlayDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the parent-taking overload with no parent and no attachment.
    return ViewDataBinding.<ActivityPlayDetailBinding>inflateInternal(inflater, R.layout.activity_play_detail, null, false, component);
  }

  public static ActivityPlayDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPlayDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind resolves the binding by layout id; the cast relies on the view having
    // been inflated from activity_play_detail.
    return (ActivityPlayDetailBinding)bind(component, view, R.layout.activity_play_detail);
  }
}
