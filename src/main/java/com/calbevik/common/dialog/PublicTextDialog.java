/*
 * Shows a titled text message with cancel and confirm buttons; each button calls its
 * PublicTextDialogInterface method and then dismisses. Touches outside do not close it, but back
 * press still cancels it without calling either callback, since setCancelable is never turned off.
 * The second constructor also sets the confirm text and can hide the cancel button.
 */
package com.calbevik.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.calbevik.common.R;
import com.calbevik.common.myinterface.PublicTextDialogInterface;

public class PublicTextDialog extends Dialog {

    public PublicTextDialog(Context context, String title, String content, PublicTextDialogInterface publicTextDialogInterface) {
        super(context, R.style.mydialog);
        setContentView(R.layout.dialog_public_text_layout);

        TextView tv_dialog_title = findViewById(R.id.tv_dialog_title);
        TextView tv_dialog_content = findViewById(R.id.tv_dialog_content);

        tv_dialog_title.setText(title);
        tv_dialog_content.setText(content);

        // The callback runs before dismiss, so it sees the dialog still showing.
        findViewById(R.id.tv_dialog_cancle).setOnClickListener(v -> {
            publicTextDialogInterface.cancleClick();
            dismiss();
        });
        TextView tv_dialog_enter = findViewById(R.id.tv_dialog_enter);
        // Puts the confirm button into the selected state, which its drawable state can reflect.
        tv_dialog_enter.setSelected(true);
        tv_dialog_enter.setOnClickListener(v -> {
            publicTextDialogInterface.enterClick();
            dismiss();
        });

        setCanceledOnTouchOutside(false);
    }

    /**
     * Variant with custom confirm text. The cancel button is hidden when isHideCancel is true.
     */
    public PublicTextDialog(Context context, String title, String content, String enterTv, boolean isHideCancel, PublicTextDialogInterface publicTextDialogInterface) {
        super(context, R.style.mydialog);
        setContentView(R.layout.dialog_public_text_layout);

        TextView tv_dialog_title = findViewById(R.id.tv_dialog_title);
        TextView tv_dialog_content = findViewById(R.id.tv_dialog_content);

        tv_dialog_title.setText(title);
        tv_dialog_content.setText(content);

        TextView tv_dialog_cancle = findViewById(R.id.tv_dialog_cancle);
        // GONE rather than INVISIBLE frees the button's space. Once hidden, cancelClick can no
        // longer be triggered from this dialog.
        tv_dialog_cancle.setVisibility(isHideCancel ? View.GONE : View.VISIBLE);
        tv_dialog_cancle.setOnClickListener(v -> {
            publicTextDialogInterface.cancleClick();
            dismiss();
        });
        TextView tv_dialog_enter = findViewById(R.id.tv_dialog_enter);
        tv_dialog_enter.setSelected(true);
        tv_dialog_enter.setText(enterTv);
        tv_dialog_enter.setOnClickListener(v -> {
            publicTextDialogInterface.enterClick();
            dismiss();
        });

        setCanceledOnTouchOutside(false);
    }
}
