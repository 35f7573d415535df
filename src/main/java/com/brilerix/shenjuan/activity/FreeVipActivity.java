/*
 * Lets a user claim membership by submitting two screenshots, and shows a server-fetched list in a
 * second tab. Tapping either image slot opens a single-image gallery picker, and imageType decides
 * whether the pick fills path1/img1 or path2/img2. Submit needs both paths, uploads path1, starts
 * the path2 upload from the first upload's callback, and posts both returned URLs in one review
 * request only once two URLs are collected. A native ad is loaded into its view when the "原生" key
 * is enabled, and it is destroyed with the activity.
 */
package com.brilerix.shenjuan.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brilerix.shenjuan.R;
import com.brilerix.shenjuan.adapter.FreeVipAdater;
import com.brilerix.shenjuan.view.TitleBarView;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.google.gson.Gson;
import com.calbevik.common.CApplication;
import com.calbevik.common.ad.NativeListener;
import com.calbevik.common.ad.util.NativeAdUtil;
import com.calbevik.common.base.BaseActivity;
import com.calbevik.common.dialog.TopDialogUtil;
import com.calbevik.common.model.FreeVipData;
import com.calbevik.common.model.FreeVipModel;
import com.calbevik.common.model.PublicData;
import com.calbevik.common.model.UploadData;
import com.calbevik.common.model.UploadModel;
import com.calbevik.common.net.ConvertUtil;
import com.calbevik.common.net.GenericsCallback;
import com.calbevik.common.net.HttpBuiler;
import com.calbevik.common.net.JsonGenericsSerializator;
import com.calbevik.common.util.GlideEngine;
import com.calbevik.common.util.ImageLoaderManager;
import com.calbevik.common.util.SPUtils;
import com.calbevik.common.util.ToastUtil;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnPermissionDescriptionListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * Overrides the BaseActivity hooks setLayout, setView, setData and setClick, plus the ad hooks
 * isShowAd, getPlacementId and getScenarioId.
 */
public class FreeVipActivity extends BaseActivity {
    private ATNativeAdView atNativeAdView;
    /**
     * Stays null when the "原生" key is disabled, which is why onDestroy checks it before destroying
     * the ad.
     */
    private NativeAdUtil nativeAdUtil;

    private LinearLayout llView1;
    private ImageView img1;
    private ImageView img2;
    private RecyclerView rvList;
    private TitleBarView titleBarView;
    private TextView tvShow1;
    private TextView tvShow2;
    /**
     * 0 routes the next gallery pick to path1/img1, and any other value routes it to path2/img2.
     * Each image click sets it just before opening the picker.
     */
    private int imageType = 0;
    /**
     * Local file paths of the picked screenshots. An empty string means no pick yet, and the
     * submit button checks for that.
     */
    private String path1 = "";
    private String path2 = "";
    /**
     * Server URLs from finished uploads, in upload order: index 0 comes from path1 and index 1
     * from path2. commitReview reads both indexes, so it runs only after the size reaches 2.
     */
    private List<String> uploadPath = new ArrayList<>();

    @Override
    protected void setView() {
        llView1 = fvbi(R.id.ll_view_1);
        img1 = fvbi(R.id.img_1);
        img2 = fvbi(R.id.img_2);
        tvShow1 = fvbi(R.id.tv_show_1);
        tvShow2 = fvbi(R.id.tv_show_2);
        rvList = fvbi(R.id.rv_list);
        titleBarView = fvbi(R.id.layout_title_bar);
        atNativeAdView = fvbi(R.id.native_ad_view);
        titleBarView.setTitle("免费领会员", R.color.black);
    }

    @Override
    protected void setData() {
        getList();
        // The size is read from the ad view at this moment and passed to the loader unchanged.
        int width = atNativeAdView.getWidth();
        int height =  atNativeAdView.getHeight();

        // The native ad is requested only when the application reports the "原生" key as enabled.
        // Otherwise nativeAdUtil stays null.
        if (CApplication.getInstance().isShowAd("原生")) {
            nativeAdUtil = new NativeAdUtil();
            nativeAdUtil.loadNativeAd(mContext, "原生", width, height, atNativeAdView, new ATNativeNetworkListener() {
                @Override
                public void onNativeAdLoaded() {
                    // Showing is started from the load callback, so it runs only after a
                    // successful load. Load failures and close events are ignored.
                    nativeAdUtil.showNativeAd("原生", new NativeListener() {
                        @Override
                        public void onCloseAd(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo) {

                        }
                    });
                }
                @Override
                public void onNativeAdLoadFail(AdError adError) {

                }
            });
        }
    }

    @Override
    protected void setClick() {
        // Tab switch: the first tab shows the upload form llView1 and hides the list, and the
        // second does the reverse. The selected label gets the 0xff30b8ab text color and the other
        // turns opaque black.
        fvbi(R.id.ll_show_1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                llView1.setVisibility(View.VISIBLE);
                rvList.setVisibility(View.GONE);
                tvShow1.setTextColor(0xff30b8ab);
                tvShow2.setTextColor(0xff000000);
            }
        });
        fvbi(R.id.ll_show_2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                llView1.setVisibility(View.GONE);
                rvList.setVisibility(View.VISIBLE);
                tvShow2.setTextColor(0xff30b8ab);
                tvShow1.setTextColor(0xff000000);
            }
        });
        img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // imageType is set before checkPhoto because the picker's result callback reads
                // the field when it fires, not when it was opened.
                imageType = 0;
                checkPhoto();
            }
        });
        img2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imageType = 1;
                checkPhoto();
            }
        });
        fvbi(R.id.btn_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both screenshots are required. If either path is empty, a toast is shown and
                // nothing is uploaded.
                if (path1.isEmpty() || path2.isEmpty()) {
                    ToastUtil.showShortToast("请添加截图");
                    return;
                }
                // Clearing first makes each submit start the chain at index 0. For example, if an
                // earlier attempt stored path1's URL and then failed on path2, the size would
                // otherwise reach 2 after one new upload and submit a stale URL.
                uploadPath.clear();
                upload(path1);
            }
        });
        fvbi(R.id.img_pingfen).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the store page for this app's own package name.
                goMarket(mContext,getPackageName());
            }
        });
    }

    /**
     * 跳转到某app 的 市场
     */
    public static void goMarket(Context context, String packageName) {
        // A market: URI opens in whatever store app handles it. When none is installed,
        // startActivity throws ActivityNotFoundException, which becomes a toast instead of a
        // crash.
        Uri uri = Uri.parse("market://details?id=" + packageName);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException exception) {
            ToastUtil.showShortToast("尚未安装应用市场，无法评分");
        }
    }

    private void getList() {
        Map<String,Object> map = new HashMap<>();
        // userId comes from SPUtils with a 0L default, so a missing id is sent as 0.
        map.put("userId", SPUtils.getParam("userId",0L));
        HttpBuiler.postStringBuilder("http://app.example/yg-api/validate/app/getCommitReviewList")
                .content(new Gson().toJson(map))
                .build().execute(new GenericsCallback<FreeVipModel>(new JsonGenericsSerializator()) {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                       dissmiss();
                    }

                    @Override
                    public void onResponse(FreeVipModel freeVipModel, int id) {
                        dissmiss();
                        // ConvertUtil may return null, in which case no adapter is set. dissmiss
                        // is called on both the error and the response path.
                        List<FreeVipData> list = new ConvertUtil<List<FreeVipData>>(mContext).convert(freeVipModel);
                        if (list != null) {
                            initAdapter(list);
                        }
                    }
                });
    }

    /**
     * Builds a new adapter and layout manager on each call, replacing whatever the RecyclerView
     * held.
     */
    private void initAdapter(List<FreeVipData> list) {
        FreeVipAdater adapter = new FreeVipAdater(list);
        rvList.setLayoutManager(new LinearLayoutManager(mContext));
        rvList.setAdapter(adapter);
    }

    /**
     * Uploads one file and, on success, either continues with path2 or submits. Trace:
     * upload(path1) succeeds, size becomes 1, and since 1 < 2 it calls upload(path2); that
     * succeeds, size becomes 2, and commitReview runs.
     */
    private void upload(String path) {
        PostFormBuilder builder = OkHttpUtils.post();
        File file = new File(path);
        // If the file is missing, only a toast is shown. No dialog or request follows, and the
        // chain stops there.
        if (file.exists()) {
            try {
                // The multipart file name is URL-encoded as UTF-8, a charset every Java platform
                // must support. The progress dialog appears only after the part is added.
                builder.addFile("file", URLEncoder.encode(file.getName(),"UTF-8"),file);
                showDialog("提示","上传中...");
            } catch (UnsupportedEncodingException e) {
                throw new RuntimeException(e);
            }
            builder.url("http://app.example/yg-api/common/file/upload")
                    .build().execute(new GenericsCallback<UploadModel>(new JsonGenericsSerializator()) {
                        @Override
                        public void onError(Call call, Exception e, int i) {
                            // On failure the chain stops. uploadPath keeps any earlier URL until
                            // the next submit clears it.
                            ToastUtil.showShortToast("上传失败");
                            dissmiss();
                        }

                        @Override
                        public void onResponse(UploadModel uploadModel, int i) {
                            dissmiss();
                            UploadData data = new ConvertUtil<UploadData>(mContext).convert(uploadModel);
                            // A null conversion ends the chain after the dialog is dismissed, with
                            // no further message.
                            if (data != null) {
                                uploadPath.add(data.getUrl());
                                if (uploadPath.size() < 2) {
                                    upload(path2);
                                } else {
                                    commitReview();
                                }
                            }
                        }
                    });
        } else {
            ToastUtil.showShortToast("照片不存在");
        }
    }

    /**
     * Sends userId, the path1 URL as goodScreenshot and the path2 URL as userInfoUrl in one JSON
     * body.
     */
    private void commitReview() {
        Map<String,Object> map = new HashMap<>();
        map.put("userId",SPUtils.getParam("userId",0L));
        map.put("goodScreenshot",uploadPath.get(0));
        map.put("userInfoUrl",uploadPath.get(1));
        HttpBuiler.postStringBuilder("http://app.example/yg-api/validate/app/commitReview")
                .content(new Gson().toJson(map))
                .build().execute(new GenericsCallback<PublicData>(new JsonGenericsSerializator()) {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        ToastUtil.showShortToast("上传失败");
                        dissmiss();
                    }

                    @Override
                    public void onResponse(PublicData publicModel, int i) {
                        dissmiss();
                        // Only code 200 shows the success toast and leaves the screen through
                        // onBackPressed. Any other code just dismisses the dialog.
                        if (publicModel.getCode() == 200) {
                            ToastUtil.showShortToast("提交成功");
                            onBackPressed();
                        }
                    }
                });
    }

    /**
     * Opens the gallery for images only, with at most one pick, three columns, no camera tile and
     * preview enabled.
     */
    private void checkPhoto() {
        //从相册选择照片
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setMaxSelectNum(1)
                .setImageSpanCount(3)
                //单选
                .setSelectionMode(1)
                //设置是否显示拍照选项
                .isDisplayCamera(false)
                .setPermissionDescriptionListener(
                        new OnPermissionDescriptionListener() {
                            @Override
                            public void onPermissionDescription(Fragment fragment, String[] permissionArray) {
                                // While the picker asks for a permission, a top dialog explains
                                // it, and onDismiss removes that dialog again.
                                TopDialogUtil
                                        .getInstance()
                                        .showTopDialog("相机权限说明\n开启后才能进行拍摄",fragment.getContext());
                            }
                            @Override
                            public void onDismiss(Fragment fragment) {
                                TopDialogUtil
                                        .getInstance()
                                        .dismissTopDialog();
                            }
                        }
                ).isPreviewImage(true)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // With a limit of one, the loop handles a single item. If several arrived,
                        // the last one would win. An empty result leaves both paths unchanged.
                        if (result.size()>0) {
                            for (LocalMedia localMedia:result) {
                                if (imageType == 0) {
                                    // The picked item's real path is stored and previewed in the
                                    // slot chosen by imageType.
                                    path1 = localMedia.getRealPath();
                                    ImageLoaderManager.loadImage(mContext,path1,img1);
                                } else {
                                    path2 = localMedia.getRealPath();
                                    ImageLoaderManager.loadImage(mContext,path2,img2);
                                }
                            }
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_free_vip;
    }

    @Override
    protected boolean isShowAd() {
        // isShowAd asks CApplication about "热启动开屏1", while the two id hooks below return that key
        // string itself rather than a lookup result.
        return CApplication.getInstance().isShowAd("热启动开屏1");
    }

    @Override
    protected String getPlacementId() {
        return "热启动开屏1";
    }

    @Override
    protected String getScenarioId() {
        return "热启动开屏1";
    }

    @Override
    protected void onDestroy() {
        // The null check covers the case where the native ad was never requested.
        if (nativeAdUtil != null) {
            nativeAdUtil.destroyAd();
        }
        super.onDestroy();
    }
}
