/*
 * Wraps the item_hot_ring layout: a LinearLayout root with a cover image, three text actions,
 * three image controls, an expandable LinearLayout, two TextViews and a divider View. inflate
 * inflates detached, adds the view to parent when asked, and delegates to bind. bind runs eleven
 * ID lookups in a fixed order and takes layoutItem from the root itself, so twelve view fields are
 * filled without a search. Any missing child stops the chain and raises a NullPointerException
 * naming that ID.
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

public final class ItemHotRingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCover;

  /**
   * Despite the iv prefix, this is looked up as a TextView, so it takes text APIs rather than
   * image ones.
   */
  @NonNull
  public final TextView ivDetail;

  /**
   * Also a TextView, found by iv_download.
   */
  @NonNull
  public final TextView ivDownload;

  /**
   * A TextView found by iv_like, like the other two iv text fields.
   */
  @NonNull
  public final TextView ivLike;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivRing;

  /**
   * A LinearLayout child found by layout_expand, separate from the root.
   */
  @NonNull
  public final LinearLayout layoutExpand;

  /**
   * Holds the same instance as the private rootView, so layoutItem and getRoot() return one
   * object.
   */
  @NonNull
  public final LinearLayout layoutItem;

  @NonNull
  public final TextView tvRingName;

  @NonNull
  public final TextView tvRingTime;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private; bind calls it only after all eleven lookups have returned non-null.
   */
  private ItemHotRingBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgCover,
      @NonNull TextView ivDetail, @NonNull TextView ivDownload, @NonNull TextView ivLike,
      @NonNull ImageView ivMore, @NonNull ImageView ivPlay, @NonNull ImageView ivRing,
      @NonNull LinearLayout layoutExpand, @NonNull LinearLayout layoutItem,
      @NonNull TextView tvRingName, @NonNull TextView tvRingTime, @NonNull View viewLine) {
    this.rootView = rootView;
    this.imgCover = imgCover;
    this.ivDetail = ivDetail;
    this.ivDownload = ivDownload;
    this.ivLike = ivLike;
    this.ivMore = ivMore;
    this.ivPlay = ivPlay;
    this.ivRing = ivRing;
    this.layoutExpand = layoutExpand;
    this.layoutItem = layoutItem;
    this.tvRingName = tvRingName;
    this.tvRingTime = tvRingTime;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotRingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotRingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the item root; a null parent with
    // attachToParent true makes addView fail.
    View root = inflater.inflate(R.layout.item_hot_ring, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotRingBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run from img_cover through view_line and the first miss breaks out. For example,
    // if iv_play is missing, iv_ring and every later ID are never searched, and id still holds
    // iv_play.
    missingId: {
      id = R.id.img_cover;
      ImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.iv_detail;
      TextView ivDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivDetail == null) {
        break missingId;
      }

      id = R.id.iv_download;
      TextView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.iv_like;
      TextView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_ring;
      ImageView ivRing = ViewBindings.findChildViewById(rootView, id);
      if (ivRing == null) {
        break missingId;
      }

      id = R.id.layout_expand;
      LinearLayout layoutExpand = ViewBindings.findChildViewById(rootView, id);
      if (layoutExpand == null) {
        break missingId;
      }

      // The root view itself is the item layout.
      LinearLayout layoutItem = (LinearLayout) rootView;

      id = R.id.tv_ring_name;
      TextView tvRingName = ViewBindings.findChildViewById(rootView, id);
      if (tvRingName == null) {
        break missingId;
      }

      id = R.id.tv_ring_time;
      TextView tvRingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRingTime == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Both rootView and layoutItem are the same LinearLayout; the cast requires the layout's
      // root to be one.
      return new ItemHotRingBinding((LinearLayout) rootView, imgCover, ivDetail, ivDownload, ivLike,
          ivMore, ivPlay, ivRing, layoutExpand, layoutItem, tvRingName, tvRingTime, viewLine);
    }
    // Reports the ID held at the break by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
