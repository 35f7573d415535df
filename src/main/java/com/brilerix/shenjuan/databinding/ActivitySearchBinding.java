/*
 * Wraps the activity_search layout and exposes as typed fields two RecyclerViews (layoutRc and
 * layoutSearchResult), the search content container, the SearchTitleView and the search label.
 * inflate creates the tree and passes it to bind. bind looks up all five children by id in a fixed
 * order, stops at the first one that is absent, and throws a NullPointerException naming that id.
 * When all five are found it returns a binding rooted at the layout's ConstraintLayout.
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
import com.brilerix.shenjuan.view.SearchTitleView;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView layoutRc;

  /**
   * A ConstraintLayout nested inside the root, distinct from rootView.
   */
  @NonNull
  public final ConstraintLayout layoutSearchContent;

  @NonNull
  public final RecyclerView layoutSearchResult;

  @NonNull
  public final SearchTitleView layoutSearchTitle;

  @NonNull
  public final TextView tvSearchLabel;

  private ActivitySearchBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView layoutRc,
      @NonNull ConstraintLayout layoutSearchContent, @NonNull RecyclerView layoutSearchResult,
      @NonNull SearchTitleView layoutSearchTitle, @NonNull TextView tvSearchLabel) {
    this.rootView = rootView;
    this.layoutRc = layoutRc;
    this.layoutSearchContent = layoutSearchContent;
    this.layoutSearchResult = layoutSearchResult;
    this.layoutSearchTitle = layoutSearchTitle;
    this.tvSearchLabel = tvSearchLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the view is added afterwards, so bind receives the layout
    // root, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, so when several views are missing only the first is reported;
    // for example, if both layout_search_result and tv_search_label are absent, the message names
    // layout_search_result.
    missingId: {
      id = R.id.layout_rc;
      RecyclerView layoutRc = ViewBindings.findChildViewById(rootView, id);
      if (layoutRc == null) {
        break missingId;
      }

      id = R.id.layout_search_content;
      ConstraintLayout layoutSearchContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchContent == null) {
        break missingId;
      }

      id = R.id.layout_search_result;
      RecyclerView layoutSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchResult == null) {
        break missingId;
      }

      id = R.id.layout_search_title;
      SearchTitleView layoutSearchTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchTitle == null) {
        break missingId;
      }

      id = R.id.tv_search_label;
      TextView tvSearchLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchLabel == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new ActivitySearchBinding((ConstraintLayout) rootView, layoutRc, layoutSearchContent,
          layoutSearchResult, layoutSearchTitle, tvSearchLabel);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
