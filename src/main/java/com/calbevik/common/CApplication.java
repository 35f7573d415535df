/*
 * A single process-wide Application that keeps ad, promotion and common-amount lists pushed in by
 * other code and answers lookups against them by name or id. VIP state and the device-check flag
 * are read from SPUtils preferences rather than from fields. onCreate sets up a one-second Handler
 * tick that counts foreground seconds toward vipNoticeTime, and opens VipActivity when the count
 * is reached and every gate passes. The AppFrontBackHelper callbacks resume that tick when the app
 * comes to the front and cancel it when it goes to the back. initAliyunDeivice uses whatever
 * aliyunKey holds at the moment it is called.
 */
package com.calbevik.common;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.calbevik.common.activity.VipActivity;
import com.calbevik.common.ad.model.AdData;
import com.calbevik.common.base.BaseActivity;
import com.calbevik.common.model.commonlist.CommonData;
import com.calbevik.common.model.promote.PromoteActionList;
import com.calbevik.common.model.promote.PromoteWebData;
import com.calbevik.common.model.vip.VipData;
import com.calbevik.common.myinterface.AliyunDeviceListener;
import com.calbevik.common.myinterface.LoginListener;
import com.calbevik.common.myinterface.OnClickToVipListener;
import com.calbevik.common.util.AppFrontBackHelper;
import com.calbevik.common.util.SPUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.security.device.api.SecurityDevice;
import net.security.device.api.SecurityInitListener;

public class CApplication extends Application {
    public String deviceNo = "123456789";
    /**
     * Set to true by the back callback in onCreate; the only other writer here is setForeground.
     */
    private boolean isForeground = false;
    /**
     * The tick opens VipActivity through this activity; while it is null the threshold is still
     * reset, but nothing is shown.
     */
    public BaseActivity activity;
    private List<AdData> adDataList;
    private List<CommonData> commonDataList;
    private List<PromoteActionList> promoteActionLists;
    private PromoteWebData promoteWebData;
    public double vipMoney;
    public int fragmentType;
    public boolean isVipBack = false;
    private LoginListener loginListener;
    public boolean isWXPaySuccess;
    public VipData allVipData;
    public boolean isOne = false;

    public int mobileNetworkSignal;
    public String channel ;
    /**
     * Assigned in onCreate, so getInstance returns null before the Application has been created.
     */
    private static CApplication instance;
    public static CApplication getInstance() {
        return instance;
    }
    public OnClickToVipListener onClickToVipListener;
    public void setOnClickToVipListener(OnClickToVipListener onClickToVipListener){
        this.onClickToVipListener = onClickToVipListener;
    }
    public OnClickToVipListener getOnClickToVipListener(){
        return onClickToVipListener;
    }
    /**
     * Only the first entry named "SDK" decides the result, and both its app status and its status
     * must equal 1. Unlike isShowAd, VIP state is not checked. A null list or no matching entry
     * gives false.
     */
    public boolean isSDKOpen(){
        if(adDataList == null){
            return false;
        }
        for(AdData adData: adDataList){
            if(adData.getName().equals("SDK")){
                if(adData.getAppStatus()==1&&adData.getStatus()==1){
                    return true;
                }else {
                    return false;
                }
            }
        }
        return false;
    }
    public boolean isBack;
    /**
     * The number of ticks needed before the VIP page opens. With 0 or less, onFront never posts
     * the tick, and a tick posted by restartHandler takes the threshold branch at once.
     */
    public int vipNoticeTime;
    public boolean isFirst;
    private Handler handler;
    private Runnable runnable;
    /**
     * The count carries across foreground periods because onBack only cancels the tick. It returns
     * to 0 only when the threshold is reached.
     */
    public int useTotalSecond = 0;
    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        isFirst = true;

        // The no-argument Handler binds to the current thread's Looper, and onCreate runs on the
        // main thread, so each tick runs there.
        handler = new Handler();
        runnable = new Runnable() {
            @Override
            public void run() {
                // For example, with vipNoticeTime 60, ticks 1 to 59 each post the next one. Tick
                // 60 resets the count and posts nothing more, so counting stops until onFront or
                // restartHandler posts again.
                useTotalSecond++;
                if (useTotalSecond < vipNoticeTime) {
                    handler.postDelayed(runnable, 1000);
                }else {
                    useTotalSecond = 0;
                    if(activity !=null && CApplication.getInstance().isAliyunDeviceOpen){
                        if(CApplication.getInstance().getAliyunDeviceStatus()){
                            if(!getIsVip()){
                                Bundle bundle = new Bundle();
                                bundle.putBoolean("isShow",false);
                                activity.toClass(VipActivity.class,bundle);
                                // Drops any other pending tick, for example an extra chain started
                                // by restartHandler.
                                handler.removeCallbacks(runnable);
                            }
                        }
                    }
                }
            }
        };

        // After the count resets to 0, the next foreground event starts a full countdown again for
        // a non-VIP user.
        new AppFrontBackHelper().register(this, new AppFrontBackHelper.OnAppStatusListener() {
            @Override
            public void onFront() {
                Log.e("qianhoutai","应用切到前台处理");
                if(!getIsVip()){
                    if (useTotalSecond < vipNoticeTime) {
                        handler.postDelayed(runnable, 1000);
                    }
                }
            }
            @Override
            public void onBack() {
                Log.e("qianhoutai","应用切到后台处理");
                isForeground = true;
                if(handler !=null){
                    handler.removeCallbacks(runnable);
                }
            }
        });
        // Gives an empty string when the package is not found, and null when the meta-data lacks
        // the key.
        channel = getApplicationMetaValue("UMENG_CHANNEL");
    }

    /**
     * Posts only while the device check is open and its status is true, and that status is always
     * false for VIP users. It does not remove a tick that is already pending.
     */
    public void restartHandler() {
        if(CApplication.getInstance().isAliyunDeviceOpen){
            if(CApplication.getInstance().getAliyunDeviceStatus()){
                handler.postDelayed(runnable, 1000);
            }
        }
    }
    public String aliyunKey;
    public boolean isAliyunDeviceOpen;
    /**
     * The listener receives the SDK's init code in onInitFinish. A null listener fails only when
     * that callback runs.
     */
    public void initAliyunDeivice(AliyunDeviceListener aliyunDeviceListener) {
        Map<String, String> properties = new HashMap<>();
        // 此标识表示：不验证设备数据
        properties.put("DataType", String.valueOf(SecurityDevice.NO_IDENTIFY_DEVICE_DATA));
        SecurityDevice.getInstance().initWithOptions(this, aliyunKey, properties,
                new SecurityInitListener() {
                    @Override
                    public void onInitFinish(int code) {
                        Log.d("AliyunDevice", "onInitFinish: " + code);
                        aliyunDeviceListener.initDevice(code);
                    }
                });
    }

    /**
     * VIP users always get false. Otherwise the stored flag is returned, which defaults to false
     * when it was never set.
     */
    public boolean getAliyunDeviceStatus(){
        if(getIsVip()){
            return false;
        }else {
            return (boolean) SPUtils.getParam("aliyunDeviceStatus",false);
        }
    }
    public void setAliyunDeviceStatus(boolean isShow){
        SPUtils.setParam("aliyunDeviceStatus",isShow);
    }

    /**
     * Bundle.getString gives null for a missing key. Only NameNotFoundException maps to the empty
     * string.
     */
    private String getApplicationMetaValue(String key) {
        ApplicationInfo appInfo = null;//获取程序信息
        String MetaValue = null;//获取到的值
        try {
            appInfo = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            MetaValue = appInfo.metaData.getString(key);//获取想要获取的值
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            MetaValue = "";
        }
        return MetaValue;
    }

    public boolean getIsVip() {
        return (boolean) SPUtils.getParam("isVip",false);
    }

    public void setDeviceNo(String deviceNo) {
        this.deviceNo = deviceNo;
    }
    public boolean isForeground(){
        return isForeground;
    }
    public void setForeground(boolean foreground){
        isForeground = foreground;
    }
    public void setAdDataList(List<AdData> list){
        adDataList = list;
    }
    public LoginListener getLoginListener(){
        return loginListener;
    }
    public void setLoginListener(LoginListener loginListener){
        this.loginListener = loginListener;
    }
    /**
     * Returns the ad number of the first entry with a matching name. A null list or no match gives
     * "". getAdReamark and getSceneId follow the same first-match rule for their own fields.
     */
    public String getPlacementId(String name){
        if(adDataList==null){
            return "";
        }
        for(AdData adData:adDataList){
            if(adData.getName().equals(name)){
                return adData.getAdNo();
            }
        }
        return "";
    }
    public String getAdReamark(String name){
        if(adDataList==null){
            return "";
        }
        for(AdData adData:adDataList){
            if(adData.getName().equals(name)){
                return adData.getRemark();
            }
        }
        return "";
    }
    public String getSceneId(String name){
        if(adDataList==null){
            return "";
        }
        for(AdData adData:adDataList){
            if(adData.getName().equals(name)){
                return adData.getSceneNo();
            }
        }
        return "";
    }
    /**
     * VIP users get false before the list is read. The first entry with a matching name decides,
     * so isShowAd("SDK") differs from isSDKOpen only for VIP users.
     */
    public boolean isShowAd(String name) {
        if(getInstance().getIsVip()){
            return false;
        }
        boolean isShow = false;
        if(adDataList==null){
            return false;
        }
        for(AdData adData:adDataList){
            if(adData.getName().equals(name)){
                if(adData.getAppStatus() == 1 && adData.getStatus() == 1){
                    isShow =  true;
                }
                else{
                    isShow =  false;
                }
                break;
            }
        }
        return isShow;
    }
    public PromoteWebData getPromoteWebData(){
        return promoteWebData;
    }
    public void setPromoteWebData(PromoteWebData promoteWebData){
        this.promoteWebData = promoteWebData;
    }
    public void setPromoteActionLists(List<PromoteActionList> list){
        promoteActionLists = list;
    }
    /**
     * Unlike the ad lookups, this keeps scanning past a match whose status is not 1. For example,
     * entries (P1, 0) and (P1, 1) give true for "P1".
     */
    public boolean isOpenPromoteAction(String promoteNo) {
        boolean isOpen = false;
        if (promoteActionLists == null) {
            return false;
        }
        for (PromoteActionList promoteActionList : promoteActionLists) {
            if (promoteActionList.getPromoteNo().equals(promoteNo) && promoteActionList.getStatus() == 1) {
                isOpen = true;
                break;
            }
        }
        return isOpen;
    }
    public void setCommonDataList(List<CommonData> list){
        commonDataList = list;
    }
    /**
     * Parses the amount of the first entry with a matching scene id, so "30" gives 30. A
     * non-numeric amount throws NumberFormatException, and a null list or no match gives 0.
     */
    public int getCommonAmount(String id){
        int amount = 0;
        if(commonDataList==null){
            return 0;
        }
        for(CommonData commonData: commonDataList){
            if(commonData.getSceneId().equals(id)){
                amount = Integer.parseInt(commonData.getAmount());
                break;
            }
        }
        return amount;
    }
}
