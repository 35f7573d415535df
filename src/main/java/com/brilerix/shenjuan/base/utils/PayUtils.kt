/*
 * Starts Alipay and WeChat payments from an Activity and turns their outcomes into callbacks or
 * toasts. startAlipay runs PayTask.pay inside the first block passed to changeThread, and the
 * second block branches on the returned status code. startWeChatPay copies the server-issued
 * WXPayData fields into a PayReq and hands it to the WeChat API. Both share the lazy singleton.
 */
package com.brilerix.shenjuan.base.utils

import android.app.Activity
import com.alipay.sdk.app.PayTask
import com.brilerix.shenjuan.base.ex.showToast
import com.calbevik.common.model.wxpay.WXPayData
import com.calbevik.common.util.SPUtils
import com.calbevik.common.util.ToastUtil
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import utils.changeThread

class PayUtils {
    companion object {
        @JvmName("instanceOf") fun getInstance() = instance
        val instance: PayUtils by lazy {
            PayUtils()
        }
    }

    fun startAlipay(
        activity: Activity,
        sign: String,
        success: () -> Unit = {},
        queryPayStatus: () -> Unit = {},
        error: (() -> Unit)? = null
    ) {
        // The first block returns the raw result string of pay(), and the second block receives it
        // as payResultInfo.
        changeThread({
            val alipay = PayTask(activity)
            return@changeThread alipay.pay(sign, true)
        }) { payResultInfo ->
            // pay() answers "resultStatus={code};memo={...};result={...}": the code is what counts.
            when (payResultInfo.substringAfter("resultStatus={").substringBefore("}")) {
                "9000" -> {
                    // Only "9000" reaches success(); the caller's own follow-up after payment
                    // belongs here.
                    success()
                }
                "4000" -> {
                    // "4000", "6001" and "6002" only show a toast, so neither success nor error
                    // runs for them.
                    showToast("订单支付失败")
                }
                "6001" -> {
                    showToast("订单支付取消")
                }
                "6002" -> {
                    showToast("支付网络异常")
                }
                "6004", "6006", "8000" -> {
                    showToast("支付结果未知")
                    // These codes show a toast and then call queryPayStatus, so the caller can
                    // check the order's state another way.
                    queryPayStatus()
                }
                else -> {
                    // Only codes not listed above reach here: the error callback, when given,
                    // replaces the default toast.
                    if (error != null) error() else ToastUtil.showShortToast(
                        "支付宝支付失败"
                    )
                }
            }
        }
    }

    fun startWeChatPay(activity: Activity, bean: WXPayData?) {
        // With a null bean a toast is shown and no WeChat API is created.
        if (bean == null) {
            showToast("支付信息获取失败")
            return
        }
        val wxApi = WXAPIFactory.createWXAPI(activity, bean!!.appid)
        wxApi.registerApp(bean!!.appid)
        // The app id is stored under the "wx_pay_id" key before the request is sent.
        SPUtils.setParam("wx_pay_id", bean!!.appid)
        val payReq = PayReq()
        payReq.appId = bean!!.appid
        payReq.partnerId = bean!!.partnerid
        payReq.prepayId = bean!!.prepayid
        payReq.nonceStr = bean!!.noncestr
        payReq.packageValue = bean!!.package1
        payReq.timeStamp = bean!!.timestamp
        payReq.sign = bean!!.sign
        // sendReq returning false only means the request could not be handed over, so a toast is
        // shown; the payment outcome does not come back here.
        if (!wxApi.sendReq(payReq)) {
            ToastUtil.showShortToast("发起微信支付失败")
        }
    }

}
