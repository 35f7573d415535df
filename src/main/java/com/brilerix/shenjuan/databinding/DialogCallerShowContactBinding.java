/*
 * Holds typed references to the activity-independent dialog_caller_show_contact layout: a
 * ConstraintLayout root and four required text views. inflate loads the layout and passes the root
 * to bind. bind looks up each text view by id and builds the binding only when all four exist, and
 * otherwise throws a NullPointerException naming the first missing id.
 */
package com.brilerix.shenjuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilerix.shenjuan.R;

public final class DialogCallerShowContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAllContact;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance has passed bind's null checks.
   */
  private DialogCallerShowContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAllContact, @NonNull TextView tvCancel, @NonNull TextView tvSubmit,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvAllContact = tvAllContact;
    this.tvCancel = tvCancel;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCallerShowContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCallerShowContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the root keeps layout params from the parent while the attach
    // step stays under this method's control.
    View root = inflater.inflate(R.layout.dialog_caller_show_contact, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCallerShowContactBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order. For example, if tv_cancel and tv_title are both missing,
    // tv_all_contact succeeds, tv_cancel breaks out first, and only tv_cancel is named.
    missingId: {
      id = R.id.tv_all_contact;
      TextView tvAllContact = ViewBindings.findChildViewById(rootView, id);
      if (tvAllContact == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; any other root type throws ClassCastException
      // after the lookups succeed.
      return new DialogCallerShowContactBinding((ConstraintLayout) rootView, tvAllContact, tvCancel,
          tvSubmit, tvTitle);
    }
    // id holds the last id tried, which is the missing one because only a break reaches here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
