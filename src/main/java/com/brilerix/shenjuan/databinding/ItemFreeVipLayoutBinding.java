/*
 * Wraps the item_free_vip_layout layout: a LinearLayout root with three ImageViews, a user photo
 * ImageView and two TextViews. inflate inflates detached, adds the view to parent only when
 * attachToParent is true, and hands the root to bind. bind looks up all six children in
 * declaration order and builds the binding only if every lookup succeeds. Otherwise it throws a
 * NullPointerException naming the first ID that was missing.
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

public final class ItemFreeVipLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * img1 to img3 are three separate children found by the IDs img_1, img_2 and img_3.
   */
  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView imgUserPhoto;

  /**
   * Looked up by tv_date and typed as a TextView; the binding does not set its text.
   */
  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvUserNickname;

  /**
   * Private constructor; instances come only from bind, after every view has been found.
   */
  private ItemFreeVipLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView img1,
      @NonNull ImageView img2, @NonNull ImageView img3, @NonNull ImageView imgUserPhoto,
      @NonNull TextView tvDate, @NonNull TextView tvUserNickname) {
    this.rootView = rootView;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.imgUserPhoto = imgUserPhoto;
    this.tvDate = tvDate;
    this.tvUserNickname = tvUserNickname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFreeVipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFreeVipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the item root is returned; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_free_vip_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFreeVipLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups run in order, and the first null breaks out. For example, if img_3 is absent,
    // img_user_photo, tv_date and tv_user_nickname are never searched and the message names img_3.
    missingId: {
      id = R.id.img_1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img_2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img_3;
      ImageView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.img_user_photo;
      ImageView imgUserPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgUserPhoto == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_user_nickname;
      TextView tvUserNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNickname == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the root must be a LinearLayout for the
      // unchecked cast.
      return new ItemFreeVipLayoutBinding((LinearLayout) rootView, img1, img2, img3, imgUserPhoto,
          tvDate, tvUserNickname);
    }
    // Turns the ID held at the break into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
