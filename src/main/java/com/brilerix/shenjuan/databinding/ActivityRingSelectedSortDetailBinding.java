/*
 * Wraps the activity_ring_selected_sort_detail layout and exposes its RecyclerView and its
 * TitleBarView, whose id is layout_title, as typed fields. inflate builds the tree and hands it to
 * bind. bind looks up both children in order and either returns the binding or throws a
 * NullPointerException that carries the resource name of the missing id.
 */
package com.brilerix.shenjuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilerix.shenjuan.R;
import com.brilerix.shenjuan.view.TitleBarView;

public final class ActivityRingSelectedSortDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView layoutRc;

  @NonNull
  public final TitleBarView layoutTitle;

  private ActivityRingSelectedSortDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView layoutRc, @NonNull TitleBarView layoutTitle) {
    this.rootView = rootView;
    this.layoutRc = layoutRc;
    this.layoutTitle = layoutTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRingSelectedSortDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRingSelectedSortDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added by hand when requested, so bind always receives the
    // layout root; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_ring_selected_sort_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRingSelectedSortDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is tracked across the block so the throw can name it; for example, if layout_rc is
    // missing the second lookup never runs.
    missingId: {
      id = R.id.layout_rc;
      RecyclerView layoutRc = ViewBindings.findChildViewById(rootView, id);
      if (layoutRc == null) {
        break missingId;
      }

      id = R.id.layout_title;
      TitleBarView layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new ActivityRingSelectedSortDetailBinding((ConstraintLayout) rootView, layoutRc,
          layoutTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
