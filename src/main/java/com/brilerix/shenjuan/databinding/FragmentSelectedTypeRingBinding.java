/*
 * Wraps the fragment_selected_type_ring layout, whose ConstraintLayout root holds one
 * RecyclerView. Both inflate overloads inflate the layout detached, attach it by hand only when
 * attachToParent is true, and end in bind. bind returns a binding when layout_rc is found under
 * the root, and otherwise throws a NullPointerException naming that ID.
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

public final class FragmentSelectedTypeRingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView layoutRc;

  private FragmentSelectedTypeRingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView layoutRc) {
    this.rootView = rootView;
    this.layoutRc = layoutRc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectedTypeRingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectedTypeRingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_selected_type_ring, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectedTypeRingBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block exits on the first failed lookup, leaving id set to the missing ID for the
    // error below.
    missingId: {
      id = R.id.layout_rc;
      RecyclerView layoutRc = ViewBindings.findChildViewById(rootView, id);
      if (layoutRc == null) {
        break missingId;
      }

      // The root is cast unchecked, so it must be a ConstraintLayout.
      return new FragmentSelectedTypeRingBinding((ConstraintLayout) rootView, layoutRc);
    }
    // Converts the missing ID into its resource name before throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
