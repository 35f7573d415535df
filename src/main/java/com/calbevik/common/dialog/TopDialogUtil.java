/*
 * Keeps one lazily created shared instance that shows a short text notice in an untitled dialog
 * pinned to the top of the window and sized to its content. The instance holds the current dialog
 * in a field so that a later notice or dismissTopDialog can close it.
 */
package com.calbevik.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.calbevik.common.R;

public class TopDialogUtil {
    Dialog dialog;
    public static TopDialogUtil instance = null;
    public static TopDialogUtil getInstance() {
        if (instance == null) {
            instance = new TopDialogUtil();
        }
        return instance;
    }
    /**
     * Each call dismisses a notice still showing, then builds a new Dialog in the field.
     */
    public void showTopDialog(String text, Context context) {
        dismissTopDialog();
        dialog = new Dialog(context);
        // The title feature has to be removed before setContentView, because Android throws if a
        // window feature is requested after content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.top_notice_layout);
        ((TextView)dialog.findViewById(R.id.tv_content)).setText(text);
        Window window = dialog.getWindow();
        // getWindow can return null, so the top gravity and wrap-content size are applied only
        // when a window exists.
        if (window != null) {
            WindowManager.LayoutParams wl = window.getAttributes();
            wl.gravity = Gravity.TOP;
            wl.width = WindowManager.LayoutParams.WRAP_CONTENT;
            wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(wl);
        }
        dialog.show();
    }
    public void dismissTopDialog() {
        // The field is null only until the first notice; after that it keeps the last dialog even
        // once that dialog has closed.
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
