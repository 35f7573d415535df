/*
 * View binding of the collect/download list screen. inflate builds the layout, and bind looks up
 * the three child views by id and returns a binding that holds them together with the root. A
 * missing view fails at bind time rather than when its field is first used.
 */
package com.brilerix.shenjuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.anythink.nativead.api.ATNativeAdView;
import com.brilerix.shenjuan.R;
import com.brilerix.shenjuan.view.TitleBarView;

/**
 * View binding for R.layout.activity_collect_download: a title bar, the list and a native ad
 * view under a LinearLayout root.
 */
public final class ActivityCollectDownloadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView layoutRc;

  @NonNull
  public final TitleBarView layoutTitleBar;

  @NonNull
  public final ATNativeAdView nativeAdView;

  private ActivityCollectDownloadBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView layoutRc, @NonNull TitleBarView layoutTitleBar,
      @NonNull ATNativeAdView nativeAdView) {
    this.rootView = rootView;
    this.layoutRc = layoutRc;
    this.layoutTitleBar = layoutTitleBar;
    this.nativeAdView = nativeAdView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that root is the layout's own root view; it is added to parent
    // afterwards when asked.
    View root = inflater.inflate(R.layout.activity_collect_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectDownloadBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id looked up, so breaking out of the block names the first view
    // that is missing.
    missingId: {
      id = R.id.layout_rc;
      RecyclerView layoutRc = ViewBindings.findChildViewById(rootView, id);
      if (layoutRc == null) {
        break missingId;
      }

      id = R.id.layout_title_bar;
      TitleBarView layoutTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleBar == null) {
        break missingId;
      }

      id = R.id.native_ad_view;
      ATNativeAdView nativeAdView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdView == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout throws ClassCastException here.
      return new ActivityCollectDownloadBinding((LinearLayout) rootView, layoutRc, layoutTitleBar,
          nativeAdView);
    }
    // Builds the message from the resource name, for example the id of native_ad_view when only
    // the ad view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
