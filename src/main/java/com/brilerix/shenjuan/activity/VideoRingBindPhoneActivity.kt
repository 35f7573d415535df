/*
 * Collects a phone number and an agreement tick for the video whose id arrives in the "id" extra,
 * then opens a web page for that video. setView reads the id and styles the views, and setClick
 * wires the listeners. The Next button checks for a non-empty number and then for the agreement
 * tick. If the user is logged in, it builds a URL carrying the DesCbcUtil-encrypted number and
 * opens WebActivity; otherwise it shows a LoginDialog. The isChecked field is shared between the
 * checkbox and the Next button.
 */
package com.brilerix.shenjuan.activity

import androidx.core.os.bundleOf
import com.brilerix.shenjuan.R
import com.brilerix.shenjuan.base.BaseKtActivity
import com.brilerix.shenjuan.base.BaseKtViewModel
import com.brilerix.shenjuan.base.ex.addExTextChangedListener
import com.brilerix.shenjuan.base.ex.jumpActivity
import com.brilerix.shenjuan.base.ex.showToast
import com.brilerix.shenjuan.base.utils.DesCbcUtil
import com.brilerix.shenjuan.base.utils.LoginUtils
import com.brilerix.shenjuan.base.utils.drawableSelector
import com.brilerix.shenjuan.base.utils.drawableShape
import com.brilerix.shenjuan.base.utils.textRegularFilter
import com.brilerix.shenjuan.databinding.ActivityVideoRingBindPhoneBinding
import com.github.lorbelix.drawable.ShapeBuilder
import com.calbevik.common.activity.WebActivity
import com.calbevik.common.dialog.LoginDialog
import com.calbevik.common.myinterface.LoginListener

class VideoRingBindPhoneActivity :
    BaseKtActivity<ActivityVideoRingBindPhoneBinding, BaseKtViewModel>() {

    /**
     * Stays empty when the extra is missing, and is put into the query string as is.
     */
    private var videoId = ""

    /**
     * Starts false; only imgCheck toggles it, and btnNext refuses to continue while it is false.
     */
    private var isChecked: Boolean = false

    override fun setView() {
        super.setView()
        showInsertScreenAd()
        videoId = intent?.extras?.getString("id") ?: ""
        viewRoot?.apply {
            layoutTitleBar.setTitle("视频彩铃")
            layoutPhone.drawableShape {
                corner(180f)
                stroke(R.color.blue_1CC7D0, 1f)
            }
            // Selected uses the full colour and normal uses the _50 variant, so the look follows
            // btnNext.isSelected set by the phone listener.
            btnNext.drawableSelector {
                setSelected(ShapeBuilder().apply {
                    corner(180f)
                    solid(R.color.blue_1CC7D0)
                }.build())
                setNormal(ShapeBuilder().apply {
                    corner(180f)
                    solid(R.color.blue_1CC7D0_50)
                }.build())
            }
        }
    }

    override fun setClick() {
        super.setClick()
        viewRoot?.apply {
            tvPrivacyPolicy.textRegularFilter(
                highlightStr = Regex("《服务协议》|《隐私政策》|《支付协议》"),
                fontSize = 12f,
                color = R.color.blue_1CC7D0,
                isTitle = false,
                bold = true
            ) {
                // Each highlighted agreement title opens its own document page
                val url = when {
                    it == "《服务协议》" -> "http://docs-02.example/prod-api/privacy/index/0413"
                    it == "《隐私政策》" -> "http://docs-01.example/prod-api/privacy/index/0412"
                    it == "《支付协议》" -> "http://docs-03.example/prod-api/privacy/index/0414"
                    else -> ""
                }
                jumpActivity(
                    this@VideoRingBindPhoneActivity, WebActivity::class.java,
                    bundleOf(
                        "title" to it,
                        "url" to url
                    )
                )
            }
            // Only the look changes: a 7-character entry leaves the button unselected, yet the
            // click handler below checks only for emptiness and still proceeds.
            etPhone.addExTextChangedListener {
                btnNext.isSelected = it != null && it.length == 11
            }

            imgCheck.setOnClickListener {
                isChecked = !isChecked
                imgCheck.setImageResource(if (!isChecked) R.mipmap.icon_check_0 else R.mipmap.icon_check_1)
            }

            // Checks run in order: empty number, then agreement, then login, so a toast for the
            // first failing check is the only feedback.
            btnNext.setOnClickListener {
                if (etPhone.text.toString().isEmpty()) {
                    showToast("请输入手机号")
                    return@setOnClickListener
                }
                if (!isChecked) {
                    showToast("请先同意协议")
                    return@setOnClickListener
                }
                if (LoginUtils.getInstance().isLogin()) {
                    buyVideoRing()
                } else {
                    // Both listener callbacks are empty, so a successful login does not call
                    // buyVideoRing; the user must tap Next again.
                    toLogin()
                }
            }
        }
    }

    private fun buyVideoRing() {
        val phoneStr = viewRoot?.etPhone?.text?.toString() ?: ""
        // The query string gets the encrypted number, while the "phone" extra below re-reads the
        // field and passes it unencrypted.
        val encryptedPhone = DesCbcUtil.encrypt(phoneStr, "YOUR_KEY")
        val url =
            "https://vring.kuyin123.com/friend/bd427001cdb8b418?videoId=$videoId&pnum=$encryptedPhone"
        jumpActivity(
            this@VideoRingBindPhoneActivity, WebActivity::class.java,
            bundleOf("isVideoRing" to true, "url" to url, "phone" to (viewRoot?.etPhone?.text?.toString() ?: ""))
        )
    }

    private fun toLogin() {
        var loginDialog = LoginDialog(this@VideoRingBindPhoneActivity, object : LoginListener {
            override fun LoginSuccess() {

            }

            override fun LoginFail() {

            }

        })
        loginDialog.show()
    }


}
