/*
 * Wraps the dialog_ring_detail_play_list layout. inflate builds the view tree, then bind looks up
 * each required child by id and passes the typed views to a private constructor. Callers get
 * direct references to the frame, the list and both text views without calling findViewById. A
 * binding can be created only through inflate or bind, and bind fails at once if the tree lacks
 * any expected child.
 */
package com.brilerix.shenjuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilerix.shenjuan.R;

public final class DialogRingDetailPlayListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout layoutFrame;

  @NonNull
  public final RecyclerView layoutRc;

  @NonNull
  public final TextView tvPlayListLabel;

  @NonNull
  public final TextView tvPlayMode;

  private DialogRingDetailPlayListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout layoutFrame, @NonNull RecyclerView layoutRc,
      @NonNull TextView tvPlayListLabel, @NonNull TextView tvPlayMode) {
    this.rootView = rootView;
    this.layoutFrame = layoutFrame;
    this.layoutRc = layoutRc;
    this.tvPlayListLabel = tvPlayListLabel;
    this.tvPlayMode = tvPlayMode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRingDetailPlayListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRingDetailPlayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false keeps the
    // root detached, so it is attached below only when asked. attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_ring_detail_play_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRingDetailPlayListBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing child view and reports its id.
    int id;
    // If layout_rc is missing, id still holds R.id.layout_rc when the break lands, so the message
    // names that entry and the later ids are never looked up.
    missingId: {
      id = R.id.layout_frame;
      FrameLayout layoutFrame = ViewBindings.findChildViewById(rootView, id);
      if (layoutFrame == null) {
        break missingId;
      }

      id = R.id.layout_rc;
      RecyclerView layoutRc = ViewBindings.findChildViewById(rootView, id);
      if (layoutRc == null) {
        break missingId;
      }

      id = R.id.tv_play_list_label;
      TextView tvPlayListLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayListLabel == null) {
        break missingId;
      }

      id = R.id.tv_play_mode;
      TextView tvPlayMode = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayMode == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new DialogRingDetailPlayListBinding((ConstraintLayout) rootView, layoutFrame, layoutRc,
          tvPlayListLabel, tvPlayMode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
