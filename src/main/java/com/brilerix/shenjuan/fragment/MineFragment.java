/*
 * Drives the "mine" tab: it shows the stored login profile and VIP status, offers login, logout
 * and account deletion, links to policy, feedback, about, favourites and downloads screens, and
 * runs a native ad that reloads itself. Login state is read from SPUtils preferences; onResume
 * redraws the profile from them and asks the server for VIP status through getVipInfo. The ad loop
 * lives in the handler and runnable fields: initData creates them, each load reposts the runnable,
 * and onPause and onResume cancel or restart it. Logout and deletion reset the views themselves
 * and post an EventData(true) on EventBus.
 */
package com.brilerix.shenjuan.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brilerix.shenjuan.JXJLApplication;
import com.brilerix.shenjuan.R;
import com.brilerix.shenjuan.activity.AboutActivity;
import com.brilerix.shenjuan.activity.CollectDownloadActivity;
import com.brilerix.shenjuan.activity.FeedbackActivity;
import com.brilerix.shenjuan.activity.FreeVipActivity;
import com.brilerix.shenjuan.activity.VipNewActivity;
import com.brilerix.shenjuan.jy.AdJyUtils;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.LogUtils;
import com.calbevik.common.CApplication;
import com.calbevik.common.activity.WebActivity;
import com.calbevik.common.ad.NativeListener;
import com.calbevik.common.ad.util.NativeAdUtil;
import com.calbevik.common.base.BaseActivity;
import com.calbevik.common.base.BaseFragment;
import com.calbevik.common.dialog.LoginDialog;
import com.calbevik.common.dialog.PublicTextDialog;
import com.calbevik.common.model.EventData;
import com.calbevik.common.model.PublicData;
import com.calbevik.common.model.vip.UserVipData;
import com.calbevik.common.model.vip.UserVipModel;
import com.calbevik.common.myinterface.LoginListener;
import com.calbevik.common.myinterface.PublicTextDialogInterface;
import com.calbevik.common.net.ConvertUtil;
import com.calbevik.common.net.GenericsCallback;
import com.calbevik.common.net.HttpBuiler;
import com.calbevik.common.net.JsonGenericsSerializator;
import com.calbevik.common.util.ImageLoaderManager;
import com.calbevik.common.util.JyUtil;
import com.calbevik.common.util.SPUtils;
import com.calbevik.common.util.ToastUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Holds no login state of its own; whether a user is logged in is judged from the stored token,
 * or, in the click handlers, from the text shown in tvNickname.
 */
public class MineFragment extends BaseFragment {
    private TextView tvBuyVip;
    private ImageView imgPhoto, imgVip;

    private TextView tvNickname, tvUserId, tvVipType;
    private CircleImageView ivCar;
    private LinearLayout cvLoginout, cvDeleteUser, llFreeVip;

    private TextView tvVip;
    private TextView tvTeamTitle, tvTeamContent, tvBeian, tvVersionName;

    /**
     * Status-bar spacer plus the two ring views that open the favourites and downloads lists.
     */
    private View viewTop,imgRingMyCollect,imgRingMyDownload;
    private ATNativeAdView atNativeAdView;
    /**
     * Stays null when isShowAd returned false in initData; every use is guarded by a null check,
     * so the ad loop code is skipped in that case.
     */
    private Handler handler;
    /**
     * One shared instance, so removeCallbacks(runnable) cancels whatever reload is pending,
     * whoever posted it.
     */
    private Runnable runnable;

    /**
     * Binds the views by id and sizes viewTop so that it takes up exactly the status bar's height.
     */
    @Override
    protected void initView() {
        tvBuyVip = fvbi(R.id.tv_vip);
        imgVip = fvbi(R.id.img_vip);
        imgPhoto = fvbi(R.id.img_user_photo);
        tvNickname = fvbi(R.id.tv_user_nickname);
        tvUserId = fvbi(R.id.tv_user_id);
        atNativeAdView = fvbi(R.id.native_ad_view);
        cvLoginout = fvbi(R.id.ll_user_loginout);
        cvDeleteUser = fvbi(R.id.ll_user_delete_user);


        tvVip = fvbi(R.id.tv_vip_date);
        tvVipType = fvbi(R.id.tv_vip_type);
        tvBeian = fvbi(R.id.tv_beian);
        llFreeVip = fvbi(R.id.ll_to_free);

        viewTop = fvbi(R.id.view_top);
        imgRingMyCollect = fvbi(R.id.img_ring_my_collect);
        imgRingMyDownload = fvbi(R.id.img_ring_my_download);
        // The spacer is set to the current status bar height, so content below it starts under the
        // bar.
        int statusHeight = BarUtils.getStatusBarHeight();
        ViewGroup.LayoutParams lp = viewTop.getLayoutParams();
        if (lp != null) {
            lp.height = statusHeight;
        }
        viewTop.setLayoutParams(lp);

    }

    /**
     * Sets up the free-VIP entry and, when ads are on for this placement, starts the native ad
     * loop.
     */
    @Override
    protected void initData() {

        // The free-VIP row is shown only when the server switch equals 1; any other value, 0
        // included, hides it.
        if (CApplication.getInstance().getPromoteWebData().getSendVipSwitch()==1){
            llFreeVip.setVisibility(View.VISIBLE);
        }else llFreeVip.setVisibility(View.GONE);
        // The size is read once here and captured by the runnable, so every later reload asks for
        // this same width and height.
        int width = atNativeAdView.getWidth();
        int height = atNativeAdView.getHeight();
        // If this returns false, handler and runnable stay null and no ad is ever requested from
        // this fragment.
        if (CApplication.getInstance().isShowAd("原生")) {
            // A Handler built with no Looper argument uses the looper of the calling thread, here
            // the one running initData.
            handler = new Handler();
            runnable = new Runnable() {
                @Override
                public void run() {
                    // A new NativeAdUtil is made for each load; the only reference to it is held
                    // by the callbacks of that load.
                    NativeAdUtil adUtil = new NativeAdUtil();
                    adUtil.loadNativeAd(mContext, "原生", width, height, atNativeAdView, new ATNativeNetworkListener() {
                        @Override
                        public void onNativeAdLoaded() {
                            adUtil.showNativeAd("原生", new NativeListener() {
                                @Override
                                public void onCloseAd(ATNativeAdView view, ATAdInfo entity) {

                                }
                            });
                            // reload the ad periodically, while the fragment is in front
                            if (isResumed()) handler.postDelayed(runnable,20000L);
                        }

                        @Override
                        public void onNativeAdLoadFail(AdError adError) {
                            // A failed load is retried on the same 20 second delay, and likewise
                            // only while the fragment is resumed.
                            if (isResumed()) handler.postDelayed(runnable,20000L);
                        }
                    });
                }
            };
            // The first load runs almost at once; later runs come from the load callbacks or from
            // onResume.
            handler.postDelayed(runnable, 10);
        }

    }

    /**
     * Wires every click target; three of the login handlers repeat the same profile-refresh code
     * that onResume uses.
     */
    @Override
    protected void initClick() {
        llFreeVip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Login state is judged by the label text, so a user who has a token but no stored
                // nickname also shows the not-logged-in label and gets the login dialog here.
                if (tvNickname.getText().toString().equals("未登录")) {
                    new LoginDialog(mContext, new LoginListener() {
                        @Override
                        public void LoginSuccess() {
                            // After the dialog reports success the token is read again; an empty
                            // token still leads to the logged-out layout.
                            if (!SPUtils.getParam("token", "").toString().isEmpty()) {
                                if (!SPUtils.getParam("nickname", "").toString().isEmpty()) {
                                    tvNickname.setText(SPUtils.getParam("nickname", "").toString());
                                } else {
                                    tvNickname.setText("未登录");
                                }
                                if (!SPUtils.getParam("headimgurl", "").toString().isEmpty()) {
                                    // A stored value of "1" means the bundled logo is shown
                                    // instead of a remote image; any other non-empty value is
                                    // loaded as an image address.
                                    if (SPUtils.getParam("headimgurl", "").toString().equals("1")) {
                                        ImageLoaderManager.loadCircleImage(mContext, com.calbevik.common.R.mipmap.icon_logo_bg, imgPhoto);
                                    } else {
                                        ImageLoaderManager.loadCircleImage(mContext, SPUtils.getParam("headimgurl", "").toString(), imgPhoto);
                                    }
                                }
                                if (!SPUtils.getParam("userNumber", "").toString().isEmpty()) {
                                    tvUserId.setText("ID:" + SPUtils.getParam("userNumber", "").toString());
                                }
                                cvDeleteUser.setVisibility(View.VISIBLE);
                                cvLoginout.setVisibility(View.VISIBLE);
                                getVipInfo();
                            } else {
                                tvNickname.setText("未登录");
                                tvVip.setText("开通VIP，畅享高级功能");
                                tvVipType.setVisibility(View.GONE);
                                cvDeleteUser.setVisibility(View.GONE);
                                cvLoginout.setVisibility(View.GONE);
                            }
                            // Login may change VIP state, so the ad is hidden and its reload
                            // cancelled for VIP users, and shown otherwise; the loop is not
                            // restarted here.
                            if (JyUtil.INSTANCE.isVip()) {
                                if (handler != null) {
                                    handler.removeCallbacks(runnable);
                                }
                                atNativeAdView.setVisibility(View.GONE);
                            } else {
                                atNativeAdView.setVisibility(View.VISIBLE);
                            }
                        }

                        @Override
                        public void LoginFail() {

                        }
                    }).show();
                } else {
                    // Only a user shown as logged in reaches the free-VIP screen; others must log
                    // in first and click again.
                    toClass(FreeVipActivity.class);


                }
            }
        });
        // Does nothing when the label already shows a nickname; it only opens the login dialog for
        // logged-out users.
        fvbi(R.id.ll_to_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tvNickname.getText().toString().equals("未登录")) {
                    new LoginDialog(mContext, new LoginListener() {
                        @Override
                        public void LoginSuccess() {
                            if (!SPUtils.getParam("token", "").toString().isEmpty()) {
                                if (!SPUtils.getParam("nickname", "").toString().isEmpty()) {
                                    tvNickname.setText(SPUtils.getParam("nickname", "").toString());
                                } else {
                                    tvNickname.setText("未登录");
                                }
                                if (!SPUtils.getParam("headimgurl", "").toString().isEmpty()) {
                                    if (SPUtils.getParam("headimgurl", "").toString().equals("1")) {
                                        ImageLoaderManager.loadCircleImage(mContext, com.calbevik.common.R.mipmap.icon_logo_bg, imgPhoto);
                                    } else {
                                        ImageLoaderManager.loadCircleImage(mContext, SPUtils.getParam("headimgurl", "").toString(), imgPhoto);
                                    }
                                }
                                if (!SPUtils.getParam("userNumber", "").toString().isEmpty()) {
                                    tvUserId.setText("ID:" + SPUtils.getParam("userNumber", "").toString());
                                }
                                cvDeleteUser.setVisibility(View.VISIBLE);
                                cvLoginout.setVisibility(View.VISIBLE);
                                getVipInfo();
                            } else {
                                tvNickname.setText("未登录");
                                tvVip.setText("开通VIP，畅享高级功能");
                                tvVipType.setVisibility(View.GONE);
                                cvDeleteUser.setVisibility(View.GONE);
                                cvLoginout.setVisibility(View.GONE);
                            }
                            if (JyUtil.INSTANCE.isVip()) {
                                if (handler != null) {
                                    handler.removeCallbacks(runnable);
                                }
                                atNativeAdView.setVisibility(View.GONE);
                            } else {
                                atNativeAdView.setVisibility(View.VISIBLE);
                            }
                        }

                        @Override
                        public void LoginFail() {

                        }
                    }).show();
                }
            }
        });
        fvbi(R.id.ll_user_agreement).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same two flags are set by the agreement, privacy, feedback and about
                // handlers, before and after each navigation; the favourites, downloads and
                // buy-VIP handlers do not set them.
                JXJLApplication.getInstance().isBack = true;
                Bundle bundle = new Bundle();
                bundle.putString("title", "用户协议");
                bundle.putString("url", "http://policy-02.example/prod-api/privacy/index/0413");
                toClass(WebActivity.class, bundle);
                AdJyUtils.INSTANCE.setBackFromSec(true);
            }
        });
        fvbi(R.id.ll_user_privacy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JXJLApplication.getInstance().isBack = true;
                Bundle bundle = new Bundle();
                bundle.putString("title", "隐私政策");
                bundle.putString("url", "http://policy-01.example/prod-api/privacy/index/0412");
                toClass(WebActivity.class, bundle);
                AdJyUtils.INSTANCE.setBackFromSec(true);
            }
        });
        fvbi(R.id.ll_user_feedback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JXJLApplication.getInstance().isBack = true;
                toClass(FeedbackActivity.class);
                AdJyUtils.INSTANCE.setBackFromSec(true);
            }
        });
        fvbi(R.id.ll_about).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JXJLApplication.getInstance().isBack = true;
                startActivity(new Intent(requireActivity(), AboutActivity.class));
                AdJyUtils.INSTANCE.setBackFromSec(true);
            }
        });

        // Logout runs only after the user confirms in the dialog; cancel does nothing.
        cvLoginout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                new PublicTextDialog(mContext, "退出登录", "是否确认退出登录，退出后重新登录\n依然保留您的权益~", new PublicTextDialogInterface() {
                    @Override
                    public void enterClick() {
                        loginOut();
                    }

                    @Override
                    public void cancleClick() {

                    }
                }).show();

            }
        });
        // Deletion also waits for confirmation, and the request itself is sent from deleteUser.
        cvDeleteUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new PublicTextDialog(mContext, "注销用户", "是否确认注销用户，注销后会删除您的\n用户信息并不可恢复，请谨慎处理！", new PublicTextDialogInterface() {
                    @Override
                    public void enterClick() {

                        deleteUser();


                    }

                    @Override
                    public void cancleClick() {

                    }
                }).show();

            }
        });


        // Opens the purchase screen with no login check.
        fvbi(R.id.ll_to_buy_vip).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toClass(VipNewActivity.class);
            }
        });
        tvVipType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Acts only for accounts whose stored loginChannel is "YK"; for any other channel
                // the click does nothing.
                if (SPUtils.getParam("loginChannel", "").toString().equals("YK")) {
                    new LoginDialog(mContext, new LoginListener() {
                        @Override
                        public void LoginSuccess() {
                            if (!SPUtils.getParam("token", "").toString().isEmpty()) {
                                if (!SPUtils.getParam("nickname", "").toString().isEmpty()) {
                                    tvNickname.setText(SPUtils.getParam("nickname", "").toString());
                                } else {
                                    tvNickname.setText("未登录");
                                }
                                if (!SPUtils.getParam("headimgurl", "").toString().isEmpty()) {
                                    if (SPUtils.getParam("headimgurl", "").toString().equals("1")) {
                                        ImageLoaderManager.loadCircleImage(mContext, com.calbevik.common.R.mipmap.icon_logo_bg, imgPhoto);
                                    } else {
                                        ImageLoaderManager.loadCircleImage(mContext, SPUtils.getParam("headimgurl", "").toString(), imgPhoto);
                                    }
                                }
                                if (!SPUtils.getParam("userNumber", "").toString().isEmpty()) {
                                    tvUserId.setText("ID:" + SPUtils.getParam("userNumber", "").toString());
                                }
                                cvDeleteUser.setVisibility(View.VISIBLE);
                                cvLoginout.setVisibility(View.VISIBLE);
                                getVipInfo();
                            } else {
                                tvNickname.setText("未登录");
                                tvVip.setText("开通VIP，畅享高级功能");
                                tvVipType.setVisibility(View.GONE);
                                cvDeleteUser.setVisibility(View.GONE);
                                cvLoginout.setVisibility(View.GONE);
                            }
                            if (JyUtil.INSTANCE.isVip()) {
                                if (handler != null) {
                                    handler.removeCallbacks(runnable);
                                }
                                atNativeAdView.setVisibility(View.GONE);
                            } else {
                                atNativeAdView.setVisibility(View.VISIBLE);
                            }
                        }

                        @Override
                        public void LoginFail() {

                        }
                    }).show();
                }
            }
        });
        // Both rings open the same screen; the isCollect flag picks favourites (true) or downloads
        // (false).
        imgRingMyCollect.setOnClickListener(v->{
            Bundle bundle = new Bundle();
            bundle.putString("title", "我的收藏");
            bundle.putBoolean("isCollect", true);
            toClass(CollectDownloadActivity.class, bundle);

        });

        imgRingMyDownload.setOnClickListener(v->{
            Bundle bundle = new Bundle();
            bundle.putString("title", "我的下载");
            bundle.putBoolean("isCollect", false);
            toClass(CollectDownloadActivity.class, bundle);
        });

    }

    /**
     * Sends the logout request and resets the screen only on a code of 200; for any other code,
     * after the shared conversion step, the views and stored values are left as they were.
     */
    private void loginOut() {
        showDialog("提示", "退出登录中，请稍后....");
        HttpBuiler.postStringBuilder("https://api.example/yg-api/wechatApp/userLogout")
                .content("")
                .build()
                .execute(new GenericsCallback<PublicData>(new JsonGenericsSerializator()) {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        // A network or parsing error only closes the progress dialog and shows a
                        // toast; the stored token is kept, so the user stays logged in.
                        dissmiss();
                        ToastUtil.showShortToast("退出失败");
                    }

                    @Override
                    public void onResponse(PublicData userData, int i) {
                        dissmiss();
                        ConvertUtil<PublicData> convertUtil = new ConvertUtil<>(mContext);
                        // The response goes through ConvertUtil before the code is checked,
                        // whatever the code turns out to be.
                        convertUtil.convert(userData);
                        if (userData.getCode() == 200) {
                            // This checks the VIP flag before it is reset below, so the floating
                            // view is shown only to someone who was a VIP, and only while the
                            // fragment still has its BaseActivity host.
                            if (CApplication.getInstance().getIsVip() && getActivity() instanceof BaseActivity) {
                                ((BaseActivity) getActivity()).showFloat();
                            }

                            // Only token, isVip and loginChannel are cleared; nickname, image and
                            // userNumber stay stored, but onResume ignores them while the token is
                            // empty.
                            SPUtils.setParam("token", "");
                            SPUtils.setParam("isVip", false);
                            SPUtils.setParam("loginChannel", "");
                            imgPhoto.setImageResource(R.mipmap.icon_user_photo_bg);
                            tvNickname.setText("未登录");
                            tvUserId.setText("");
                            tvVip.setText("开通VIP，畅享高级功能");
                            tvVipType.setVisibility(View.GONE);
                            ToastUtil.showShortToast("退出成功");
                            cvDeleteUser.setVisibility(View.GONE);
                            cvLoginout.setVisibility(View.GONE);
                            imgVip.setImageResource(R.mipmap.icon_un_vip_bg);
                            tvBuyVip.setText("立即购买");
                            // EventData(true) reaches every EventBus subscriber, this fragment's
                            // own empty handler among them.
                            EventBus.getDefault().post(new EventData(true));
                            if (getActivity() instanceof BaseActivity) {
                                ((BaseActivity) getActivity()).showPureMode();
                            }

                        }
                    }
                });

    }

    /**
     * Like loginOut, but on a code of 200 it wipes all stored preferences instead of three keys
     * and does not switch the host to pure mode.
     */
    private void deleteUser() {
        showDialog("提示", "注销用户中，请稍后....");
        HttpBuiler.postStringBuilder("https://api.example/yg-api/wechatApp/deleteUser")
                .content("")
                .build()
                .execute(new GenericsCallback<PublicData>(new JsonGenericsSerializator()) {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        dissmiss();
                        ToastUtil.showShortToast("注销失败");
                    }

                    @Override
                    public void onResponse(PublicData userData, int i) {
                        dissmiss();
                        ConvertUtil<PublicData> convertUtil = new ConvertUtil<>(mContext);
                        convertUtil.convert(userData);
                        if (userData.getCode() == 200) {
                            // clearAll removes every stored value, token included, so the next
                            // onResume shows the logged-out layout.
                            SPUtils.clearAll();
                            imgPhoto.setImageResource(R.mipmap.icon_user_photo_bg);
                            tvNickname.setText("未登录");
                            ToastUtil.showShortToast("注销成功");
                            cvDeleteUser.setVisibility(View.GONE);
                            cvLoginout.setVisibility(View.GONE);
                            tvVip.setText("开通VIP，畅享高级功能");
                            tvVipType.setVisibility(View.GONE);
                            tvUserId.setText("");
                            imgVip.setImageResource(R.mipmap.icon_un_vip_bg);
                            tvBuyVip.setText("立即购买");
                            // The VIP check here runs after the preferences were cleared, and the
                            // float view is shown only if CApplication still reports VIP.
                            if (CApplication.getInstance().getIsVip() && getActivity() instanceof BaseActivity) {
                                ((BaseActivity) getActivity()).showFloat();
                            }
                            EventBus.getDefault().post(new EventData(true));
                        }
                    }
                });
    }

    /**
     * Stops the ad reload loop while the fragment is not visible; onResume starts it again.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (handler != null) {
            handler.removeCallbacks(runnable);
        }

    }

    /**
     * Redraws the profile from stored values on each return to the tab, then asks the server for
     * VIP status when a token is present.
     */
    @Override
    public void onResume() {
        super.onResume();
        // A non-empty token counts as logged in; nickname, image and ID are each drawn only when
        // their own stored value is non-empty.
        if (!SPUtils.getParam("token", "").toString().isEmpty()) {
            if (!SPUtils.getParam("nickname", "").toString().isEmpty()) {
                tvNickname.setText(SPUtils.getParam("nickname", "").toString());
            } else {
                tvNickname.setText("未登录");
            }
            if (!SPUtils.getParam("headimgurl", "").toString().isEmpty()) {
                if (SPUtils.getParam("headimgurl", "").toString().equals("1")) {
                    ImageLoaderManager.loadCircleImage(mContext, com.calbevik.common.R.mipmap.icon_logo_bg, imgPhoto);
                } else {
                    ImageLoaderManager.loadCircleImage(mContext, SPUtils.getParam("headimgurl", "").toString(), imgPhoto);
                }
            }
            if (!SPUtils.getParam("userNumber", "").toString().isEmpty()) {
                tvUserId.setText("ID:" + SPUtils.getParam("userNumber", "").toString());
            }
            cvDeleteUser.setVisibility(View.VISIBLE);
            cvLoginout.setVisibility(View.VISIBLE);
            // The VIP-type link is shown here only for "YK" accounts; getVipInfo may later set it
            // again.
            if (SPUtils.getParam("loginChannel", "").toString().equals("YK")) {
                tvVipType.setVisibility(View.VISIBLE);
            }
            getVipInfo();
        } else {
            tvNickname.setText("未登录");
            tvVip.setText("开通VIP，畅享高级功能");
            // INVISIBLE keeps the link's space in the layout, while the click handlers use GONE
            // for the same logged-out state.
            tvVipType.setVisibility(View.INVISIBLE);
            cvDeleteUser.setVisibility(View.GONE);
            cvLoginout.setVisibility(View.GONE);
        }
        // VIP users never see the native ad. The reload is cancelled here even if the fragment is
        // still active; for others it starts again.
        if (JyUtil.INSTANCE.isVip()) {
            if (handler != null) {
                handler.removeCallbacks(runnable);
            }
            atNativeAdView.setVisibility(View.GONE);
        } else {
            atNativeAdView.setVisibility(View.VISIBLE);
            if (handler != null) {
                // Removing before posting leaves exactly one pending reload, even when an earlier
                // one was still queued.
                handler.removeCallbacks(runnable);
                handler.postDelayed(runnable, 10);
            }
        }
    }

    /**
     * Asks the server for the user's VIP status and updates the badge text, the stored isVip flag
     * and the host's float and pure-mode state; ad visibility is not changed here.
     */
    private void getVipInfo() {
        HttpBuiler.postStringBuilder("https://api.example/yg-api/pay/getUserVipStatus")
                .content("")
                .build()
                .execute(new GenericsCallback<UserVipModel>(new JsonGenericsSerializator()) {

                    @Override
                    public void onError(Call call, Exception e, int i) {
                        // A failed request only closes any progress dialog; the labels and stored
                        // isVip stay as they were.
                        dissmiss();
                    }

                    @Override
                    public void onResponse(UserVipModel userData, int i) {
                        dissmiss();
                        ConvertUtil<UserVipModel> convertUtil = new ConvertUtil<>(mContext);
                        // The converted result may be null, and that case takes the outer else
                        // branch below.
                        UserVipData entity = (UserVipData) convertUtil.convert(userData);
                        if (entity != null) {
                            LogUtils.json(entity);
                            if (entity.getStatus() == 1) {
                                // endTime must be at least ten characters long; its first ten are
                                // kept and the expiry label is appended, otherwise substring
                                // throws.
                                tvVip.setText(entity.getEndTime().substring(0, 10) + "到期");
                                SPUtils.setParam("isVip", true);
                                tvBuyVip.setText("立即续费");
                                tvVip.setVisibility(View.VISIBLE);
                                if (SPUtils.getParam("loginChannel", "").toString().equals("YK")) {
                                    tvVipType.setVisibility(View.VISIBLE);
                                } else {
                                    tvVipType.setVisibility(View.GONE);
                                }
                                // Active VIPs get the floating view removed from the host
                                // activity.
                                if (getActivity() instanceof BaseActivity) {
                                    ((BaseActivity) getActivity()).detachFloat();
                                }

                            } else {
                                SPUtils.setParam("isVip", false);
                                tvVip.setText("开通VIP，畅享高级功能");
                                imgVip.setImageResource(R.mipmap.icon_un_vip_bg);
                                tvBuyVip.setText("立即购买");
                                if (SPUtils.getParam("loginChannel", "").toString().equals("YK")) {
                                    tvVipType.setVisibility(View.VISIBLE);
                                } else {
                                    tvVipType.setVisibility(View.GONE);
                                }
                            }

                        } else {
                            // With no data the user is treated as non-VIP, and the type link is
                            // hidden whatever the login channel.
                            SPUtils.setParam("isVip", false);
                            tvVip.setText("开通VIP，畅享高级功能");
                            tvVipType.setVisibility(View.GONE);
                            imgVip.setImageResource(R.mipmap.icon_un_vip_bg);
                            tvBuyVip.setText("立即购买");
                        }
                        // Runs after every response that arrives, VIP or not, as long as the host
                        // is a BaseActivity.
                        if (getActivity() instanceof BaseActivity) {
                            ((BaseActivity) getActivity()).hidePureMode();
                        }

                    }
                });
    }


    /**
     * Registration here is matched by unregister in onDestroy, so the subscription lasts for the
     * fragment's whole life and not just while its view exists.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus rejects a register call from a class with no @Subscribe method, so the empty
        // handler below is what lets this call succeed.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Receives every EventData posted on the main thread, the ones this fragment posts itself
     * included, and ignores them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventData message) {

    }

    /**
     * Supplies the layout resource id for this fragment.
     */
    @Override
    protected int setLayout() {
        return R.layout.fragment_mine;
    }
}
