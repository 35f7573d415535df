/*
 * Binds the view_ringtone_collection layout, a ConstraintLayout holding a RecyclerView and two
 * labels, to typed fields. The inflate overloads inflate the layout and pass the root to bind.
 * bind fetches the three children in a fixed order and either returns a binding or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.brilerix.shenjuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilerix.shenjuan.R;

public final class ViewRingtoneCollectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView layoutRc;

  @NonNull
  public final TextView tvRingHotLabel;

  @NonNull
  public final TextView tvRingLabel;

  /**
   * Private; bind calls it only after layoutRc and both labels are found.
   */
  private ViewRingtoneCollectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView layoutRc, @NonNull TextView tvRingHotLabel,
      @NonNull TextView tvRingLabel) {
    this.rootView = rootView;
    this.layoutRc = layoutRc;
    this.tvRingHotLabel = tvRingHotLabel;
    this.tvRingLabel = tvRingLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRingtoneCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no parent view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRingtoneCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the view is added manually below, which
    // requires a non-null parent in that case.
    View root = inflater.inflate(R.layout.view_ringtone_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRingtoneCollectionBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id left at the failing resource, so the exception below
    // reports that view.
    missingId: {
      id = R.id.layout_rc;
      RecyclerView layoutRc = ViewBindings.findChildViewById(rootView, id);
      if (layoutRc == null) {
        break missingId;
      }

      id = R.id.tv_ring_hot_label;
      TextView tvRingHotLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRingHotLabel == null) {
        break missingId;
      }

      id = R.id.tv_ring_label;
      TextView tvRingLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRingLabel == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new ViewRingtoneCollectionBinding((ConstraintLayout) rootView, layoutRc,
          tvRingHotLabel, tvRingLabel);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
