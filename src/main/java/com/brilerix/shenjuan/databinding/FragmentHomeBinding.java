/*
 * Wraps the fragment_home layout with typed references to a DslTabLayout, a ViewPager and a top
 * view. inflate builds the tree detached, adds it to the parent only when asked, and passes it to
 * bind. bind checks the three ids in order and throws NullPointerException naming the first one
 * that is absent.
 */
package com.brilerix.shenjuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.brilerix.shenjuan.R;
import com.angcyo.tablayout.DslTabLayout;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DslTabLayout layoutTab;

  @NonNull
  public final ViewPager layoutVp;

  /**
   * Typed as a plain View, so the lookup accepts any widget with this id.
   */
  @NonNull
  public final View viewTop;

  private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull DslTabLayout layoutTab,
      @NonNull ViewPager layoutVp, @NonNull View viewTop) {
    this.rootView = rootView;
    this.layoutTab = layoutTab;
    this.layoutVp = layoutVp;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the returned view is the layout root bind expects; attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.layout_tab;
      // The assignment casts to DslTabLayout, so a view of another class under this id throws
      // ClassCastException rather than reaching the missing-id path.
      DslTabLayout layoutTab = ViewBindings.findChildViewById(rootView, id);
      if (layoutTab == null) {
        break missingId;
      }

      id = R.id.layout_vp;
      ViewPager layoutVp = ViewBindings.findChildViewById(rootView, id);
      if (layoutVp == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // A root other than ConstraintLayout fails this cast only after all three children were
      // found.
      return new FragmentHomeBinding((ConstraintLayout) rootView, layoutTab, layoutVp, viewTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
