/*
 * Launcher screen that asks the server for the app config, stores it in CApplication and then
 * moves on. setData sends the request, and both the error and the success callback end in
 * onConfig, so the screen leaves even when the request fails. onConfig fills in the promote data,
 * ad list, reminder time and device-check settings, and starts the device check when it is
 * switched on. It then opens either the guide or the main screen and finishes.
 */
package com.brilerix.shenjuan.activity

import android.content.Intent
import com.brilerix.shenjuan.R
import com.brilerix.shenjuan.base.BaseKtActivity
import com.brilerix.shenjuan.base.BaseKtViewModel
import com.brilerix.shenjuan.databinding.ActivityWelcomeBinding
import com.calbevik.common.CApplication
import com.calbevik.common.ad.model.AdData
import com.calbevik.common.model.promote.PromoteWebData
import com.calbevik.common.net.ConvertUtil
import com.calbevik.common.net.GenericsCallback
import com.calbevik.common.net.HttpBuiler
import com.calbevik.common.net.JsonGenericsSerializator
import com.calbevik.common.net.ResultBase
import com.calbevik.common.util.PackageUtils
import com.calbevik.common.util.SPUtils
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import net.security.device.api.SecurityDevice
import okhttp3.Call

/**
 * Launcher: loads the app config, hands it to CApplication, then opens the guide on a first run
 * and the main screen once the guide was passed.
 */
class WelcomeActivity : BaseKtActivity<ActivityWelcomeBinding, BaseKtViewModel>() {

    override fun setData() {
        super.setData()
        // Sets the progress bar to half-way while the request runs; onConfig sets it to 100 just
        // before leaving.
        viewRoot?.npbWelcome?.progress = 50
        // Request body: the app id from resources, the channel from CApplication, the package name
        // and a fixed app version of 1.
        val map = hashMapOf<String, Any?>(
            "appId" to getString(R.string.app_id),
            "channelCode" to CApplication.getInstance().channel,
            "packageName" to PackageUtils.getPackageName(this),
            "appVersion" to 1
        )
        HttpBuiler.getBuilder("http://app.example/yg-api/app/promote/getPromote", map)
            .build().execute(object : GenericsCallback<String>(JsonGenericsSerializator()) {
                override fun onError(call: Call, e: Exception, id: Int) {
                    onConfig(null)
                }

                override fun onResponse(response: String, id: Int) {
                    // A body that Gson cannot parse becomes null instead of throwing out of the
                    // callback.
                    val result: ResultBase<JsonObject>? = try {
                        Gson().fromJson(response, object : TypeToken<ResultBase<JsonObject>>() {}.type)
                    } catch (e: Exception) {
                        null
                    }
                    onConfig(ConvertUtil<JsonObject>(this@WelcomeActivity).convert(result))
                }
            })
    }

    /**
     * The payload carries the promote switches at its top level, with the ad placements under
     * "adList". Without an answer every switch stays off.
     */
    private fun onConfig(data: JsonObject?) {
        val gson = Gson()
        val app = CApplication.getInstance()
        // Without data, a default PromoteWebData is stored, so later reads find an object.
        val webData = data?.let { gson.fromJson(it, PromoteWebData::class.java) } ?: PromoteWebData()
        app.setPromoteWebData(webData)
        webData.promoteActionList?.let { app.setPromoteActionLists(it) }
        // The ad list is replaced only when adList is a JSON array; otherwise whatever list was
        // set earlier stays.
        data?.get("adList")?.takeIf { it.isJsonArray }?.let {
            app.setAdDataList(gson.fromJson<List<AdData>>(it, object : TypeToken<List<AdData>>() {}.type))
        }
        // Once a reminder time is known, onFront queues the tick itself: arm it here only the first time.
        val armed = app.vipNoticeTime > 0
        // With no data, these three keep their previous values; a missing key resets its field to
        // 0, false or null.
        data?.let {
            app.vipNoticeTime = it.get("vipNoticeTime")?.asInt ?: 0
            app.isAliyunDeviceOpen = it.get("isAliyunDeviceOpen")?.asBoolean ?: false
            app.aliyunKey = it.get("aliyunKey")?.asString
        }
        if (app.isAliyunDeviceOpen) app.initAliyunDeivice { code ->
            app.setAliyunDeviceStatus(code == SecurityDevice.INIT_SUCCESS)
            if (!armed) app.restartHandler()
        }
        viewRoot?.npbWelcome?.progress = 100
        // isGuide false (a first run) opens GuideActivity and true opens MainActivity; finish()
        // then takes this screen off the back stack.
        val isGuide = SPUtils.getParam("isGuide", false) as Boolean
        startActivity(
            Intent(this, if (isGuide) MainActivity::class.java else GuideActivity::class.java)
        )
        finish()
    }
}
