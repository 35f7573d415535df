/*
 * Shows a modal prompt whose button and close icon each dismiss it, then report the user's choice
 * through IConfirm as confirm or cancel. While the dialog is being built, the caller is also
 * handed the layout's frame so it can place a banner ad there.
 */
package com.calbevik.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import com.calbevik.common.R;

public class RewardAdDialog extends Dialog {
    public RewardAdDialog(Context context, IConfirm iConfirm) {
        super(context, R.style.mydialog);
        setContentView(R.layout.dialog_reward_ad_layout);
        Button button = findViewById(R.id.btn_update);
        // Runs inside the constructor, before show() is ever called, so the caller's banner is
        // already in the frame when the dialog first appears.
        iConfirm.showBannerAd(findViewById(R.id.layout_frame));
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses before the callback, so confirm runs with this dialog already closed.
                RewardAdDialog.this.dismiss();
                iConfirm.confirm();
            }
        });
        findViewById(R.id.img_close_dialog).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RewardAdDialog.this.dismiss();
                iConfirm.cancel();
            }
        });
        // With both flags off, neither the back key nor a touch outside closes the dialog, so the
        // user can leave only through the button or the close icon.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public interface IConfirm {
        void confirm();
        void cancel();
        void showBannerAd(FrameLayout frameLayout);
    }
}
