/*
 * Abstract data binding of the about screen. It holds the title bar view and the page variable,
 * and its static inflate and bind factories all pass the layout id R.layout.activity_about to
 * ViewDataBinding. The concrete class that the mapper returns for that layout implements setPage
 * and the binding itself.
 */
package com.brilerix.shenjuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilerix.shenjuan.R;
import com.brilerix.shenjuan.activity.AboutActivity;
import com.brilerix.shenjuan.view.TitleBarView;

/**
 * Data binding for R.layout.activity_about; the page variable is the AboutActivity whose
 * versionDes the layout shows.
 */
public abstract class ActivityAboutBinding extends ViewDataBinding {
  @NonNull
  public final TitleBarView layoutTitleBar;

  /**
   * Set only through setPage, which also marks the binding dirty.
   */
  @Bindable
  protected AboutActivity mPage;

  protected ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBarView layoutTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitleBar = layoutTitleBar;
  }

  public abstract void setPage(@Nullable AboutActivity page);

  @Nullable
  public AboutActivity getPage() {
    return mPage;
  }

  /**
   * The factories without a component pass DataBindingUtil's default component on to their
   * deprecated twins.
   */
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root only supplies layout params.
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, null, false, component);
  }

  public static ActivityAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the mapper rejects it unless its root tag is that of
    // activity_about.
    return (ActivityAboutBinding)bind(component, view, R.layout.activity_about);
  }
}
