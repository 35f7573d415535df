/*
 * Builds a WeChat API handle with the pay app id kept in SPUtils under "wx_pay_id", and lets it
 * dispatch the launching intent back to onReq or onResp. Only a pay-type response changes
 * isWXPaySuccess. Every path ends by finishing the screen, which does no other work.
 */
package com.brilerix.shenjuan.wxapi;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.brilerix.shenjuan.databinding.ActivityWxpayEntryBinding;
import com.calbevik.common.CApplication;
import com.calbevik.common.util.SPUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat hands the result of a payment to this screen. It records in CApplication.isWXPaySuccess whether the payment
 * succeeded (the VIP page reads it on resume) and closes.
 */
public class WXPayEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ActivityWxpayEntryBinding.inflate(getLayoutInflater()).getRoot());
        IWXAPI api = WXAPIFactory.createWXAPI(this, String.valueOf(SPUtils.getParam("wx_pay_id", "")));
        // handleIntent returns false when the intent carries nothing for the SDK, so the screen
        // closes instead of waiting for a callback.
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // Any code other than ERR_OK, such as a user cancel, stores false.
            CApplication.getInstance().isWXPaySuccess = resp.errCode == BaseResp.ErrCode.ERR_OK;
        }
        finish();
    }
}
