/*
 * Binds the item_ring_detail_play_list layout's image view and three text views to fields. inflate
 * always inflates detached, attaches the root to the parent itself when asked, and returns bind on
 * that root. bind checks the four views in order and throws a NullPointerException naming the
 * first one it can't find.
 */
package com.brilerix.shenjuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilerix.shenjuan.R;

public final class ItemRingDetailPlayListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgSettingRing;

  @NonNull
  public final TextView tvPlayIndex;

  @NonNull
  public final TextView tvPlayTitle;

  @NonNull
  public final TextView tvRingAuthor;

  private ItemRingDetailPlayListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgSettingRing, @NonNull TextView tvPlayIndex,
      @NonNull TextView tvPlayTitle, @NonNull TextView tvRingAuthor) {
    this.rootView = rootView;
    this.imgSettingRing = imgSettingRing;
    this.tvPlayIndex = tvPlayIndex;
    this.tvPlayTitle = tvPlayTitle;
    this.tvRingAuthor = tvRingAuthor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRingDetailPlayListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false return a root that is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRingDetailPlayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate from attaching, so the only attach is the addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_ring_detail_play_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRingDetailPlayListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order decides which view is named when more than one is absent.
      id = R.id.img_setting_ring;
      ImageView imgSettingRing = ViewBindings.findChildViewById(rootView, id);
      if (imgSettingRing == null) {
        break missingId;
      }

      id = R.id.tv_play_index;
      TextView tvPlayIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayIndex == null) {
        break missingId;
      }

      id = R.id.tv_play_title;
      TextView tvPlayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayTitle == null) {
        break missingId;
      }

      id = R.id.tv_ring_author;
      TextView tvRingAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvRingAuthor == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the root must be a ConstraintLayout or the
      // cast throws.
      return new ItemRingDetailPlayListBinding((ConstraintLayout) rootView, imgSettingRing,
          tvPlayIndex, tvPlayTitle, tvRingAuthor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in check order is reported; if tv_play_index and tv_ring_author
    // are both absent, the message names tv_play_index.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
