/*
 * Dialog shown after a VIP payment that displays an image taken from the VIP config and reacts to
 * two debounced taps. initView starts the config load. initListener turns each configValue into a
 * Glide bitmap load into PaySuccessImageTarget. initData wires the close button and the image.
 */
package app.clicklistener

import android.widget.Checkable
import androidx.fragment.app.viewModels
import account.UmengAnalytics as AnalyticsReporter
import app.vip.VipAssistantConfigViewModel
import com.bumptech.glide.Glide
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.FragmentVipPaySuccessHelperDialogBinding
import com.pelneto.yasibro.wxapi.WechatMessageEntranceName
import ui.base.BaseDialogFragment
import wechat.WXManager

class VipPaySuccessHelperDialog : BaseDialogFragment<FragmentVipPaySuccessHelperDialogBinding>() {
    val viewModel: VipAssistantConfigViewModel by viewModels()

    override fun initListener() {

        viewModel.configValue.subscribe {
            // Glide.with(this) ties the request to this fragment's lifecycle.
            Glide.with(this).asBitmap().load(it).into(PaySuccessImageTarget(this))
        }.apply { compositeDisposable.add(this) }
    }

    override fun initData() {
        binding.dialogCloseImageView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || it is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                AnalyticsReporter.reportClickMainFunction("支付成功页弹框关闭按钮")
                // dismissAllowingStateLoss lets the close go through even after the fragment's
                // state has been saved.
                dismissAllowingStateLoss()
            }
        }

        binding.picImageView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || it is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                AnalyticsReporter.reportClickMainFunction("支付成功页弹框添加小助手")
                // The dialog stays open after the vipPaySuccess entrance is activated.
                WXManager.activateEntrance(WechatMessageEntranceName.vipPaySuccess)
            }
        }
    }

    override fun initView() {
        // Back presses and outside touches won't dismiss it, which leaves the close button as the
        // way out offered here.
        isCancelable = false
        viewModel.loadVipConfig()
    }

    // Read as static fields by the Java consumers.
    companion object {
        const val defaultIndex = 0
    }
}
