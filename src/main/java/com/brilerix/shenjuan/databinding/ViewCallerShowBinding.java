/*
 * Binds the view_caller_show layout (a ConstraintLayout root with three images, a MyJzPlayer and
 * three text views) to typed final fields. Both inflate overloads end in bind. bind looks up each
 * required child by id and builds the binding only when all seven are found. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.brilerix.shenjuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilerix.shenjuan.R;
import com.brilerix.shenjuan.base.MyJzPlayer;

public final class ViewCallerShowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgCallEnd;

  @NonNull
  public final ImageView imgCallStart;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final MyJzPlayer layoutVideo;

  @NonNull
  public final TextView tvHowCallMe;

  @NonNull
  public final TextView tvHowCallPhoneAddress;

  @NonNull
  public final TextView tvHowCallPhoneNo;

  /**
   * Private, so an instance only comes from bind, after every child view has been checked
   * non-null.
   */
  private ViewCallerShowBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgCallEnd,
      @NonNull ImageView imgCallStart, @NonNull ImageView imgClose,
      @NonNull MyJzPlayer layoutVideo, @NonNull TextView tvHowCallMe,
      @NonNull TextView tvHowCallPhoneAddress, @NonNull TextView tvHowCallPhoneNo) {
    this.rootView = rootView;
    this.imgCallEnd = imgCallEnd;
    this.imgCallStart = imgCallStart;
    this.imgClose = imgClose;
    this.layoutVideo = layoutVideo;
    this.tvHowCallMe = tvHowCallMe;
    this.tvHowCallPhoneAddress = tvHowCallPhoneAddress;
    this.tvHowCallPhoneNo = tvHowCallPhoneNo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCallerShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCallerShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never attaches; the parent only supplies layout params. When
    // attachToParent is true, parent must be non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.view_caller_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCallerShowBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it holds the id that failed. The
    // lookup order decides which view is reported when several are absent.
    missingId: {
      id = R.id.img_call_end;
      ImageView imgCallEnd = ViewBindings.findChildViewById(rootView, id);
      if (imgCallEnd == null) {
        break missingId;
      }

      id = R.id.img_call_start;
      ImageView imgCallStart = ViewBindings.findChildViewById(rootView, id);
      if (imgCallStart == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.layout_video;
      MyJzPlayer layoutVideo = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideo == null) {
        break missingId;
      }

      id = R.id.tv_how_call_me;
      TextView tvHowCallMe = ViewBindings.findChildViewById(rootView, id);
      if (tvHowCallMe == null) {
        break missingId;
      }

      id = R.id.tv_how_call_phone_address;
      TextView tvHowCallPhoneAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvHowCallPhoneAddress == null) {
        break missingId;
      }

      id = R.id.tv_how_call_phone_no;
      TextView tvHowCallPhoneNo = ViewBindings.findChildViewById(rootView, id);
      if (tvHowCallPhoneNo == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ViewCallerShowBinding((ConstraintLayout) rootView, imgCallEnd, imgCallStart,
          imgClose, layoutVideo, tvHowCallMe, tvHowCallPhoneAddress, tvHowCallPhoneNo);
    }
    // Example: if only img_call_start is missing, id still equals R.id.img_call_start, and the
    // message ends with that id's full resource name, such as package:id/img_call_start.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
