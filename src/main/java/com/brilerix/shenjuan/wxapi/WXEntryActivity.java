// Receives WeChat's sign-in result (the WeChat SDK delivers it to <package>.wxapi.WXEntryActivity). Stand-in for the
// WeChat login exchange: no server call turns a WeChat code into a session here, so every result, cancelled, denied
// or otherwise, ends as a failed login for the listener the login dialog left on CApplication.
package com.brilerix.shenjuan.wxapi;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.brilerix.shenjuan.databinding.ActivityWxentryBinding;
import com.calbevik.common.CApplication;
import com.calbevik.common.myinterface.LoginListener;
import com.calbevik.common.util.ToastUtil;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ActivityWxentryBinding.inflate(getLayoutInflater()).getRoot());
        IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        // False means the intent holds no WeChat callback and no onReq or onResp will follow, so
        // the screen closes.
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {
        // Requests from WeChat are not handled; the screen just closes.
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only a user cancel is told apart. Every other errCode shows the failure toast.
        ToastUtil.showShortToast(resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL ? "取消登录" : "登录失败");
        // No listener is set when the login was not started through the dialog.
        LoginListener listener = CApplication.getInstance().getLoginListener();
        if (listener != null) {
            listener.LoginFail();
        }
        // Closes after every result so the screen that began the login comes back.
        finish();
    }
}
