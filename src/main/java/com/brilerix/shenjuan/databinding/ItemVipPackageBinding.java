/*
 * Binds the item_vip_package layout's views to fields, looking up two images, the price row and
 * three text views by id. layoutBg is not looked up, because the root itself fills that field.
 * inflate inflates detached, attaches the root to the parent when asked, and hands it to bind.
 * bind checks six ids in a fixed order and throws a NullPointerException naming the first one
 * missing.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilerix.shenjuan.R;

public final class ItemVipPackageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgVipBg;

  @NonNull
  public final ImageView imgVipFavorable;

  @NonNull
  public final ConstraintLayout layoutBg;

  @NonNull
  public final LinearLayout layoutPrice;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvVipSort;

  /**
   * rootView and layoutBg are both received, though bind passes the same root object for each.
   */
  private ItemVipPackageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgVipBg,
      @NonNull ImageView imgVipFavorable, @NonNull ConstraintLayout layoutBg,
      @NonNull LinearLayout layoutPrice, @NonNull TextView tvOriginalPrice,
      @NonNull TextView tvPrice, @NonNull TextView tvVipSort) {
    this.rootView = rootView;
    this.imgVipBg = imgVipBg;
    this.imgVipFavorable = imgVipFavorable;
    this.layoutBg = layoutBg;
    this.layoutPrice = layoutPrice;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.tvVipSort = tvVipSort;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false defers attaching to the explicit addView, so parent must not be null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_vip_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipPackageBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup; layoutBg sets no id because it can never be missing.
    int id;
    missingId: {
      id = R.id.img_vip_bg;
      ImageView imgVipBg = ViewBindings.findChildViewById(rootView, id);
      if (imgVipBg == null) {
        break missingId;
      }

      id = R.id.img_vip_favorable;
      ImageView imgVipFavorable = ViewBindings.findChildViewById(rootView, id);
      if (imgVipFavorable == null) {
        break missingId;
      }

      // The root view itself is the background layout
      ConstraintLayout layoutBg = (ConstraintLayout) rootView;

      id = R.id.layout_price;
      LinearLayout layoutPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrice == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_vip_sort;
      TextView tvVipSort = ViewBindings.findChildViewById(rootView, id);
      if (tvVipSort == null) {
        break missingId;
      }

      // rootView and layoutBg refer to the same ConstraintLayout, so a change made through one
      // field shows through the other.
      return new ItemVipPackageBinding((ConstraintLayout) rootView, imgVipBg, imgVipFavorable,
          layoutBg, layoutPrice, tvOriginalPrice, tvPrice, tvVipSort);
    }
    // Only the first failed id in check order is named; if img_vip_favorable and tv_price are both
    // absent, img_vip_favorable is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
