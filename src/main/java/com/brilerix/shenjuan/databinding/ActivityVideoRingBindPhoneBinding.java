/*
 * Holds typed references to the views of the activity_video_ring_bind_phone layout: a
 * ConstraintLayout root plus eight required children, among them a button, an EditText, an
 * ImageView, a TitleBarView and three text views. Both inflate overloads load the layout and pass
 * the result to bind, and bind can also be called on a view that is already inflated. bind
 * resolves every child by id before it builds the object, so every field of a returned binding is
 * set. A layout that lacks any of the ids fails with a NullPointerException naming the first id
 * that could not be found.
 */
package com.brilerix.shenjuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilerix.shenjuan.R;
import com.brilerix.shenjuan.view.TitleBarView;

public final class ActivityVideoRingBindPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final LinearLayout layoutPhone;

  @NonNull
  public final TitleBarView layoutTitleBar;

  @NonNull
  public final TextView tvPhoneHintLabel;

  @NonNull
  public final TextView tvPhoneLabel;

  @NonNull
  public final TextView tvPrivacyPolicy;

  /**
   * Private, so instances come only from bind, which has already checked every child for null.
   */
  private ActivityVideoRingBindPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnNext, @NonNull EditText etPhone, @NonNull ImageView imgCheck,
      @NonNull LinearLayout layoutPhone, @NonNull TitleBarView layoutTitleBar,
      @NonNull TextView tvPhoneHintLabel, @NonNull TextView tvPhoneLabel,
      @NonNull TextView tvPrivacyPolicy) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etPhone = etPhone;
    this.imgCheck = imgCheck;
    this.layoutPhone = layoutPhone;
    this.layoutTitleBar = layoutTitleBar;
    this.tvPhoneHintLabel = tvPhoneHintLabel;
    this.tvPhoneLabel = tvPhoneLabel;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoRingBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container: the root gets no layout params from a parent and is attached
    // nowhere, so the caller must put getRoot() into a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoRingBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // forced off here and done by hand below, so root is always the layout's own root view and
    // never the parent.
    View root = inflater.inflate(R.layout.activity_video_ring_bind_phone, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoRingBindPhoneBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out to the error path with id still holding the failing id;
    // reaching the return means all eight were found. Lookups run in field order, so if both
    // et_phone and img_check are absent, only et_phone is reported.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.img_check;
      ImageView imgCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgCheck == null) {
        break missingId;
      }

      id = R.id.layout_phone;
      LinearLayout layoutPhone = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhone == null) {
        break missingId;
      }

      id = R.id.layout_title_bar;
      TitleBarView layoutTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleBar == null) {
        break missingId;
      }

      id = R.id.tv_phone_hint_label;
      TextView tvPhoneHintLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneHintLabel == null) {
        break missingId;
      }

      id = R.id.tv_phone_label;
      TextView tvPhoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneLabel == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      return new ActivityVideoRingBindPhoneBinding((ConstraintLayout) rootView, btnNext, etPhone,
          imgCheck, layoutPhone, layoutTitleBar, tvPhoneHintLabel, tvPhoneLabel, tvPrivacyPolicy);
    }
    // getResourceName turns the int id into its full resource name, so the message shows a
    // readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
