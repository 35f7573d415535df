/*
 * Main screen that keeps three tab fragments in one container and switches between them by hiding
 * and showing. Loading the screen shows an interstitial and a banner, checks the server for an
 * update, and shows the promotion image when its switch is on. Each resume may set up the
 * promotion WebView and releases the banner for VIP users. Pause and destroy forward to the shared
 * media player and phone managers.
 */
package com.brilerix.shenjuan.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.brilerix.shenjuan.R;
import com.brilerix.shenjuan.base.utils.AdUtils;
import com.brilerix.shenjuan.base.utils.LoginUtils;
import com.brilerix.shenjuan.base.utils.MediaPlayerUtils;
import com.brilerix.shenjuan.base.utils.PhoneManageUtils;
import com.brilerix.shenjuan.fragment.HomeFragment;
import com.brilerix.shenjuan.fragment.MineFragment;
import com.brilerix.shenjuan.fragment.RingFragment;
import com.brilerix.shenjuan.jy.AdJyUtils;
import com.calbevik.common.CApplication;
import com.calbevik.common.ad.util.WebAdUtil;
import com.calbevik.common.base.BaseActivity;
import com.calbevik.common.dialog.UpdateDialog;
import com.calbevik.common.model.UpdateData;
import com.calbevik.common.model.UpdateModel;
import com.calbevik.common.myinterface.OnClickToVipListener;
import com.calbevik.common.myinterface.UpdateListener;
import com.calbevik.common.net.ConvertUtil;
import com.calbevik.common.net.GenericsCallback;
import com.calbevik.common.net.HttpBuiler;
import com.calbevik.common.net.JsonGenericsSerializator;
import com.calbevik.common.util.AppManager;
import com.calbevik.common.util.ImageLoaderManager;
import com.calbevik.common.util.PackageUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class MainActivity extends BaseActivity {

    private WebView webView;
    private ImageView imgWebView;

    private ImageView iv1;
    private ImageView iv2;
    private ImageView iv3;
    private FrameLayout layoutFrameBannerAd;

    private Fragment homeFragment;
    private Fragment ringFragment;
    private Fragment mineFragment;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The phone manager is initialised after super.onCreate and torn down in onDestroy.
        PhoneManageUtils.Companion.getInstance().init();
    }

    @Override
    protected void setView() {
        webView = fvbi(R.id.webview);
        imgWebView = fvbi(R.id.img_start_webView);
        iv1 = fvbi(R.id.iv_1);
        iv2 = fvbi(R.id.iv_2);
        iv3 = fvbi(R.id.iv_3);
        layoutFrameBannerAd = fvbi(R.id.layout_frame);
    }

    @Override
    protected void setClick() {
        // Registers an application-wide to-VIP callback that opens VipNewActivity from this
        // activity.
        CApplication.getInstance().setOnClickToVipListener(new OnClickToVipListener() {
            @Override
            public void toVip() {
                toClass(VipNewActivity.class);
            }
        });
        fvbi(R.id.ll_1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkFragment(1);
            }
        });
        fvbi(R.id.ll_2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkFragment(2);
            }
        });
        fvbi(R.id.ll_3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkFragment(3);
            }
        });
    }

    @Override
    protected void setData() {
        initFragment();

        AdJyUtils.INSTANCE.showInsert(this,"插屏");

        AdUtils.Companion.getInstance().showBannerAd(this,layoutFrameBannerAd);
        update();
        // The promotion image is shown only when entranceSwitch is 1 and hidden for any other
        // value. If no promotion data exists, its visibility is left untouched.
        if (CApplication.getInstance().getPromoteWebData() != null) {
            if (CApplication.getInstance().getPromoteWebData().getEntranceSwitch() == 1) {
                ImageLoaderManager.loadImage(mContext,CApplication.getInstance().getPromoteWebData().getPhoto(),imgWebView);
                imgWebView.setVisibility(View.VISIBLE);
            } else {
                imgWebView.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Asks the server for an update, with appVersion fixed at 1. Request errors are ignored.
     */
    private void update() {
        Map<String,Object> map = new HashMap<>();
        map.put("appId",getString(R.string.app_id));
        map.put("channelCode",CApplication.getInstance().channel);
        map.put("packageName",PackageUtils.getPackageName(mContext));
        map.put("appVersion",1);
        HttpBuiler.getBuilder("http://app.example/yg-api/app/promote/getPromote",map)
                .build().execute(new GenericsCallback<UpdateModel>(new JsonGenericsSerializator()) {

                    @Override
                    public void onError(Call call, Exception e, int i) {

                    }

                    @Override
                    public void onResponse(UpdateModel updateModel, int i) {
                        UpdateData updateData = new ConvertUtil<UpdateData>(mContext).convert(updateModel);
                        if (updateData != null) {
                            // The dialog appears only when isForce is 0 or 1. A null or any other
                            // value shows nothing.
                            if (updateData.getIsForce() != null) {
                                int result = updateData.getIsForce();
                                if (result == 0 || result == 1) {
                                    new UpdateDialog(mContext, updateData, new UpdateListener() {
                                        @Override
                                        public void exit() {
                                            // Exit closes the whole app through AppManager, and
                                            // update opens the returned URL with ACTION_VIEW.
                                            AppManager.getInstance().appExit();
                                        }

                                        @Override
                                        public void update() {
                                            Uri uri = Uri.parse(updateData.getUrl());
                                            Intent intent = new Intent(Intent.ACTION_VIEW,uri);
                                            startActivity(intent);
                                        }

                                        @Override
                                        public void dismiss() {

                                        }
                                    }).show();
                                }
                            }
                        }
                    }
                });
    }

    /**
     * All three fragments are added once and two are hidden, so the home tab starts visible. Later
     * switches only toggle visibility, which keeps each fragment alive rather than recreating it.
     */
    private void initFragment() {
        homeFragment = new HomeFragment();
        ringFragment = new RingFragment();
        mineFragment = new MineFragment();
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.fragment_container,homeFragment);
        fragmentTransaction.add(R.id.fragment_container,ringFragment);
        fragmentTransaction.add(R.id.fragment_container,mineFragment);
        fragmentTransaction.hide(ringFragment);
        fragmentTransaction.hide(mineFragment);
        fragmentTransaction.commit();
    }

    private void checkFragment(int position) {
        // An insert-screen ad is requested on every tab tap, before the switch.
        AdUtils.Companion.getInstance().showInsertScreenAd(this);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // Hiding all three first means exactly one fragment is visible after commit, whatever was
        // shown before.
        fragmentTransaction.hide(homeFragment);
        fragmentTransaction.hide(ringFragment);
        fragmentTransaction.hide(mineFragment);

        Fragment fragment = null;
        switch (position) {
            // default falls through into case 1, so any position other than 2 or 3 selects home.
            // For example, checkFragment(5) highlights the first icon and shows homeFragment.
            default:
            case 1:
                iv1.setImageResource(R.mipmap.icon_home_select);
                iv2.setImageResource(R.mipmap.icon_ring_normal);
                iv3.setImageResource(R.mipmap.icon_mine_normal);
                fragment = homeFragment;
                break;
            case 2:
                iv1.setImageResource(R.mipmap.icon_home_normal);
                iv2.setImageResource(R.mipmap.icon_ring_select);
                iv3.setImageResource(R.mipmap.icon_mine_normal);
                fragment = ringFragment;
                break;
            case 3:
                iv1.setImageResource(R.mipmap.icon_home_normal);
                iv2.setImageResource(R.mipmap.icon_ring_normal);
                iv3.setImageResource(R.mipmap.icon_mine_select);
                fragment = mineFragment;
                break;
        }
        fragmentTransaction.show(fragment);
        fragmentTransaction.commit();
    }

    @Override
    protected String getPlacementId() {
        // Placement and scenario ids are resolved through CApplication by the "热启动开屏1" key, which
        // also gates isShowAd.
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
    @Override
    protected int setLayout() {
        return R.layout.activity_main;
    }


    @Override
    public void onResume() {
        super.onResume();
        if (CApplication.getInstance().getPromoteWebData() != null) {
            // The promotion WebView is set up on every resume when mediaSwitch is 1.
            if (CApplication.getInstance().getPromoteWebData().getMediaSwitch() == 1) {
                WebAdUtil.getInstance().initWebView(webView,mContext,
                        new DisplayMetrics(),
                        CApplication.getInstance().getPromoteWebData().getPutLink(),
                        getString(R.string.app_id),
                        CApplication.getInstance().channel,
                        getString(R.string.baiTu));
            }
        }
        // The banner is released once the user is VIP, so a purchase made elsewhere takes effect
        // on return.
        if (LoginUtils.Companion.getInstance().isVip()) {
            AdUtils.Companion.getInstance().releaseBannerAd();
        }
    }

    @Override
    public void onBackPressed() {
        // Back is routed to exitWithTips instead of the default finish.
        exitWithTips();
    }

    @Override
    protected void onDestroy() {
        // Shared media and phone managers are released before super.onDestroy.
        MediaPlayerUtils.Companion.getInstance().release();
        PhoneManageUtils.Companion.getInstance().onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Playback is paused whenever this screen leaves the foreground.
        MediaPlayerUtils.Companion.getInstance().pause();
    }
}
