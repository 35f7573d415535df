/*
 * Resolves the app's data-binding layouts to their generated binding classes. A static block fills
 * two inverse tables, one from layout id to root tag and one from root tag to layout id, along
 * with the names of the binding variable ids. getDataBinder checks a view's tag against the first
 * table before choosing an Impl, and getLayoutId reads the second. The tables are written once,
 * when the class loads, and are only read afterwards.
 */
package com.brilerix.shenjuan;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilerix.shenjuan.databinding.ActivityAboutBindingImpl;
import com.brilerix.shenjuan.databinding.ActivityPlayDetailBindingImpl;
import com.brilerix.shenjuan.databinding.DialogTipsBindingImpl;
import com.brilerix.shenjuan.databinding.FragmentRingBindingImpl;
import com.brilerix.shenjuan.databinding.FragmentRingListBindingImpl;
import com.brilerix.shenjuan.databinding.ItemRingBindingImpl;

import java.util.HashMap;

/**
 * Maps each data-binding layout of the app (by layout id, and by its root tag "layout/<name>_0")
 * to its *BindingImpl.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final SparseArray<String> TAG_BY_LAYOUT = new SparseArray<>();
    private static final HashMap<String, Integer> LAYOUT_BY_TAG = new HashMap<>();
    /**
     * Maps each variable id to its name for convertBrIdToString; an id not put here yields null.
     */
    private static final SparseArray<String> BR_NAMES = new SparseArray<>();

    static {
        layout(R.layout.activity_about, "layout/activity_about_0");
        layout(R.layout.activity_play_detail, "layout/activity_play_detail_0");
        layout(R.layout.dialog_tips, "layout/dialog_tips_0");
        layout(R.layout.fragment_ring, "layout/fragment_ring_0");
        layout(R.layout.fragment_ring_list, "layout/fragment_ring_list_0");
        layout(R.layout.item_ring, "layout/item_ring_0");
        BR_NAMES.put(0, "_all");
        BR_NAMES.put(1, "item");
        BR_NAMES.put(2, "page");
        BR_NAMES.put(3, "vm");
    }

    /**
     * Writes both directions at once, so a tag found in LAYOUT_BY_TAG always maps back to the same
     * id in TAG_BY_LAYOUT.
     */
    private static void layout(int layoutId, String tag) {
        TAG_BY_LAYOUT.put(layoutId, tag);
        LAYOUT_BY_TAG.put(tag, layoutId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        String expected = TAG_BY_LAYOUT.get(layoutId);
        // A layout this mapper does not list gives null rather than an error, so a caller can try
        // other mappers.
        if (expected == null) {
            return null;
        }
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // The root must carry the tag of exactly this layout: a view inflated from item_ring but
        // bound as activity_about fails here, and the message names both tags.
        if (!expected.equals(tag)) {
            throw new IllegalArgumentException("The tag for " + expected + " is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.activity_about) {
            return new ActivityAboutBindingImpl(component, view);
        } else if (layoutId == R.layout.activity_play_detail) {
            return new ActivityPlayDetailBindingImpl(component, view);
        } else if (layoutId == R.layout.dialog_tips) {
            return new DialogTipsBindingImpl(component, view);
        } else if (layoutId == R.layout.fragment_ring) {
            return new FragmentRingBindingImpl(component, view);
        } else if (layoutId == R.layout.fragment_ring_list) {
            return new FragmentRingListBindingImpl(component, view);
        } else {
            return new ItemRingBindingImpl(component, view);
        }
    }

    /**
     * Only <merge> layouts bind several root views; none of this app's layouts is one.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        Integer id = tag == null ? null : LAYOUT_BY_TAG.get(tag);
        // A null or unknown tag gives 0, which no layout resource id uses.
        return id == null ? 0 : id;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return BR_NAMES.get(localId);
    }
}
