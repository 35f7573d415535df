/*
 * Binds the dialog_loading layout: its ConstraintLayout root is exposed both through getRoot and
 * as layoutBg, alongside one required ProgressBar. inflate loads the layout and passes it to bind.
 * bind looks up only pb_bar and throws a NullPointerException naming it when it is absent.
 */
package com.brilerix.shenjuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilerix.shenjuan.R;

public final class DialogLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, so a change made through layoutBg, such as to its background or
   * visibility, applies to the whole dialog layout.
   */
  @NonNull
  public final ConstraintLayout layoutBg;

  @NonNull
  public final ProgressBar pbBar;

  private DialogLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutBg, @NonNull ProgressBar pbBar) {
    this.rootView = rootView;
    this.layoutBg = layoutBg;
    this.pbBar = pbBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingBinding bind(@NonNull View rootView) {
    // The root layout doubles as the background layout.
    ConstraintLayout layoutBg = (ConstraintLayout) rootView;

    // findChildViewById searches only the root's descendants, never the root itself, so layoutBg
    // comes from the cast above. That cast runs before any lookup, so a non-ConstraintLayout root
    // throws ClassCastException before pb_bar is checked.
    int id;
    missingId: {
      id = R.id.pb_bar;
      ProgressBar pbBar = ViewBindings.findChildViewById(rootView, id);
      if (pbBar == null) {
        break missingId;
      }

      // rootView and layoutBg are passed as the same view, which keeps getRoot() and layoutBg
      // identical.
      return new DialogLoadingBinding((ConstraintLayout) rootView, layoutBg, pbBar);
    }
    // Reached only when pb_bar was not found, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
