/*
 * Shows the membership purchase page: it lists packages from the view model's "VIP_LIST" live
 * data, lets the user check one and pick a pay method, and hands the purchase to
 * VipViewModel.toBuy. Row clicks keep only one package checked and store it in
 * viewModel.selectVipData. The back key and the title bar's back button both go to
 * viewModel.checkAdType instead of closing the page. onBackPressed then passes viewModel.isReward
 * to the VipInspiritAdUtils listener. A WeChat pay success flag on CApplication closes the page on
 * resume, and request code 100 with RESULT_OK reloads VIP info.
 */
package com.brilerix.shenjuan.activity

import android.app.Activity
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import androidx.core.os.bundleOf
import com.brilerix.shenjuan.R
import com.brilerix.shenjuan.adapter.VipPackageAdapter
import com.brilerix.shenjuan.base.BaseKtActivity
import com.brilerix.shenjuan.base.ex.bindLinearManagerAdapter
import com.brilerix.shenjuan.base.ex.jumpActivity
import com.brilerix.shenjuan.base.utils.AdUtils
import com.brilerix.shenjuan.base.utils.VipInspiritAdUtils
import com.brilerix.shenjuan.base.utils.drawableShape
import com.brilerix.shenjuan.base.utils.textRegularFilter
import com.brilerix.shenjuan.databinding.ActivityVipBinding
import com.brilerix.shenjuan.vm.VipViewModel
import com.calbevik.common.CApplication
import com.calbevik.common.activity.WebActivity
import com.calbevik.common.ad.util.RewardVideoAdUtil
import com.calbevik.common.model.vip.VipData

/**
 * 开通会员
 */
class VipNewActivity : BaseKtActivity<ActivityVipBinding, VipViewModel>(), View.OnClickListener {

    /**
     * Each click sets isCheck on every item, so only the clicked row stays checked; clicking
     * position 2 of four rows leaves just index 2 checked and makes it selectVipData.
     */
    private val mAdapter by lazy {
        VipPackageAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                data.forEachIndexed { index, it ->
                    it.isCheck = position == index
                    if (it.isCheck) {
                        viewModel?.selectVipData = it
                    }
                }
                // A full refresh is needed because both the old and the new checked rows change.
                notifyDataSetChanged()
            }
        }
    }

    override fun setView() {
        super.setView()
        AdUtils.getInstance().showInsertScreenAd(this)
        viewRoot?.run {
            layoutTitleBar.setTitle("会员中心")
            // The title bar's back button does not close the page here; closing goes through
            // checkAdType.
            layoutTitleBar.onBackListener = {
                viewModel?.checkAdType()
            }
            tvPay.drawableShape {
                corner(15f)
                gradient(orientation = 0, R.color.orange_FC974F, R.color.red_FF266D)
            }
            layoutRcVip.bindLinearManagerAdapter(adapter = mAdapter)
            // The same visibility is set again in setData, after getProduct has been called.
            rbWechatPay.visibility =
                if (viewModel?.isShowWeChatPay == true) View.VISIBLE else View.GONE
        }
    }

    override fun setClick() {
        super.setClick()
        viewRoot?.run {
            tvPayAgreement.textRegularFilter(
                Regex("《会员服务协议》"),
                color = R.color.gray_9c,
                bold = true
            ) {
                jumpActivity(
                    this@VipNewActivity, WebActivity::class.java, bundleOf(
                        "url" to "http://privacy.example/prod-api/privacy/index/0414",
                        "title" to "会员服务协议"
                    )
                )
            }
            tvPay.setOnClickListener(this@VipNewActivity)
        }
    }

    override fun setData() {
        super.setData()
        viewModel?.run {
            // Every emission replaces the adapter's whole list.
            getLiveDataValue<List<VipData>>("VIP_LIST") { list ->
                mAdapter.setList(list)
            }
        }
        viewModel?.getProduct()
        viewModel?.showInsertScreenAd()
        viewRoot?.rbWechatPay?.visibility =
            if (viewModel?.isShowWeChatPay == true) View.VISIBLE else View.GONE
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_pay -> {
                // The pay method is read when the button is tapped; it is false when the radio
                // button is unchecked or viewRoot is null.
                viewModel?.isWeChatPay = viewRoot?.rbWechatPay?.isChecked == true
                viewModel?.toBuy()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            100 -> {
                if (resultCode == Activity.RESULT_OK) {
                    viewModel?.getVipInfo(true)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (CApplication.getInstance().isWXPaySuccess) {
            // The flag is cleared before closing, so a later resume does not close the page again.
            CApplication.getInstance().isWXPaySuccess = false
            onBackPressed()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                // Only the first back key event is taken over; repeats from a held key go to
                // super. A null event throws here.
                if (event!!.repeatCount == 0) {
                    viewModel?.checkAdType()
                    return true
                }
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // This runs after super has closed the page; it passes false when viewModel is null.
        VipInspiritAdUtils.getInstance().onVipInspiritAdListener?.invoke(viewModel?.isReward == true)
    }

    override fun onDestroy() {
        // The reward video ad is released before the activity is torn down.
        RewardVideoAdUtil.getInstance().destroyAd()
        super.onDestroy()
    }

}
