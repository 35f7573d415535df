/*
 * A bottom-anchored dialog that walks the user through a five-step free-membership claim. It shows
 * a banner and an interstitial on open, and a splash-ad activity on steps 2 to 4. Each accepted
 * button tap advances the step LiveData and calls initUi, which redraws the labels and runs that
 * step's side effect. At step 5 it chains a login check, a VIP-status refresh and the claim
 * request, then refreshes status again before closing. The freeTime string set by getInfo is
 * shared by every step label, so labels drawn before that response show no hour count.
 */
package com.example.puremode.dialog

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.Gravity
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.LogUtils
import com.example.puremode.bean.HandselData
import com.example.puremode.bean.HandselModel
import com.example.puremode.databinding.FragmentHandselBinding
import com.google.gson.Gson
import com.calbevik.common.CApplication
import com.calbevik.common.ad.activity.SplashAdShowActivity
import com.calbevik.common.ad.myinterface.IntersititialAdListener
import com.calbevik.common.ad.util.BannerAdUtil
import com.calbevik.common.ad.util.InterstitialAdUtil
import com.calbevik.common.dialog.LoginDialog
import com.calbevik.common.dialog.PublicProgressDialog
import com.calbevik.common.model.PublicData
import com.calbevik.common.model.vip.UserVipData
import com.calbevik.common.model.vip.UserVipModel
import com.calbevik.common.myinterface.LoginListener
import com.calbevik.common.net.ConvertUtil
import com.calbevik.common.net.GenericsCallback
import com.calbevik.common.net.HttpBuiler
import com.calbevik.common.net.JsonGenericsSerializator
import com.calbevik.common.util.PackageUtils
import com.calbevik.common.util.SPUtils
import com.calbevik.common.util.ToastUtil
import com.anythink.core.api.AdError
import com.kongzue.dialogx.dialogs.WaitDialog
import okhttp3.Call

class HandselNewFragment : BaseKtDialog<FragmentHandselBinding>() {
    /**
     * Invoked by getVipInfo only when the server reports status 1.
     */
    var hidePureModeListener: (() -> Unit)? = null
    /**
     * Set by initData so that the first onResume after opening skips the return interstitial,
     * while later resumes show it.
     */
    private var isFirst = false

    var startVipListener: (() -> Unit)? = null

    /**
     * Lazy because requireContext only works once the fragment is attached.
     */
    val showDialog by lazy { PublicProgressDialog(requireContext(), "", "资源加载中...") }

    /**
     *  领取流程的当前步骤
     */
    var step = MutableLiveData<Int>(1)
    /**
     * Hour count from the server followed by "h", so sendNumber 24 gives "24h"; it stays empty
     * until getInfo succeeds.
     */
    var freeTime = ""

    override fun initVB() {
        // Anchors the dialog to the bottom of the screen.
        setConfig(false, false, Gravity.BOTTOM, 0, 0, 0.5f)
    }

    override fun initData() {
        isFirst = true
        BannerAdUtil.getInstance().showAd(requireContext(), "Banner", dialogBinding?.banner)
        showInsertAd()
        getInfo()
        // Taps within 3000 ms of an accepted one are ignored, so each accepted tap moves exactly
        // one step; the value 3 becomes 4, and 5 stays at 5 because min(6, 5) is 5.
        ClickUtils.applySingleDebouncing(dialogBinding?.btn, 3000) {
            if (CApplication.getInstance().isVip) {
                ToastUtil.showShortToast("您已是尊贵的VIP")
                return@applySingleDebouncing
            }
            // Step 5 is the last one: pressing again there retries the claim.
            step.value = minOf(step.value!! + 1, 5)
            // Redraws for the new step and triggers its side effect: ads on steps 2 to 4, the
            // claim chain on step 5.
            initUi()
        }
        dialogBinding?.ivClose?.setOnClickListener {
            dismissAllowingStateLoss()
        }
        dialogBinding?.tvVip?.setOnClickListener {
            startVipListener?.invoke()
        }
    }

    /**
     * Shows the interstitial for the given placement as soon as it loads; close and load-failure
     * callbacks do nothing, so a failed load is silent.
     */
    private fun showInsertAd(placementName: String = "插屏") {
        InterstitialAdUtil.getInstance().loadAd(
            activity, placementName, object : IntersititialAdListener {
                override fun adLoaded() {
                    InterstitialAdUtil.getInstance().showAd()
                }

                override fun adClose() {

                }

                override fun adLoadFail(adError: AdError?) {

                }

            }
        )
    }

    override fun onResume() {
        super.onResume()
        // The first resume follows initData directly, which has already shown an interstitial, so
        // this flag is consumed here.
        if (isFirst) {
            isFirst = false
            return
        }
        // Later resumes, such as returning from the splash-ad activity, show the second placement.
        showCJInterAd()
    }

    /**
     * Fetches the free-hour count for this package, fills the title and labels from it, then draws
     * the current step with the new text.
     */
    private fun getInfo() {
        val map = HashMap<String, Any>()
        map["packageName"] = PackageUtils.getPackageName(requireContext())
        HttpBuiler.getBuilder(
            "http://api.example/yg-api/common/adShow/getSendVipInfo", map
        ).build().execute(object : GenericsCallback<HandselModel>(JsonGenericsSerializator()) {
            override fun onError(call: Call?, e: Exception?, id: Int) {
                ToastUtil.showShortToast("网络波动,请重试~")
                // A network error finishes the hosting activity, not just this dialog.
                activity?.finish()
            }

            override fun onResponse(response: HandselModel?, id: Int) {
                // If conversion yields null, the callback returns early and freeTime and all
                // labels stay as they were.
                val handselData = ConvertUtil<HandselData>(context).convert(response) ?: return
                freeTime = handselData.sendNumber.toString() + "h"
                dialogBinding?.tvTitle?.text = freeTime
                dialogBinding?.tvZzfl?.text = "${freeTime}会员"
                dialogBinding?.tvQy?.text = "${freeTime}会员权益"
                initUi()
            }
        })
    }

    /**
     * Values outside 1 to 5 match no branch and change nothing; step 4 also swaps ll1 for ll2 and
     * reveals ivGz.
     */
    fun initUi() {
        when (step.value) {
            1 -> {
                dialogBinding?.tvStep?.setText("第一步")
                dialogBinding?.btn?.setText("${freeTime}会员秒激活!")
            }

            2 -> {
                showAd()
                dialogBinding?.tvStep?.setText("第二步")
                dialogBinding?.btn?.setText("手慢无!点此解锁")
            }

            3 -> {
                showAd()
                dialogBinding?.tvStep?.setText("第三步")
                dialogBinding?.btn?.setText("戳这里,抢免费会员")
            }

            4 -> {
                showAd()
                dialogBinding?.tvStep?.setText("第四步")
                dialogBinding?.btn?.setText("点击即可领取会员!${freeTime}可用")
                dialogBinding?.ivGz?.visibility = View.VISIBLE
                dialogBinding?.ll1?.visibility = View.GONE
                dialogBinding?.ll2?.visibility = View.VISIBLE
            }

            5 -> {
                // The claim is sent only if CApplication still reports non-VIP after the status
                // refresh. Because getVipInfo runs its action on error too, a failed refresh still
                // leads to the claim.
                isLogin {
                    getVipInfo {
                        if (CApplication.getInstance().isVip) {
                            ToastUtil.showShortToast("您已是尊贵的VIP")
                            return@getVipInfo
                        }
                        sendVip()
                    }
                }
            }
        }
    }

    /**
     * Runs action only when the stored token is non-empty and the stored userId is non-zero.
     * Otherwise it opens the login dialog and runs action on LoginSuccess, so step 5 continues
     * without another tap; LoginFail drops the action.
     */
    private fun isLogin(action: () -> Unit) {
        val token = SPUtils.getParam("token", "") as String
        if (token.length == 0) {
            ToastUtil.showShortToast("请先登录")
            val loginDialog = LoginDialog(requireContext(), object : LoginListener {
                override fun LoginSuccess() {
                    action()
                }

                override fun LoginFail() {

                }
            })
            loginDialog.show()
            return
        }
        val userId = SPUtils.getParam("userId", 0L) as Long
        if (userId == 0L) {
            ToastUtil.showShortToast("请先登录")
            val loginDialog = LoginDialog(requireContext(), object : LoginListener {
                override fun LoginSuccess() {
                    action()
                }

                override fun LoginFail() {

                }
            })
            loginDialog.show()
            return
        }
        action()
    }

    /**
     *  领取会员
     */
    fun sendVip() {
        // Both callbacks dismiss this wait dialog before doing anything else.
        WaitDialog.show("会员领取中...")
        val map = HashMap<String, Any>()
        val userId = SPUtils.getParam("userId", 0L) as Long
        // Sends the same stored userId that isLogin checked, as a string.
        map["userId"] = userId.toString()
        val packageName = PackageUtils.getPackageName(CApplication.getInstance())
        map["packageName"] = packageName
        val buider = HttpBuiler.postStringBuilder(
            "http://api.example/yg-api/common/adShow/sendVipByPackageName"
        ).content(Gson().toJson(map))
        val build = buider.build()
        val jsonGenericsSerializator = JsonGenericsSerializator()
        build.execute(object : GenericsCallback<PublicData>(jsonGenericsSerializator) {
            override fun onError(call: Call?, e: Exception?, id: Int) {
                WaitDialog.dismiss()
                ToastUtil.showShortToast("获取失败")
            }

            override fun onResponse(response: PublicData?, id: Int) {
                WaitDialog.dismiss()
                if (response == null) return
                // A non-200 code shows the server message and leaves the dialog open at step 5, so
                // the next tap retries.
                if (response?.code != 200) {
                    ToastUtil.showShortToast(response.message)
                    return
                }
                ToastUtil.showShortToast("领取成功")
                // After a success, the dialog closes once the status refresh finishes, whether
                // that refresh succeeds or fails.
                getVipInfo {
                    dismissAllowingStateLoss()
                }
            }
        })
    }

    /**
     * Does nothing for VIP users, when the SDK is closed, or when the placement is disabled.
     * Otherwise it starts the splash-ad activity with the placement id for "纯净开屏1".
     */
    private fun showAd() {
        if (CApplication.getInstance().isVip) return
        if (!CApplication.getInstance().isSDKOpen()) return
        if (!CApplication.getInstance().isShowAd("纯净开屏1")) return
        showDialog.show()
        val bundle = Bundle()
        bundle.putString("placementId", CApplication.getInstance().getPlacementId("纯净开屏1"))
        bundle.putString("scenarioId", "")
        // The package name plus ".activity.MainActivity", so com.example.puremode gives
        // com.example.puremode.activity.MainActivity.
        bundle.putString("path", PackageUtils.getPackageName(context) + ".activity.MainActivity")
        bundle.putInt("type", 1)
        bundle.putInt("where", 1)
        bundle.putBoolean("isBack", true)
        val intent = Intent(requireActivity(), SplashAdShowActivity::class.java)
        intent.putExtras(bundle)
        // Leaving for this activity means onResume runs on return, which then shows the second
        // interstitial.
        startActivity(intent)
        showDialog.dismiss()
    }

    /**
     * Gated separately from showAd, by its own placement switch and without the VIP or SDK checks.
     */
    private fun showCJInterAd() {
        if (!CApplication.getInstance().isShowAd("纯净插屏2")) return
        showInsertAd("纯净插屏2")
    }

    /**
     * Dismisses the progress dialog after the delay; onTick fires about every second but does
     * nothing, so the default 5000 ms gives roughly five empty ticks before onFinish.
     */
    private fun adDialogDismiss(delay: Long = 5000) {
        object : CountDownTimer(delay, 1000) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                showDialog.dismiss()
            }
        }.start()
    }

    /**
     * Posts an empty body to the status endpoint. Status 1 stores isVip true and calls
     * hidePureModeListener, while any other status or null data stores false. The action runs
     * after every outcome, including errors, and on error the stored flag is left untouched.
     */
    fun getVipInfo(action: () -> Unit = {}) {
        val builder = HttpBuiler.postStringBuilder("http://api.example/yg-api/pay/getUserVipStatus").content("")
        val build = builder.build()
        val jsonGenericsSerializator = JsonGenericsSerializator()
        build.execute(object : GenericsCallback<UserVipModel>(jsonGenericsSerializator) {
            override fun onError(call: Call?, e: Exception?, id: Int) {
                action()
            }

            override fun onResponse(response: UserVipModel?, id: Int) {
                val convert = ConvertUtil<UserVipData>(context).convert(response)
                val data = convert as UserVipData?
                if (data != null) {
                    LogUtils.json(data)
                    if (data.status == 1) {
                        SPUtils.setParam("isVip", true)
                        hidePureModeListener?.invoke()
                    } else {
                        SPUtils.setParam("isVip", false)
                    }
                } else {
                    SPUtils.setParam("isVip", false)
                }
                action()
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the banner loaded in initData when the fragment is destroyed.
        BannerAdUtil.getInstance().destroyAd()
    }
}
