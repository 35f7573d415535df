/*
 * Shows short or long toasts through the application context, so no activity is needed, and
 * returns the Toast so the caller can cancel it. Null text becomes an empty string. The short form
 * uses a custom layout near the top of the screen, while the other two use the standard toast
 * centered on screen.
 */
package com.calbevik.common.util;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.calbevik.common.CApplication;
import com.calbevik.common.R;

public class ToastUtil {
    public static Toast showShortToast(String tip) {
        if (tip == null) {
            tip = "";
        }

        LayoutInflater inflate = LayoutInflater.from(CApplication.getInstance());
        // Inflated with no parent, so layout attributes on the layout's root are not applied and
        // the toast hosts the view as it is.
        View v = inflate.inflate(R.layout.layout_toast, null);
        TextView toastText = v.findViewById(R.id.toastText);
        toastText.setText(tip);
        Toast toast = new Toast(CApplication.getInstance());
        toast.setDuration(Toast.LENGTH_SHORT);
        // Centered horizontally with no x offset and placed 250 pixels down from the top edge.
        toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 250);

        toast.setView(v);
        toast.show();
        return toast;
    }
    public static Toast showShortToastCenter(String tip) {
        if (tip == null) {
            tip = "";
        }
        Toast toast = Toast.makeText(CApplication.getInstance(), tip, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER,0,0);
        toast.show();
        return toast;
    }

    public static Toast showLongToast(String tip) {
        if (tip == null) {
            tip = "";
        }
        Toast toast = Toast.makeText(CApplication.getInstance(), tip, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER,0,0);
        toast.show();
        return toast;
    }
}
