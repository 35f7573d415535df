/*
 * Holds typed references to the views of the activity_video_ringback_tone layout: a
 * ConstraintLayout root with a button, a TitleBarView, a MyJzPlayer, a TextView and a plain View.
 * inflate loads the layout and delegates to bind. bind looks up each child by id and builds the
 * binding only when all five are present. Otherwise it throws a NullPointerException carrying the
 * resource name of the first missing id.
 */
package com.brilerix.shenjuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilerix.shenjuan.R;
import com.brilerix.shenjuan.base.MyJzPlayer;
import com.brilerix.shenjuan.view.TitleBarView;

public final class ActivityVideoRingbackToneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSetRing;

  @NonNull
  public final TitleBarView layoutTitleBar;

  /**
   * The lookup result is assigned to a MyJzPlayer variable, so the view with id layout_video must
   * be that class or a subclass, or the assignment throws ClassCastException.
   */
  @NonNull
  public final MyJzPlayer layoutVideo;

  @NonNull
  public final TextView tvCallingShow;

  /**
   * Declared as plain View, so bind accepts any view type under view_video.
   */
  @NonNull
  public final View viewVideo;

  private ActivityVideoRingbackToneBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSetRing, @NonNull TitleBarView layoutTitleBar,
      @NonNull MyJzPlayer layoutVideo, @NonNull TextView tvCallingShow, @NonNull View viewVideo) {
    this.rootView = rootView;
    this.btnSetRing = btnSetRing;
    this.layoutTitleBar = layoutTitleBar;
    this.layoutVideo = layoutVideo;
    this.tvCallingShow = tvCallingShow;
    this.viewVideo = viewVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoRingbackToneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoRingbackToneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives the root its layout params without adding it;
    // attachment, if requested, happens on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_video_ringback_tone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoRingbackToneBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The first null lookup jumps past the constructor call to the error path. Lookups follow
    // field order, and that order decides which id is reported when several are missing.
    missingId: {
      id = R.id.btn_set_ring;
      Button btnSetRing = ViewBindings.findChildViewById(rootView, id);
      if (btnSetRing == null) {
        break missingId;
      }

      id = R.id.layout_title_bar;
      TitleBarView layoutTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleBar == null) {
        break missingId;
      }

      id = R.id.layout_video;
      MyJzPlayer layoutVideo = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideo == null) {
        break missingId;
      }

      id = R.id.tv_calling_show;
      TextView tvCallingShow = ViewBindings.findChildViewById(rootView, id);
      if (tvCallingShow == null) {
        break missingId;
      }

      id = R.id.view_video;
      View viewVideo = ViewBindings.findChildViewById(rootView, id);
      if (viewVideo == null) {
        break missingId;
      }

      return new ActivityVideoRingbackToneBinding((ConstraintLayout) rootView, btnSetRing,
          layoutTitleBar, layoutVideo, tvCallingShow, viewVideo);
    }
    // Reached only through a break, so id always holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
