/*
 * Wraps the fragment_ring_selected layout: a ConstraintLayout root holding a RecyclerView, a
 * SlidingTabLayout and a ViewPager. inflate inflates detached, attaches by hand when
 * attachToParent is true, and delegates to bind. bind looks up the three children in a fixed order
 * and returns a binding only when all of them are found; otherwise it throws a
 * NullPointerException naming the first missing ID.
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
import androidx.viewpager.widget.ViewPager;

import com.brilerix.shenjuan.R;
import com.flyco.tablayout.SlidingTabLayout;

public final class FragmentRingSelectedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView layoutRc;

  @NonNull
  public final SlidingTabLayout layoutTab;

  @NonNull
  public final ViewPager layoutVp;

  private FragmentRingSelectedBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView layoutRc, @NonNull SlidingTabLayout layoutTab,
      @NonNull ViewPager layoutVp) {
    this.rootView = rootView;
    this.layoutRc = layoutRc;
    this.layoutTab = layoutTab;
    this.layoutVp = layoutVp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRingSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRingSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned view as the layout root; when attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_ring_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRingSelectedBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order layout_rc, layout_tab, layout_Vp, and the first miss skips the
    // rest. For example, if both layout_tab and layout_Vp are absent, id still holds layout_tab
    // when the error is built.
    missingId: {
      id = R.id.layout_rc;
      RecyclerView layoutRc = ViewBindings.findChildViewById(rootView, id);
      if (layoutRc == null) {
        break missingId;
      }

      id = R.id.layout_tab;
      SlidingTabLayout layoutTab = ViewBindings.findChildViewById(rootView, id);
      if (layoutTab == null) {
        break missingId;
      }

      // The resource ID is spelled layout_Vp and must match the layout file exactly.
      id = R.id.layout_Vp;
      ViewPager layoutVp = ViewBindings.findChildViewById(rootView, id);
      if (layoutVp == null) {
        break missingId;
      }

      // Reached only when all three views were found; the unchecked cast requires the root to be a
      // ConstraintLayout.
      return new FragmentRingSelectedBinding((ConstraintLayout) rootView, layoutRc, layoutTab,
          layoutVp);
    }
    // Resolves whichever ID id held at the break into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
