/*
 * Typed holder for the item_floating_chunjing layout, whose RelativeLayout root must contain one
 * ImageView with id icon. inflate creates the tree, adds it to a parent when asked, and passes it
 * to bind. bind throws, naming the id, if the icon is missing.
 */
package com.example.puremode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.puremode.R;

public final class ItemFloatingChunjingBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final ImageView icon;

    /**
     * Private, so instances exist only after bind has found the icon.
     */
    private ItemFloatingChunjingBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icon) {
        this.rootView = rootView;
        this.icon = icon;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFloatingChunjingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFloatingChunjingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached and adds the view by hand afterward. A null parent with
        // attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.item_floating_chunjing, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFloatingChunjingBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block so its id can be reported.
        int id;
        missingId: {
            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout throws ClassCastException here, after the icon
            // was found.
            return new ItemFloatingChunjingBinding((RelativeLayout) rootView, icon);
        }
        // Converts the numeric id to its resource name so the exception message says which view
        // was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
