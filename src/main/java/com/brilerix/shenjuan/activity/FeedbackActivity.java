/*
 * Feedback screen: setView looks up the three input fields once, and the submit button's listener
 * checks them in order before closing the screen. The three ad hooks all read their settings from
 * CApplication under one shared placement name.
 */
package com.brilerix.shenjuan.activity;

import android.widget.EditText;

import com.brilerix.shenjuan.R;
import com.calbevik.common.CApplication;
import com.calbevik.common.base.BaseActivity;
import com.calbevik.common.util.ToastUtil;

/**
 * Feedback form: title, content and contact must all be filled in; submitting thanks the user and
 * closes the screen.
 */
public class FeedbackActivity extends BaseActivity {
    private EditText edtTitle;
    private EditText edtContent;
    private EditText edtContact;

    @Override
    protected int setLayout() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void setView() {
        edtTitle = fvbi(R.id.edt_feedback_title);
        edtContent = fvbi(R.id.edt_feedback_content);
        edtContact = fvbi(R.id.edt_feedback_constract);
    }

    @Override
    protected void setData() {
    }

    @Override
    protected void setClick() {
        fvbi(R.id.tv_submit_feedback).setOnClickListener(v -> {
            // Text is trimmed, so a field holding only spaces counts as empty. The first empty
            // field, checked in the order title, content, contact, gets its toast and stops the
            // submit.
            if (edtTitle.getText().toString().trim().isEmpty()) {
                ToastUtil.showShortToast("请输入标题");
                return;
            }
            if (edtContent.getText().toString().trim().isEmpty()) {
                ToastUtil.showShortToast("请输入反馈内容");
                return;
            }
            if (edtContact.getText().toString().trim().isEmpty()) {
                ToastUtil.showShortToast("请输入联系方式");
                return;
            }
            // Reached only when all three fields hold text; finish() then closes the form.
            ToastUtil.showShortToast("提交成功");
            finish();
        });
    }

    /**
     * The placement, the scenario and the ad switch are all looked up by the same key, so they
     * change together.
     */
    @Override
    protected String getPlacementId() {
        return CApplication.getInstance().getPlacementId("热启动开屏1");
    }

    @Override
    protected String getScenarioId() {
        return CApplication.getInstance().getSceneId("热启动开屏1");
    }

    @Override
    protected boolean isShowAd() {
        return CApplication.getInstance().isShowAd("热启动开屏1");
    }
}
