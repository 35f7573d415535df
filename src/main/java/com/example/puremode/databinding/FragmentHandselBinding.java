/*
 * Typed holder for the views of the fragment_handsel layout. inflate builds the view tree,
 * optionally adds it to a parent, and then calls bind. bind looks up each of the eleven required
 * children by id in a fixed order and builds the holder only when all of them are found. Otherwise
 * it throws, naming the first missing id. getRoot hands back the inflated FrameLayout for the
 * fragment to display.
 */
package com.example.puremode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.puremode.R;

public final class FragmentHandselBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final FrameLayout banner;
    @NonNull
    public final TextView btn;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivGz;
    @NonNull
    public final LinearLayout ll1;
    @NonNull
    public final LinearLayout ll2;
    @NonNull
    public final TextView tvQy;
    @NonNull
    public final TextView tvStep;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvVip;
    @NonNull
    public final TextView tvZzfl;

    /**
     * Private, so every instance comes from bind and every field has already been checked as
     * non-null.
     */
    private FragmentHandselBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout banner,
            @NonNull TextView btn, @NonNull ImageView ivClose, @NonNull ImageView ivGz,
            @NonNull LinearLayout ll1, @NonNull LinearLayout ll2, @NonNull TextView tvQy,
            @NonNull TextView tvStep, @NonNull TextView tvTitle, @NonNull TextView tvVip,
            @NonNull TextView tvZzfl) {
        this.rootView = rootView;
        this.banner = banner;
        this.btn = btn;
        this.ivClose = ivClose;
        this.ivGz = ivGz;
        this.ll1 = ll1;
        this.ll2 = ll2;
        this.tvQy = tvQy;
        this.tvStep = tvStep;
        this.tvTitle = tvTitle;
        this.tvVip = tvVip;
        this.tvZzfl = tvZzfl;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHandselBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHandselBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching even when attachToParent is true, so the parent still
        // supplies layout params. The view is then added by hand, and a null parent with
        // attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.fragment_handsel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHandselBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block so its id can be reported.
        int id;
        missingId: {
            // Each lookup first stores its id in id, so the code after the block reports exactly
            // the view that was missing.
            id = R.id.banner;
            // ViewBindings.findChildViewById searches below rootView, and a null result breaks out
            // of the block.
            FrameLayout banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }

            id = R.id.btn;
            TextView btn = ViewBindings.findChildViewById(rootView, id);
            if (btn == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_gz;
            ImageView ivGz = ViewBindings.findChildViewById(rootView, id);
            if (ivGz == null) {
                break missingId;
            }

            id = R.id.ll_1;
            LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
            if (ll1 == null) {
                break missingId;
            }

            id = R.id.ll_2;
            LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
            if (ll2 == null) {
                break missingId;
            }

            id = R.id.tv_qy;
            TextView tvQy = ViewBindings.findChildViewById(rootView, id);
            if (tvQy == null) {
                break missingId;
            }

            id = R.id.tv_step;
            TextView tvStep = ViewBindings.findChildViewById(rootView, id);
            if (tvStep == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_vip;
            TextView tvVip = ViewBindings.findChildViewById(rootView, id);
            if (tvVip == null) {
                break missingId;
            }

            id = R.id.tv_zzfl;
            TextView tvZzfl = ViewBindings.findChildViewById(rootView, id);
            if (tvZzfl == null) {
                break missingId;
            }

            // Reached only when all eleven views exist. A root that is not a FrameLayout fails
            // here with ClassCastException.
            return new FragmentHandselBinding((FrameLayout) rootView, banner, btn, ivClose, ivGz,
                    ll1, ll2, tvQy, tvStep, tvTitle, tvVip, tvZzfl);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        // Only the first missing view, in lookup order, is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
