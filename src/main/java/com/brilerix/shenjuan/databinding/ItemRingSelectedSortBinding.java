/*
 * Binds the item_ring_selected_sort layout's cover image and line view to fields. inflate inflates
 * detached, attaches to the parent when asked, and passes the root to bind. bind checks img_cover
 * first and then view_line, throwing a NullPointerException named after the first one missing.
 */
package com.brilerix.shenjuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilerix.shenjuan.R;

public final class ItemRingSelectedSortBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final View viewLine;

  private ItemRingSelectedSortBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgCover, @NonNull View viewLine) {
    this.rootView = rootView;
    this.imgCover = imgCover;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRingSelectedSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRingSelectedSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens only through the explicit addView; parent must not be null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_ring_selected_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRingSelectedSortBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_cover;
      ImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Both lookups succeeded; a root of any other type than ConstraintLayout fails the cast.
      return new ItemRingSelectedSortBinding((ConstraintLayout) rootView, imgCover, viewLine);
    }
    // id still holds the failed lookup, so with both views missing the message names img_cover.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
