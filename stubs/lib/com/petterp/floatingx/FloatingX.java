// Replacement for FloatingX (com.petterp.floatingx.FloatingX): app-wide floating views. install
// keeps a helper's settings under its tag; control(tag).show() inflates the helper's layout into
// the resumed activity's content FrameLayout (android.R.id.content) at the helper's gravity and
// moves it along as other activities come to the front; hide removes it.
package com.petterp.floatingx;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.petterp.floatingx.assist.helper.FxAppHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class FloatingX {
    private static final Map<String, Control> CONTROLS = new HashMap<>();
    private static WeakReference<Activity> resumed = new WeakReference<>(null);
    private static Application tracking;

    private FloatingX() {
    }

    public static Control install(FxAppHelper helper) {
        Control old = CONTROLS.get(helper.tag);
        if (old != null) {
            old.hide();
        }
        Control control = new Control(helper);
        CONTROLS.put(helper.tag, control);
        Application app = (Application) helper.context.getApplicationContext();
        if (tracking != app) {
            // A new application (a fresh process, or a new test) starts with no activity in front.
            tracking = app;
            resumed = new WeakReference<>(null);
            app.registerActivityLifecycleCallbacks(TRACKER);
        }
        if (helper.context instanceof Activity && resumed.get() == null) {
            resumed = new WeakReference<>((Activity) helper.context);
        }
        return control;
    }

    public static Control control(String tag) {
        Control control = CONTROLS.get(tag);
        if (control == null) {
            throw new IllegalStateException("FloatingX: nothing installed under tag " + tag);
        }
        return control;
    }

    public static final class Control {
        private final FxAppHelper helper;
        private View view;
        private Activity host;
        private boolean shown;

        private Control(FxAppHelper helper) {
            this.helper = helper;
        }

        /** Shows the view on the activity in front (once one is known). */
        public void show() {
            shown = true;
            Activity activity = resumed.get();
            if (activity != null) {
                attach(activity);
            }
        }

        public void hide() {
            shown = false;
            detach();
        }

        private void attach(Activity activity) {
            FrameLayout content = activity.findViewById(android.R.id.content);
            if (content == null || (view != null && view.getParent() == content)) {
                return;
            }
            detach();
            view = LayoutInflater.from(activity).inflate(helper.layoutId, content, false);
            ((FrameLayout.LayoutParams) view.getLayoutParams()).gravity = helper.gravity.gravity;
            // Only a click listener is set, so the view stays where its gravity puts it and cannot
            // be dragged, unlike FloatingX, whose floating view follows the finger by default.
            view.setOnClickListener(helper.clickListener);
            content.addView(view);
            host = activity;
        }

        private void detach() {
            if (view != null && view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            view = null;
            host = null;
        }
    }

    private static final Application.ActivityLifecycleCallbacks TRACKER = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityResumed(Activity activity) {
            resumed = new WeakReference<>(activity);
            for (Control control : new ArrayList<>(CONTROLS.values())) {
                if (control.shown) {
                    control.attach(activity);
                }
            }
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            for (Control control : CONTROLS.values()) {
                if (control.host == activity) {
                    control.detach();
                }
            }
            if (resumed.get() == activity) {
                resumed = new WeakReference<>(null);
            }
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }
    };
}
