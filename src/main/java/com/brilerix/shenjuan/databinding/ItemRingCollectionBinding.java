/*
 * Binds the four child views of the item_ring_collection layout to fields, after checking that
 * each one exists. inflate always inflates without attaching, adds the root to the parent itself
 * when asked, and then hands the root to bind. bind looks the views up in a fixed order and stops
 * at the first one it can't find, then throws a NullPointerException naming that view's resource.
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

public final class ItemRingCollectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final TextView tvCollectionName;

  @NonNull
  public final View viewLine;

  private ItemRingCollectionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgCover,
      @NonNull LinearLayout layoutBottom, @NonNull TextView tvCollectionName,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.imgCover = imgCover;
    this.layoutBottom = layoutBottom;
    this.tvCollectionName = tvCollectionName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRingCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRingCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here means attaching happens only through the addView below; when attachToParent is
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.item_ring_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRingCollectionBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up, so after a break it still names the view that was not found.
    int id;
    missingId: {
      id = R.id.img_cover;
      ImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.tv_collection_name;
      TextView tvCollectionName = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectionName == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; a root that isn't a ConstraintLayout throws
      // ClassCastException here.
      return new ItemRingCollectionBinding((ConstraintLayout) rootView, imgCover, layoutBottom,
          tvCollectionName, viewLine);
    }
    // getResourceName turns the id into its full resource name for the message; if
    // tv_collection_name and view_line are both missing, only tv_collection_name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
