/*
 * Wraps the fragment_mine layout, whose root is a LinearLayout, with typed references to
 * twenty-one required children: four ImageViews, nine LinearLayouts, an ATNativeAdView, six
 * TextViews and a top View. inflate builds the tree detached, adds it to the parent only on
 * request, then passes it to bind. bind looks up each id in a fixed order and either returns a
 * fully populated binding or throws NullPointerException naming the first absent id. Nothing is
 * bound partially, because the constructor runs only after every lookup succeeds.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilerix.shenjuan.R;
import com.anythink.nativead.api.ATNativeAdView;

public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgRingMyCollect;

  @NonNull
  public final ImageView imgRingMyDownload;

  @NonNull
  public final ImageView imgUserPhoto;

  @NonNull
  public final ImageView imgVip;

  @NonNull
  public final LinearLayout llAbout;

  @NonNull
  public final LinearLayout llToBuyVip;

  @NonNull
  public final LinearLayout llToFree;

  @NonNull
  public final LinearLayout llToLogin;

  @NonNull
  public final LinearLayout llUserAgreement;

  @NonNull
  public final LinearLayout llUserDeleteUser;

  @NonNull
  public final LinearLayout llUserFeedback;

  @NonNull
  public final LinearLayout llUserLoginout;

  @NonNull
  public final LinearLayout llUserPrivacy;

  /**
   * Typed as the ad library's ATNativeAdView, so the layout element with this id must be that
   * class or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final ATNativeAdView nativeAdView;

  @NonNull
  public final TextView tvBeian;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvUserNickname;

  @NonNull
  public final TextView tvVip;

  @NonNull
  public final TextView tvVipDate;

  @NonNull
  public final TextView tvVipType;

  /**
   * A plain View, so any widget type with the view_top id is accepted.
   */
  @NonNull
  public final View viewTop;

  /**
   * Arguments follow the same order as the lookups in bind. Because many share a type, swapping
   * two same-typed arguments would still compile but bind the wrong views.
   */
  private FragmentMineBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgRingMyCollect,
      @NonNull ImageView imgRingMyDownload, @NonNull ImageView imgUserPhoto,
      @NonNull ImageView imgVip, @NonNull LinearLayout llAbout, @NonNull LinearLayout llToBuyVip,
      @NonNull LinearLayout llToFree, @NonNull LinearLayout llToLogin,
      @NonNull LinearLayout llUserAgreement, @NonNull LinearLayout llUserDeleteUser,
      @NonNull LinearLayout llUserFeedback, @NonNull LinearLayout llUserLoginout,
      @NonNull LinearLayout llUserPrivacy, @NonNull ATNativeAdView nativeAdView,
      @NonNull TextView tvBeian, @NonNull TextView tvUserId, @NonNull TextView tvUserNickname,
      @NonNull TextView tvVip, @NonNull TextView tvVipDate, @NonNull TextView tvVipType,
      @NonNull View viewTop) {
    this.rootView = rootView;
    this.imgRingMyCollect = imgRingMyCollect;
    this.imgRingMyDownload = imgRingMyDownload;
    this.imgUserPhoto = imgUserPhoto;
    this.imgVip = imgVip;
    this.llAbout = llAbout;
    this.llToBuyVip = llToBuyVip;
    this.llToFree = llToFree;
    this.llToLogin = llToLogin;
    this.llUserAgreement = llUserAgreement;
    this.llUserDeleteUser = llUserDeleteUser;
    this.llUserFeedback = llUserFeedback;
    this.llUserLoginout = llUserLoginout;
    this.llUserPrivacy = llUserPrivacy;
    this.nativeAdView = nativeAdView;
    this.tvBeian = tvBeian;
    this.tvUserId = tvUserId;
    this.tvUserNickname = tvUserNickname;
    this.tvVip = tvVip;
    this.tvVipDate = tvVipDate;
    this.tvVipType = tvVipType;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the LinearLayout root that bind casts. Attaching
    // happens at addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing child view and reports its id.
    int id;
    // Each failed lookup breaks out with id left at the value that just failed. For example, with
    // ll_to_free and tv_vip_date both absent, lookups stop at ll_to_free, the seventh, and the
    // later ids are never tried.
    missingId: {
      id = R.id.img_ring_my_collect;
      ImageView imgRingMyCollect = ViewBindings.findChildViewById(rootView, id);
      if (imgRingMyCollect == null) {
        break missingId;
      }

      id = R.id.img_ring_my_download;
      ImageView imgRingMyDownload = ViewBindings.findChildViewById(rootView, id);
      if (imgRingMyDownload == null) {
        break missingId;
      }

      id = R.id.img_user_photo;
      ImageView imgUserPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgUserPhoto == null) {
        break missingId;
      }

      id = R.id.img_vip;
      ImageView imgVip = ViewBindings.findChildViewById(rootView, id);
      if (imgVip == null) {
        break missingId;
      }

      id = R.id.ll_about;
      LinearLayout llAbout = ViewBindings.findChildViewById(rootView, id);
      if (llAbout == null) {
        break missingId;
      }

      id = R.id.ll_to_buy_vip;
      LinearLayout llToBuyVip = ViewBindings.findChildViewById(rootView, id);
      if (llToBuyVip == null) {
        break missingId;
      }

      id = R.id.ll_to_free;
      LinearLayout llToFree = ViewBindings.findChildViewById(rootView, id);
      if (llToFree == null) {
        break missingId;
      }

      id = R.id.ll_to_login;
      LinearLayout llToLogin = ViewBindings.findChildViewById(rootView, id);
      if (llToLogin == null) {
        break missingId;
      }

      id = R.id.ll_user_agreement;
      LinearLayout llUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (llUserAgreement == null) {
        break missingId;
      }

      id = R.id.ll_user_delete_user;
      LinearLayout llUserDeleteUser = ViewBindings.findChildViewById(rootView, id);
      if (llUserDeleteUser == null) {
        break missingId;
      }

      id = R.id.ll_user_feedback;
      LinearLayout llUserFeedback = ViewBindings.findChildViewById(rootView, id);
      if (llUserFeedback == null) {
        break missingId;
      }

      id = R.id.ll_user_loginout;
      LinearLayout llUserLoginout = ViewBindings.findChildViewById(rootView, id);
      if (llUserLoginout == null) {
        break missingId;
      }

      id = R.id.ll_user_privacy;
      LinearLayout llUserPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (llUserPrivacy == null) {
        break missingId;
      }

      // The lookup result is cast to ATNativeAdView on assignment, so a different view class under
      // this id throws ClassCastException instead of the missing-view error.
      id = R.id.native_ad_view;
      ATNativeAdView nativeAdView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdView == null) {
        break missingId;
      }

      id = R.id.tv_beian;
      TextView tvBeian = ViewBindings.findChildViewById(rootView, id);
      if (tvBeian == null) {
        break missingId;
      }

      id = R.id.tv_user_id;
      TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.tv_user_nickname;
      TextView tvUserNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNickname == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      TextView tvVip = ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      id = R.id.tv_vip_date;
      TextView tvVipDate = ViewBindings.findChildViewById(rootView, id);
      if (tvVipDate == null) {
        break missingId;
      }

      id = R.id.tv_vip_type;
      TextView tvVipType = ViewBindings.findChildViewById(rootView, id);
      if (tvVipType == null) {
        break missingId;
      }

      // view_top is also looked up by FragmentHomeBinding, but each search is scoped to this
      // rootView, so the two layouts do not interfere.
      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Runs only when all twenty-one lookups returned non-null views. The LinearLayout cast is
      // the last check and throws ClassCastException if the layout root type differs.
      return new FragmentMineBinding((LinearLayout) rootView, imgRingMyCollect, imgRingMyDownload,
          imgUserPhoto, imgVip, llAbout, llToBuyVip, llToFree, llToLogin, llUserAgreement,
          llUserDeleteUser, llUserFeedback, llUserLoginout, llUserPrivacy, nativeAdView, tvBeian,
          tvUserId, tvUserNickname, tvVip, tvVipDate, tvVipType, viewTop);
    }
    // id still holds the failing lookup's resource id; getResourceName turns it into its
    // package:type/entry name, so the message points at the exact layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
