/*
 * Shows an about screen: the binding gets the activity itself as its page, so the layout can read
 * versionDes, which setData fills with a version label plus the bei_an string before an
 * interstitial ad is requested.
 */
package com.brilerix.shenjuan.activity

import androidx.lifecycle.MutableLiveData
import com.brilerix.shenjuan.databinding.ActivityAboutBinding
import com.brilerix.shenjuan.jy.AdJyUtils
import com.brilerix.shenjuan.jy.base.BaseMvvMActivity
import com.brilerix.shenjuan.jy.base.BaseViewModel
import com.calbevik.common.CApplication
import com.calbevik.common.R

class AboutActivity : BaseMvvMActivity<ActivityAboutBinding, BaseViewModel>() {

    /**
     * Starts empty and is set once in setData; the layout reads it through the page binding.
     */
    val versionDes = MutableLiveData<String>("")
    private var mViewModel: BaseViewModel? = null
    override fun getMViewModel(): BaseViewModel? {
        return mViewModel
    }

    override fun setView() {
        mBinding.page = this
        mBinding.layoutTitleBar.setTitle("关于我们")
    }

    override fun setClick() {
    }

    override fun setData() {
        versionDes.value = "版本号: V1.0 ${resources.getString(R.string.bei_an)}"
        AdJyUtils.showInsert(this, "插屏")
    }

    override fun setLayout() = com.brilerix.shenjuan.R.layout.activity_about

    /**
     * All three ad hooks below look up the same key in CApplication, so placement, scene and
     * on/off switch come from one entry.
     */
    override fun getPlacementId(): String {
        return CApplication.getInstance().getPlacementId("热启动开屏1")
    }

    override fun getScenarioId(): String {
        return CApplication.getInstance().getSceneId("热启动开屏1")
    }

    override fun isShowAd(): Boolean {
        return CApplication.getInstance().isShowAd("热启动开屏1")
    }
}
