/*
 * Binds the activity_welcome layout, whose FrameLayout root holds one required NumberProgressBar.
 * inflate loads the layout and passes it to bind. bind finds the npb_welcome child or throws a
 * NullPointerException that names it.
 */
package com.brilerix.shenjuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilerix.shenjuan.R;
import com.daimajia.numberprogressbar.NumberProgressBar;

public final class ActivityWelcomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NumberProgressBar npbWelcome;

  private ActivityWelcomeBinding(@NonNull FrameLayout rootView,
      @NonNull NumberProgressBar npbWelcome) {
    this.rootView = rootView;
    this.npbWelcome = npbWelcome;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // With a single lookup the label still gives one shared error path: a null result breaks out
    // with id set to npb_welcome.
    missingId: {
      id = R.id.npb_welcome;
      NumberProgressBar npbWelcome = ViewBindings.findChildViewById(rootView, id);
      if (npbWelcome == null) {
        break missingId;
      }

      return new ActivityWelcomeBinding((FrameLayout) rootView, npbWelcome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
