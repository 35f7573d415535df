/*
 * Builds a bottom-sheet login dialog offering WeChat, QQ and visitor login; each is refused with a
 * toast until the privacy toggle is checked. The constructor puts the LoginListener on the
 * CApplication singleton, registers with the WeChat SDK and wires the buttons. WeChat login only
 * sends an auth request and dismisses, so no result comes back through this class. Visitor and QQ
 * login post a QQLoginRo as JSON; a reply that converts to LoginWXData stores the token and user
 * fields with SPUtils and calls LoginSuccess. A saved loginChannel of "YK" hides visitor login,
 * relabels the other buttons for binding, and adds the saved userId to the QQ request.
 */
package com.calbevik.common.dialog;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.calbevik.common.CApplication;
import com.calbevik.common.R;
import com.calbevik.common.activity.WebActivity;
import com.calbevik.common.model.User;
import com.calbevik.common.model.loginwx.LoginWXData;
import com.calbevik.common.model.loginwx.LoginWXModel;
import com.calbevik.common.model.qq.QQData;
import com.calbevik.common.myinterface.LoginListener;
import com.calbevik.common.net.ConvertUtil;
import com.calbevik.common.net.GenericsCallback;
import com.calbevik.common.net.HttpBuiler;
import com.calbevik.common.net.JsonGenericsSerializator;
import com.calbevik.common.ro.QQLoginRo;
import com.calbevik.common.util.PackageUtils;
import com.calbevik.common.util.SPUtils;
import com.calbevik.common.util.ToastUtil;
import com.tencent.connect.UserInfo;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.listener.OnGetOaidListener;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginDialog extends BottomSheetDialog {
    /**
     * Created in regToWx before any click, and reused by the refresh receiver to register again.
     */
    private IWXAPI api;
    /**
     * Replaced by a new instance on each QQ tap; the nested callbacks below read this field.
     */
    private Tencent mTencent;

    /**
     * Starts false in every new dialog; the three login buttons check it before doing anything.
     */
    private boolean isAgree = false;
    /**
     * Kept because QQ login casts it to Activity, so this dialog must be built with an Activity
     * context or that cast throws ClassCastException. regToWx makes the same cast on Android O and
     * later.
     */
    private Context context;
    /**
     * Non-null exactly while the receiver is registered; dismiss clears it after unregistering.
     */
    private BroadcastReceiver wxReceiver;

    public LoginDialog(Context context, LoginListener loginListener) {
        super(context, R.style.mydialog);
        this.context = context;
        // The listener lives on the application singleton, so creating another LoginDialog
        // replaces it.
        CApplication.getInstance().setLoginListener(loginListener);
        setContentView(R.layout.dialog_login_layout);

        TextView tv_content = findViewById(R.id.tv_content);
        TextView tv_wechart_login = findViewById(R.id.tv_wechart_login);
        TextView tv_qq_login = findViewById(R.id.tv_qq_login);
        ImageView img_privacy = findViewById(R.id.img_privacy);
        // regToWx runs before the buttons are wired, so api is ready when the WeChat button is
        // tapped.
        regToWx();
        initPrivacyTv(tv_content);


        // loginChannel is one of the fields the login replies below save. The default "" keeps the
        // visitor option for users who have not logged in yet.
        if (SPUtils.getParam("loginChannel", "").equals("YK")) {
            findViewById(R.id.tv_tourist_login).setVisibility(View.GONE);
            tv_wechart_login.setText("绑定微信");
            tv_qq_login.setText("绑定QQ");
        }


        //close dialog
        findViewById(R.id.img_close_dialog).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        //微信登录
        findViewById(R.id.ll_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This is the same gate the visitor and QQ buttons use: an unchecked toggle shows
                // a toast and returns.
                if (!isAgree) {
                    ToastUtil.showShortToast("请阅读并同意用户协议与用户协议");
                    return;
                }
                SendAuth.Req req = new SendAuth.Req();
                // snsapi_userinfo asks for profile access, and state goes with the request as a
                // fixed string.
                req.scope = "snsapi_userinfo";
                req.state = "wechat_jiaxiaojingling";
                api.sendReq(req);
                // The dialog closes right after sending, without waiting for WeChat to answer.
                dismiss();
            }
        });
        //游客登录
        findViewById(R.id.tv_tourist_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isAgree) {
                    ToastUtil.showShortToast("请阅读并同意用户协议与用户协议");
                    return;
                }
                // The OAID arrives asynchronously, so the request is built and sent inside the
                // callback. The dialog stays open until the server answers.
                UMConfigure.getOaid(getContext(), new OnGetOaidListener() {
                    @Override
                    public void onGetOaid(String oaid) {
                        QQLoginRo loginRo = new QQLoginRo();
                        loginRo.setChannel(CApplication.getInstance().channel);
                        loginRo.setAppId(getContext().getString(R.string.app_id));
                        loginRo.setMjName(getContext().getString(R.string.my_app_name) + CApplication.getInstance().channel);
                        loginRo.setPackageName(PackageUtils.getPackageName(getContext()));
                        loginRo.setOaid(oaid);
                        Gson gson = new Gson();
                        String json = gson.toJson(loginRo);
                        Log.e("qqlogin1", json);
                        // Posts the JSON body to the visitor-login endpoint and reads the reply as
                        // LoginWXModel.
                        HttpBuiler.postStringBuilder("https://api.example/yg-api/wechatApp/visitorLogin")
                                .content(json)
                                .build()
                                .execute(new GenericsCallback<LoginWXModel>(new JsonGenericsSerializator()) {
                                    @Override
                                    public void onError(Call call, Exception e, int id) {
                                        // A network failure shows the exception message and calls
                                        // LoginFail but does not dismiss, leaving the dialog open
                                        // for another try.
                                        ToastUtil.showShortToast(e.getMessage());
                                        loginListener.LoginFail();
                                    }

                                    @Override
                                    public void onResponse(LoginWXModel response, int id) {
                                        ConvertUtil<LoginWXData> convertUtil = new ConvertUtil<>(getContext());
                                        // ConvertUtil turns the reply into LoginWXData, and a null
                                        // result is treated as a failed login.
                                        LoginWXData loginData = convertUtil.convert(response);
                                        if (loginData != null) {
                                            // The token is saved whenever data came back, while
                                            // the user fields are saved only when the reply
                                            // includes a user.
                                            SPUtils.setParam("token", loginData.getAccessToken());
                                            User user = loginData.getUser();
                                            if (user != null) {
                                                SPUtils.setParam("nickname", user.getNickName());
                                                SPUtils.setParam("headimgurl", user.getAvator());
                                                SPUtils.setParam("userNumber", "" + user.getUserNumber());
                                                // Saving loginChannel here is what later makes a new
                                                // dialog show the binding labels when the value is
                                                // "YK".
                                                SPUtils.setParam("loginChannel", user.getLoginChannel());
                                                SPUtils.setParam("userId", user.getUserId());
                                            }
                                            ToastUtil.showShortToast("登录成功");
                                            loginListener.LoginSuccess();
                                        } else {
                                            loginListener.LoginFail();
                                        }
                                        // Any parsed reply closes the dialog, success or not; only
                                        // onError leaves it open.
                                        dismiss();
                                    }
                                });
                    }
                });
            }
        });
        //QQ登录
        findViewById(R.id.ll_login_qq).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtils.e("qq 1");
                if (!isAgree) {
                    ToastUtil.showShortToast("请阅读并同意用户协议与用户协议");
                    return;
                }
                LogUtils.e("qq 2");
                // A new Tencent instance is made on every tap, and login is started from the
                // Activity the dialog was built with.
                mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", context);
                LogUtils.e("qq 3");
                mTencent.login((Activity) context, "all", new IUiListener() {
                    @Override
                    public void onComplete(Object response) {
                        LogUtils.e("qq 4");
                        String openID, expires_in, access_token;
                        try {
                            LogUtils.e("qq 5");
                            JSONObject json = new JSONObject(response.toString());
                            // A non-zero ret shows a toast and stops without calling LoginFail, so
                            // the listener hears nothing.
                            if (json.getInt("ret") != 0) {
                                ToastUtil.showShortToast("登录失败");
                                return;
                            }
                            LogUtils.e("qq 6");
                            openID = json.getString("openid");
                            access_token = json.getString("access_token");
                            // expires_in is read as an int and turned into a string, because
                            // setAccessToken below takes it as text.
                            expires_in = json.getInt("expires_in") + "";
                            // The open id and token must be set before UserInfo is built, because
                            // UserInfo reads them through getQQToken.
                            mTencent.setOpenId(openID);
                            mTencent.setAccessToken(access_token, expires_in);
                            LogUtils.e("qq 7");
                        } catch (JSONException e) {
                            LogUtils.e("qq 8");
                            ToastUtil.showShortToast("登录失败");
                            Log.e("qqlogin1", e.toString());
                            throw new RuntimeException(e);
                        }
                        LogUtils.e("qq 9");
                        UserInfo qqInfo = new UserInfo(context, mTencent.getQQToken());
                        qqInfo.getUserInfo(new IUiListener() {
                            @Override
                            public void onComplete(Object response) {
                                LogUtils.e("qq 10");
                                // The profile reply is mapped straight onto QQData with Gson.
                                QQData qqData = new Gson().fromJson(response.toString(), QQData.class);
                                Log.e("qqlogin1", qqData.toString());
                                if (qqData != null) {
                                    LogUtils.e("qq 11");

                                    // A fresh OAID is fetched here as well, so the QQ request
                                    // carries it just like the visitor request.
                                    UMConfigure.getOaid(getContext(), new OnGetOaidListener() {
                                        @Override
                                        public void onGetOaid(String oaid) {
                                            LogUtils.e("qq 12");
                                            QQLoginRo loginRo = new QQLoginRo();
                                            // When the current user is a visitor ("YK"), the saved
                                            // userId is sent along with the QQ profile; the
                                            // default 0L is used if none was stored.
                                            if (SPUtils.getParam("loginChannel", "").equals("YK")) {
                                                loginRo.setUserId((Long) SPUtils.getParam("userId", 0L));
                                            }
                                            // The remaining fields copy the QQ profile and the
                                            // open id from the login step. The app id, name and
                                            // channel are filled the same way as in the visitor
                                            // request.
                                            loginRo.setAvator(qqData.getFigureurl());
                                            loginRo.setMjName(getContext().getString(R.string.my_app_name) + CApplication.getInstance().channel);
                                            loginRo.setOpenId(openID);
                                            loginRo.setChannel(CApplication.getInstance().channel);
                                            loginRo.setAppId(getContext().getString(R.string.app_id));
                                            loginRo.setCity(qqData.getCity());
                                            loginRo.setProvince(qqData.getProvince());
                                            loginRo.setNickName(qqData.getNickname());
                                            loginRo.setSex(qqData.getGender_type());
                                            loginRo.setPackageName(PackageUtils.getPackageName(getContext()));
                                            loginRo.setOaid(oaid);

                                            Gson gson = new Gson();
                                            String json = gson.toJson(loginRo);
                                            Log.e("qqlogin11", json);
                                            // Posts the QQ profile to the save endpoint and reads
                                            // the reply as LoginWXModel, just like the visitor
                                            // path.
                                            HttpBuiler.postStringBuilder("https://api.example/yg-api/wechatApp/saveQqInfo")
                                                    .content(json)
                                                    .build()
                                                    .execute(new GenericsCallback<LoginWXModel>(new JsonGenericsSerializator()) {
                                                        @Override
                                                        public void onError(Call call, Exception e, int id) {
                                                            LogUtils.e("qq 13");
                                                            ToastUtil.showShortToast(e.getMessage());
                                                            loginListener.LoginFail();
                                                        }

                                                        @Override
                                                        public void onResponse(LoginWXModel response, int id) {
                                                            LogUtils.e("qq 14");
                                                            ConvertUtil<LoginWXData> convertUtil = new ConvertUtil<>(getContext());
                                                            LoginWXData loginData = convertUtil.convert(response);
                                                            if (loginData != null) {
                                                                SPUtils.setParam("token", loginData.getAccessToken());
                                                                User user = loginData.getUser();
                                                                if (user != null) {
                                                                    SPUtils.setParam("nickname", user.getNickName());
                                                                    SPUtils.setParam("headimgurl", user.getAvator());
                                                                    SPUtils.setParam("userNumber", "" + user.getUserNumber());
                                                                    SPUtils.setParam("loginChannel", user.getLoginChannel());
                                                                    SPUtils.setParam("userId", user.getUserId());
                                                                }
                                                                ToastUtil.showShortToast("登录成功");
                                                                loginListener.LoginSuccess();
                                                            } else {
                                                                loginListener.LoginFail();
                                                            }
                                                            dismiss();
                                                        }
                                                    });
                                        }
                                    });
                                }
                            }

                            // Failures of the profile request only log and show a toast. LoginFail
                            // is not called and the dialog stays open.
                            @Override
                            public void onError(UiError uiError) {
                                Log.e("qqlogin1", uiError.toString());
                                ToastUtil.showShortToast("登录失败");
                            }

                            @Override
                            public void onCancel() {
                                Log.e("qqlogin1", "onCancel");
                                ToastUtil.showShortToast("登录失败");
                            }

                            @Override
                            public void onWarning(int i) {
                                Log.e("qqlogin1", "onWarning");
                                ToastUtil.showShortToast("登录失败");
                            }
                        });
                    }

                    // The same holds for the login step itself: error, cancel and warning all end
                    // with a toast only.
                    @Override
                    public void onError(UiError uiError) {
                        Log.e("qqlogin1", uiError.toString());
                        ToastUtil.showShortToast("登录失败");
                    }

                    @Override
                    public void onCancel() {
                        Log.e("qqlogin1", "onCancel");
                        ToastUtil.showShortToast("登录失败");
                    }

                    @Override
                    public void onWarning(int i) {
                        Log.e("qqlogin1", "onWarning");
                        ToastUtil.showShortToast("登录失败");
                    }
                });
            }
        });

        // Each tap flips isAgree and swaps the checkbox image to match, keeping the image and the
        // flag in step.
        img_privacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isAgree) {
                    isAgree = false;
                    img_privacy.setImageResource(R.mipmap.icon_normal_privacy_bg);
                } else {
                    isAgree = true;
                    img_privacy.setImageResource(R.mipmap.icon_check_privacy_bg);
                }
            }
        });
        // Back press and the sheet's own cancel are turned off, so the dialog closes only through
        // dismiss, from the close icon or a login flow. That dismiss also unregisters the WeChat
        // receiver.
        setCancelable(false);
    }

    /**
     * Registers the app with WeChat and registers again whenever WeChat broadcasts its refresh
     * action, until the dialog is dismissed.
     */
    private void regToWx() {
        api = WXAPIFactory.createWXAPI(getContext(), "YOUR_WECHAT_APP_ID", true);
        api.registerApp("YOUR_WECHAT_APP_ID");
        // From Android O the receiver is registered on the Activity with RECEIVER_EXPORTED, so
        // broadcasts from other apps reach it. Older versions use the two-argument call on the
        // dialog's context.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ((Activity) context).registerReceiver(wxReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    api.registerApp("YOUR_WECHAT_APP_ID");
                }
            }, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"), Context.RECEIVER_EXPORTED);

        } else {
            getContext().registerReceiver(wxReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    api.registerApp("YOUR_WECHAT_APP_ID");
                }
            }, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
        }
    }

    @Override
    public void dismiss() {
        // Unregisters before closing. The null check and reset mean a second dismiss skips
        // unregistering, which would otherwise throw for a receiver that is no longer registered.
        if (wxReceiver != null) {
            getContext().unregisterReceiver(wxReceiver);
            wxReceiver = null;
        }
        super.dismiss();
    }

    /**
     * Builds the agreement line as plain text plus two clickable spans. LinkMovementMethod is what
     * lets taps on a ClickableSpan reach its onClick.
     */
    private void initPrivacyTv(TextView tvContent) {
        tvContent.setLineSpacing(8, 1);
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        tvContent.setText("已阅读并同意");
        tvContent.append(generateSpan("《用户协议》", "http://docs-02.example/prod-api/privacy/index/0413"));
        tvContent.append("与");
        tvContent.append(generateSpan("《隐私政策》", "http://docs-01.example/prod-api/privacy/index/0412"));
    }

    /**
     * Wraps the whole of name in one span. A tap passes url and name to WebActivity under the
     * extras keys "url" and "title".
     */
    private SpannableString generateSpan(String name, String url) {

        SpannableString s = new SpannableString(name);
        // 点击后在内置网页中打开链接
        s.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Bundle bundle = new Bundle();
                bundle.putString("url", url);
                bundle.putString("title", name);
                Intent intent = new Intent(getContext(), WebActivity.class);
                intent.putExtras(bundle);
                getContext().startActivity(intent);
            }

            // Draws the link in a fixed colour without underline. Any Throwable here is only
            // printed, so drawing goes on.
            @Override
            public void updateDrawState(TextPaint ds) {
                try {
                    ds.setColor(0xFF7C96EF);
                    ds.setUnderlineText(false);
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
            }
        }, 0, name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


        return s;
    }
}
