/*
 * Runs a VIP purchase screen: it loads the product list, places WeChat or Alipay orders, checks
 * the user's VIP status, and on leaving may show a rewarded ad and then a discount offer.
 * getProduct parses the server list, marks the product named 终身会员 as both selected and permanent,
 * and publishes the list under VIP_LIST. toBuy, the login callback and the discount dialog all
 * route to createWXOrderNative or createAliPay according to isWeChatPay. Both order paths write
 * the charged amount to CApplication.vipMoney, which the Alipay success callback later uploads.
 * getProduct should finish before any purchase, since without selectVipData or permanentVipData
 * the request carries productId 0.
 */
package com.brilerix.shenjuan.vm

import android.app.Activity
import android.app.Application
import android.content.Intent
import com.brilerix.shenjuan.base.BaseKtViewModel
import com.brilerix.shenjuan.base.http.HttpGo
import com.brilerix.shenjuan.base.utils.AdUtils
import com.brilerix.shenjuan.base.utils.LoginUtils
import com.brilerix.shenjuan.base.utils.PayUtils
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.calbevik.common.CApplication
import com.calbevik.common.activity.WebActivity
import com.calbevik.common.ad.util.UploadAdPriceUtil
import com.calbevik.common.dialog.DisaccountDialog
import com.calbevik.common.dialog.LoginDialog
import com.calbevik.common.model.WxPayOrderData
import com.calbevik.common.model.alipay.AliData
import com.calbevik.common.model.vip.UserVipData
import com.calbevik.common.model.vip.VipData
import com.calbevik.common.model.wxpay.WXPayData
import com.calbevik.common.myinterface.LoginListener
import com.calbevik.common.net.ConvertUtil
import com.calbevik.common.util.ArithmeticUtils
import com.calbevik.common.util.PackageUtils
import com.calbevik.common.util.SPUtils
import com.calbevik.common.util.ToastUtil

class VipViewModel(application: Application) : BaseKtViewModel(application) {
    companion object {
        /**
         * Key under which getProduct publishes the parsed product list through setLiveDataValue.
         */
        const val VIP_LIST = "VIP_LIST"
    }

    /**
     * Reset to false at the start of every showReward call, then set from the ad's completion
     * flag.
     */
    var isReward = false
    /**
     * Product sent by normal purchases; getProduct sets it to the 终身会员 entry, and other code may
     * replace it.
     */
    var selectVipData: VipData? = null
        get() = field
        set(value) {
            field = value
        }
    /**
     * Source of the product id, price and discount for the discounted order paths and the leave
     * dialog.
     */
    var permanentVipData: VipData? = null
        get() = field
        set(value) {
            field = value
        }
    /**
     * Read from SPUtils once, on first access; a stored switch value of 0, or no stored value,
     * means WeChat Pay is shown.
     */
    val isShowWeChatPay: Boolean by lazy {
        SPUtils.getParam("wechatPaySwitch", 0) == 0
    }
    /**
     * Lazily read from the screen intent; false when there is no intent or no extra. It decides
     * whether closing the ad leads to the discount dialog or straight back.
     */
    val isFromVideo: Boolean by lazy {
        intent != null && intent!!.getBooleanExtra("isFromVideo", false)
    }
    /**
     * Also required before showReward will play an ad; when false, showReward just goes back.
     */
    val isShowReward: Boolean by lazy {
        intent != null && intent!!.getBooleanExtra("isShowReward", false)
    }
    /**
     * Chooses the payment path in toBuy, after login, and in the discount dialog; it defaults to
     * WeChat.
     */
    var isWeChatPay: Boolean = true
        get() = field
        set(value) {
            field = value
        }

    fun getProduct() {
        showLoading()
        // The package name is the only request parameter, so the server returns the product list
        // for this app.
        val map = mutableMapOf("packageName" to (PackageUtils.getPackageName(activity)))
        HttpGo.getGo()
            .post("http://api.vendor.example/yg-api/pay/getProductList", map, { hideLoading() }, { data ->
                hideLoading()
                // A TypeToken is used because a generic List type cannot be passed as a plain
                // Class to Gson.
                val dataList =
                    GsonUtils.getGson().fromJson<List<VipData>>(
                        data,
                        object : TypeToken<List<VipData>>() {}.type
                    )
                // The null-safe call covers a response that parses to null; that null is still
                // posted to VIP_LIST.
                dataList?.forEach {
                    // The match is on the exact product name. If several products carry that name,
                    // the last one wins for both fields and for vipMoney.
                    if (it.productName == "终身会员") {
                        it.isCheck = true
                        selectVipData = it
                        permanentVipData = it
                        CApplication.getInstance().vipMoney = it.productPrice
                    }
                }
                // Posted even when no product matched, leaving both selections unchanged.
                setLiveDataValue(VIP_LIST, dataList)
            })
    }

    /**
     * Always orders the selected product at full price (isError false); logged-out users go
     * through the login dialog first.
     */
    fun toBuy() {
        if (LoginUtils.getInstance().isLogin()) {
            if (isWeChatPay) {
                createWXOrderNative(false)
            } else {
                createAliPay(false)
            }
        } else {
            toLogin()
        }
    }

    /**
     * Does nothing if the activity is gone. On success it resumes the full-price purchase with the
     * current payment choice, even when called from the discount dialog.
     */
    private fun toLogin() {
        activity?.let {
            val loginDialog = LoginDialog(it, object : LoginListener {
                override fun LoginSuccess() {
                    if (isWeChatPay) {
                        createWXOrderNative(false)
                    } else {
                        createAliPay(false)
                    }
                }

                // A failed login is ignored, and no order is placed.
                override fun LoginFail() {
                }
            })
            loginDialog.show()
        }
    }

    private fun createWeChatPay(isError: Boolean) {
        CApplication.getInstance().vipMoney = (selectVipData?.productPrice ?: 0.0)
        var productId: Long = selectVipData?.id ?: 0
        var url: String = "http://api.vendor.example/yg-api/pay/placeWxOrderByH5/"
        if (isError) {
            CApplication.getInstance().vipMoney =
                ArithmeticUtils.sub(permanentVipData?.productPrice ?: 0.0, permanentVipData?.discount ?: 0.0)
            productId = permanentVipData?.id ?: 0
            url = "http://api.vendor.example/yg-api/pay/placeWxOrderDiscountByH5/"
        }
        val map = mutableMapOf(
            "productId" to productId,
            "channel" to CApplication.getInstance().channel,
            "packageName" to (PackageUtils.getPackageName(activity)),
        )
        HttpGo.getGo().post(
            url + LoginUtils.getInstance().getUserId(),
            map,
            { hideLoading() },
            { data ->
                hideLoading()
                val wxPayOrderData = GsonUtils.fromJson(data, WxPayOrderData::class.java)
                if (wxPayOrderData != null) {
                    val intent = Intent(activity, WebActivity::class.java)
                    intent.putExtra("url", wxPayOrderData.url + "&orderNo=" + wxPayOrderData.getOrderNo())
                    activity?.startActivityForResult(intent, 100)
                } else ToastUtil.showShortToast("下单失败")
            })
    }

    /**
     * 支付宝支付
     */
    private fun createAliPay(isError: Boolean) {
        // The full price is recorded first, and the isError branch overwrites it, so vipMoney
        // always matches the order actually sent.
        CApplication.getInstance().vipMoney = (selectVipData?.productPrice ?: 0.0)
        var productId: Long = selectVipData?.id ?: 0
        var url: String = "http://api.vendor.example/yg-api/pay/placeOrderAppStoreByAli"
        // isError selects the discounted order: the permanent product's id, its price combined
        // with its discount by ArithmeticUtils.sub, and a separate endpoint.
        if (isError) {
            CApplication.getInstance().vipMoney =
                ArithmeticUtils.sub(permanentVipData?.productPrice ?: 0.0, permanentVipData?.discount ?: 0.0)
            productId = permanentVipData?.id ?: 0
            url = "http://api.vendor.example/yg-api/pay/placeOrderAppStoreDiscountByAli"

        }
        val map =
            mutableMapOf(
                "productId" to productId,
                "channel" to CApplication.getInstance().channel,
                "packageName" to (PackageUtils.getPackageName(activity)),
            )
        HttpGo.getGo()
            .post(url, map, { hideLoading() }, { data ->
                hideLoading()
                val aliData = GsonUtils.fromJson(data, AliData::class.java)
                // The check covers both a null parse and an empty body; only a non-empty order
                // string is handed on to Alipay.
                if (aliData?.getBody().isNullOrEmpty()) {
                    ToastUtil.showShortToast("支付宝下单失败")
                    return@post
                }
                // Smart cast: after the guard above, aliData is known to be non-null here.
                startAlipay(aliData.getBody())
            })
    }

    /**
     * The first callback handles success; the second re-queries the server through getVipInfo, so
     * a payment that did not report success can still be confirmed there.
     */
    private fun startAlipay(body: String) {
        activity?.let {
            PayUtils.getInstance().startAlipay(it, body, {
                // 支付成功回调
                SPUtils.setParam("isVip", true)
                // Uploads the amount stored by the order method; this relies on vipMoney not being
                // overwritten between the order and the callback.
                UploadAdPriceUtil.uploadPrice(activity, CApplication.getInstance().vipMoney)
                ToastUtil.showShortToast("支付成功")
                // Marks the user as VIP locally before closing the screen.
                activity?.finish()
            }, { getVipInfo() })
        }
    }

    /**
     * 查询会员信息
     */
    fun getVipInfo(bool: Boolean = true) {
        // Logged-out users get no request and no toast. The bool parameter is not read.
        if (!LoginUtils.getInstance().isLogin()) {
            return
        }
        showLoading()
        HttpGo.getGo().post("http://api.vendor.example/yg-api/pay/getUserVipStatus", null, { hideLoading() }, { data ->
            hideLoading()
            val userVipData: UserVipData? = GsonUtils.fromJson(data, UserVipData::class.java)
            if (userVipData != null) {
                // An endTime that is empty or at most 10 characters long counts as not VIP, and in
                // that case the stored isVip flag is not changed.
                if (userVipData.endTime.isNullOrEmpty() || userVipData.endTime.length <= 10) ToastUtil.showShortToast("您还不是VIP")
                else {
                    SPUtils.setParam("isVip", true)
                    // Removes the floating view from the activity once VIP is confirmed.
                    activity?.detachFloat()
                    ToastUtil.showShortToast("您已是VIP")
                }
            } else {
                // Only a response that fails to parse clears the stored VIP flag.
                SPUtils.setParam("isVip", false)
                ToastUtil.showShortToast("您还不是VIP")
            }
        })
    }

    /**
     * Currently the only ad path is the rewarded video.
     */
    fun checkAdType() {
        showReward()
    }

    /**
     * 显示激励视频广告
     */
    private fun showReward() {
        // VIP users, or screens opened without isShowReward, skip the ad and go straight back
        // through the else branch.
        val isVip = LoginUtils.getInstance().isVip()
        isReward = false
        // When the activity is null the let block does nothing, and the else branch is not reached
        // either.
        if (!isVip && isShowReward)
            activity?.let {
                AdUtils.getInstance().showRewardAd(
                    it,
                    {
                        it.showDialog("提示", "获取资源中，请稍后...")
                    },
                    {
                        it.dissmiss()
                    },
                    { isComplete: Boolean ->
                        isReward = isComplete
                        // A completed reward sets both application flags. An incomplete one only
                        // goes back, with isVipBack left as it was.
                        if (isComplete) {
                            CApplication.getInstance().isOne = true
                            CApplication.getInstance().isVipBack = true
                            // 需要跳转页面关闭
                            if (isFromVideo) {
                                showLeaveDialog()
                            } else {
                                it.onBackPressed()
                            }
                        } else it.onBackPressed()
                    },
                    { isReward: Boolean ->
                        if (isReward) {
                            // This close callback sets isVipBack from the reward result and does
                            // not touch isOne.
                            CApplication.getInstance().isVipBack = true
                        } else {
                            CApplication.getInstance().isVipBack = false
                        }
                        // Closing always leads to the discount dialog when the screen came from a
                        // video, whatever the reward outcome.
                        if (isFromVideo) {
                            showLeaveDialog()
                        } else {
                            it.onBackPressed()
                        }
                    },
                    {
                        // 需要跳转页面关闭
                        if (isFromVideo) {
                            showLeaveDialog()
                        } else {
                            it.onBackPressed()
                        }
                    })
            } else {
                // The back press is the only action on the non-ad path.
                activity?.onBackPressed()
            }
    }

    private fun showLeaveDialog() {
        // The dialog gets the permanent product's price and discount, with 0.0 for any value that
        // is missing.
        val disaccountDialog =
            activity?.let { DisaccountDialog(it, permanentVipData?.productPrice ?: 0.0, permanentVipData?.discount ?: 0.0) }
        disaccountDialog?.setListener(object : DisaccountDialog.DisAccountListener {
            override fun buy() {
                // 购买
                val token = SPUtils.getParam("token", "").toString()
                // Login is judged by the stored token here, while toBuy asks LoginUtils.isLogin.
                if (token.isNotEmpty()) {
                    if (isWeChatPay) {
                        createWXOrderNative(true)
                    } else {
                        createAliPay(true)
                    }
                } else {
                    // 登录
                    ToastUtil.showShortToast("请登录后购买")
                    // After login, toLogin places a full-price order, not the discounted one.
                    toLogin()
                }
            }

            // Declining sets RESULT_OK before leaving, so the caller gets a result either way.
            override fun notBuy() {
                // 离开页面
                val intent = Intent()
                activity?.setResult(Activity.RESULT_OK, intent)
                activity?.onBackPressed()
            }
        })
        disaccountDialog?.show()
    }

    /**
     * 微信下单并拉起微信支付
     */
    private fun createWXOrderNative(isError: Boolean) {
        // Mirrors createAliPay: vipMoney and the product id switch to the discounted permanent
        // product when isError is true.
        CApplication.getInstance().vipMoney = (selectVipData?.productPrice ?: 0.0)
        var vipId: Long = selectVipData?.id ?: 0
        var url: String = "http://api.vendor.example/yg-api/pay/placeOrderByWx"
        if (isError) {
            CApplication.getInstance().vipMoney =
                ArithmeticUtils.sub(permanentVipData?.productPrice ?: 0.0, permanentVipData?.discount ?: 0.0)
            vipId = permanentVipData?.id ?: 0
            url = "http://api.vendor.example/yg-api/pay/placeOrderByWx1"
        }
        // This path uses the activity's own dialog instead of showLoading, and both callbacks
        // dismiss it.
        activity?.showDialog("提示", "获取订单中...")
        HttpGo.getGo()
            .post(url, mutableMapOf(
                "productId" to vipId,
                "packageName" to (PackageUtils.getPackageName(activity))
            ), { activity?.dissmiss() }, { data ->
                activity?.dissmiss()
                // The parsed data is passed on even when it is null; no toast is shown here on
                // failure.
                val weChatData = GsonUtils.fromJson<WXPayData>(data, object : TypeToken<WXPayData>() {}.type)
                activity?.let {
                    // Only WeChat Pay is started here. The order's success is not handled in this
                    // method, unlike the Alipay path.
                    PayUtils.getInstance().startWeChatPay(it, weChatData)
                }
            })
    }
}
