/*
 * Holds typed references to the views of the activity_vip layout: a ConstraintLayout root and
 * fourteen required children. These are two images, a RecyclerView, a ScrollView, a TitleBarView,
 * an inner ConstraintLayout, a RadioGroup with two RadioButtons, and five text views. inflate
 * loads the layout and hands it to bind. bind looks up each child by id in field order and
 * constructs the binding only once all fourteen are found. The first id that cannot be found stops
 * the lookups and is reported by resource name in a NullPointerException.
 */
package com.brilerix.shenjuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilerix.shenjuan.R;
import com.brilerix.shenjuan.view.TitleBarView;

public final class ActivityVipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgVipBg;

  @NonNull
  public final ImageView imgVipRights;

  /**
   * Only the reference is held; this class sets no adapter or layout manager on the RecyclerView,
   * so callers must supply whatever it needs to show items.
   */
  @NonNull
  public final RecyclerView layoutRcVip;

  @NonNull
  public final ScrollView layoutScroll;

  @NonNull
  public final TitleBarView layoutTitleBar;

  /**
   * A descendant of the root found by id, so it is a different view from the one getRoot returns.
   */
  @NonNull
  public final ConstraintLayout layoutVip;

  @NonNull
  public final RadioButton rbAlipayPay;

  /**
   * The group and both buttons are stored as separate fields, and bind does not check how they are
   * nested, only that each id exists.
   */
  @NonNull
  public final RadioGroup rbGroup;

  @NonNull
  public final RadioButton rbWechatPay;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPayAgreement;

  @NonNull
  public final TextView tvVipDate;

  @NonNull
  public final TextView tvVipNameLabel;

  @NonNull
  public final TextView tvVipWelcomeLabel;

  /**
   * Private, so every binding passes through bind and no field can be null.
   */
  private ActivityVipBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgVipBg,
      @NonNull ImageView imgVipRights, @NonNull RecyclerView layoutRcVip,
      @NonNull ScrollView layoutScroll, @NonNull TitleBarView layoutTitleBar,
      @NonNull ConstraintLayout layoutVip, @NonNull RadioButton rbAlipayPay,
      @NonNull RadioGroup rbGroup, @NonNull RadioButton rbWechatPay, @NonNull TextView tvPay,
      @NonNull TextView tvPayAgreement, @NonNull TextView tvVipDate,
      @NonNull TextView tvVipNameLabel, @NonNull TextView tvVipWelcomeLabel) {
    this.rootView = rootView;
    this.imgVipBg = imgVipBg;
    this.imgVipRights = imgVipRights;
    this.layoutRcVip = layoutRcVip;
    this.layoutScroll = layoutScroll;
    this.layoutTitleBar = layoutTitleBar;
    this.layoutVip = layoutVip;
    this.rbAlipayPay = rbAlipayPay;
    this.rbGroup = rbGroup;
    this.rbWechatPay = rbWechatPay;
    this.tvPay = tvPay;
    this.tvPayAgreement = tvPayAgreement;
    this.tvVipDate = tvVipDate;
    this.tvVipNameLabel = tvVipNameLabel;
    this.tvVipWelcomeLabel = tvVipWelcomeLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment is handled separately so the returned
    // binding always wraps the layout root.
    View root = inflater.inflate(R.layout.activity_vip, parent, false);
    // A true flag with a null parent would fail at addView, so attaching requires a real
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Fourteen lookups share one error path. For example, if only tv_vip_date is missing, the
    // first eleven succeed, the twelfth breaks out, and the message names tv_vip_date. If several
    // ids are missing, only the earliest in this order is reported.
    missingId: {
      id = R.id.img_vip_bg;
      ImageView imgVipBg = ViewBindings.findChildViewById(rootView, id);
      if (imgVipBg == null) {
        break missingId;
      }

      id = R.id.img_vip_rights;
      ImageView imgVipRights = ViewBindings.findChildViewById(rootView, id);
      if (imgVipRights == null) {
        break missingId;
      }

      id = R.id.layout_rc_vip;
      RecyclerView layoutRcVip = ViewBindings.findChildViewById(rootView, id);
      if (layoutRcVip == null) {
        break missingId;
      }

      id = R.id.layout_scroll;
      ScrollView layoutScroll = ViewBindings.findChildViewById(rootView, id);
      if (layoutScroll == null) {
        break missingId;
      }

      id = R.id.layout_title_bar;
      TitleBarView layoutTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleBar == null) {
        break missingId;
      }

      id = R.id.layout_vip;
      ConstraintLayout layoutVip = ViewBindings.findChildViewById(rootView, id);
      if (layoutVip == null) {
        break missingId;
      }

      id = R.id.rb_alipay_pay;
      RadioButton rbAlipayPay = ViewBindings.findChildViewById(rootView, id);
      if (rbAlipayPay == null) {
        break missingId;
      }

      id = R.id.rb_group;
      RadioGroup rbGroup = ViewBindings.findChildViewById(rootView, id);
      if (rbGroup == null) {
        break missingId;
      }

      id = R.id.rb_wechat_pay;
      RadioButton rbWechatPay = ViewBindings.findChildViewById(rootView, id);
      if (rbWechatPay == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_pay_agreement;
      TextView tvPayAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvPayAgreement == null) {
        break missingId;
      }

      id = R.id.tv_vip_date;
      TextView tvVipDate = ViewBindings.findChildViewById(rootView, id);
      if (tvVipDate == null) {
        break missingId;
      }

      id = R.id.tv_vip_name_label;
      TextView tvVipNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvVipNameLabel == null) {
        break missingId;
      }

      id = R.id.tv_vip_welcome_label;
      TextView tvVipWelcomeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvVipWelcomeLabel == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after every lookup succeeded, so a wrong root type
      // surfaces as ClassCastException rather than a missing-view error.
      return new ActivityVipBinding((ConstraintLayout) rootView, imgVipBg, imgVipRights,
          layoutRcVip, layoutScroll, layoutTitleBar, layoutVip, rbAlipayPay, rbGroup, rbWechatPay,
          tvPay, tvPayAgreement, tvVipDate, tvVipNameLabel, tvVipWelcomeLabel);
    }
    // id still holds the value set just before the failing lookup, which makes the resource name
    // match the view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
