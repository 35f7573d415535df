/*
 * Shows an update offer built from UpdateData and routes its two buttons to UpdateListener, with
 * the isForce flag deciding whether the dialog can be left.
 */
package com.calbevik.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.calbevik.common.R;
import com.calbevik.common.model.UpdateData;
import com.calbevik.common.myinterface.UpdateListener;

/**
 * New-version dialog. isForce 1 is a forced update: the dialog cannot be dismissed and closing it
 * exits the app; otherwise closing only dismisses it.
 */
public class UpdateDialog extends Dialog {

    public UpdateDialog(Context context, UpdateData updateData, UpdateListener updateListener) {
        super(context, R.style.mydialog);
        setContentView(R.layout.dialog_update_layout);
        ((TextView) findViewById(R.id.tv_title)).setText(updateData.getVersion() == null ? "" : "发现新版本 V" + updateData.getVersion());
        ((TextView) findViewById(R.id.tv_content)).setText(updateData.getContent() == null ? "" : updateData.getContent());
        // A null isForce counts as not forced, as does any value but 1; e.g. 0 or null gives
        // false.
        boolean isForce = updateData.getIsForce() != null && updateData.getIsForce() == 1;

        findViewById(R.id.btn_update).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateListener.update();
                // When forced, the dialog stays showing after update() is called.
                if (!isForce) {
                    dismiss();
                }
            }
        });
        findViewById(R.id.img_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the listener runs, in both modes.
                dismiss();
                if (isForce) {
                    updateListener.exit();
                } else {
                    updateListener.dismiss();
                }
            }
        });
        setCanceledOnTouchOutside(false);
        // The back key closes it only when not forced; outside touches never do.
        setCancelable(!isForce);
    }
}
