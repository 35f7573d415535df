/*
 * Wraps the dialog_ring_list_setting layout with typed references to its frame and its six text
 * views. inflate creates the tree without attaching it, adds it to a parent if asked, and then
 * calls bind. bind resolves each child id in a fixed order, and the first absent one stops binding
 * with a NullPointerException naming that id. layoutBg is not a child lookup but the root view
 * itself, so getRoot and layoutBg return the same object.
 */
package com.brilerix.shenjuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilerix.shenjuan.R;

public final class DialogRingListSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutBg;

  @NonNull
  public final FrameLayout layoutFrame;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvSetClockRing;

  @NonNull
  public final TextView tvSetMailRing;

  @NonNull
  public final TextView tvSetPhoneRing;

  @NonNull
  public final TextView tvSetTipsRing;

  private DialogRingListSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutBg, @NonNull FrameLayout layoutFrame,
      @NonNull TextView tvClose, @NonNull TextView tvDialogTitle, @NonNull TextView tvSetClockRing,
      @NonNull TextView tvSetMailRing, @NonNull TextView tvSetPhoneRing,
      @NonNull TextView tvSetTipsRing) {
    this.rootView = rootView;
    this.layoutBg = layoutBg;
    this.layoutFrame = layoutFrame;
    this.tvClose = tvClose;
    this.tvDialogTitle = tvDialogTitle;
    this.tvSetClockRing = tvSetClockRing;
    this.tvSetMailRing = tvSetMailRing;
    this.tvSetPhoneRing = tvSetPhoneRing;
    this.tvSetTipsRing = tvSetTipsRing;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRingListSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRingListSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout params here. Attaching is done by addView,
    // so bind always receives the layout root itself rather than the parent.
    View root = inflater.inflate(R.layout.dialog_ring_list_setting, parent, false);
    // Requires a non-null parent when true, otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRingListSettingBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing child view and reports its id.
    int id;
    // Lookup order is layout_frame, tv_close and tv_dialog_title, then the four ring setting
    // labels. With tv_close and tv_set_mail_ring both absent, the error names tv_close.
    missingId: {
      // Taken straight from the argument with no id check. A root that is not a ConstraintLayout
      // throws ClassCastException at this cast, before any child lookup.
      ConstraintLayout layoutBg = (ConstraintLayout) rootView;

      id = R.id.layout_frame;
      FrameLayout layoutFrame = ViewBindings.findChildViewById(rootView, id);
      if (layoutFrame == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_set_clock_ring;
      TextView tvSetClockRing = ViewBindings.findChildViewById(rootView, id);
      if (tvSetClockRing == null) {
        break missingId;
      }

      id = R.id.tv_set_mail_ring;
      TextView tvSetMailRing = ViewBindings.findChildViewById(rootView, id);
      if (tvSetMailRing == null) {
        break missingId;
      }

      id = R.id.tv_set_phone_ring;
      TextView tvSetPhoneRing = ViewBindings.findChildViewById(rootView, id);
      if (tvSetPhoneRing == null) {
        break missingId;
      }

      id = R.id.tv_set_tips_ring;
      TextView tvSetTipsRing = ViewBindings.findChildViewById(rootView, id);
      if (tvSetTipsRing == null) {
        break missingId;
      }

      return new DialogRingListSettingBinding((ConstraintLayout) rootView, layoutBg, layoutFrame,
          tvClose, tvDialogTitle, tvSetClockRing, tvSetMailRing, tvSetPhoneRing, tvSetTipsRing);
    }
    // getResourceName gives the full package:type/entry name of the last id assigned before the
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
