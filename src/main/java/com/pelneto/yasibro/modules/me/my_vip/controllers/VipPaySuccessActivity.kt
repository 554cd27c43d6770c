/*
 * Shows the screen reached after a VIP payment, driven by two route arguments. In initData,
 * orderCode goes into the view model's vipText and needAddress is emitted on vipFlag. The
 * subscription from initListener turns that flag into the visibility of the address prompt. Unless
 * vipFlag replays its latest value, that subscription must exist before initData emits. Tapping
 * the prompt opens address entry after login with the stored order code; the other taps close the
 * screen or open a WeChat entrance.
 */
package com.pelneto.yasibro.modules.me.my_vip.controllers

import android.view.View
import android.widget.Checkable
import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ActivityUtils
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.R
import com.pelneto.yasibro.databinding.ActivityVipPaySuccessBinding
import com.pelneto.yasibro.wxapi.WechatMessageEntranceName
import ui.base.BaseActivity
import account.UmengAnalytics
import account.UserSession
import app.clicklistener.VipPaySuccessHelperDialog
import app.common.AppUtils
import app.navigation.OderAddressNavigator
import utils.SpanTextBuilder
import app.vip.VipStateViewModel
import wechat.WXManager

@Route(path = "/app/VipPaySuccessActivity")
class VipPaySuccessActivity :
    BaseActivity<ActivityVipPaySuccessBinding>() {

    /**
     * Filled by ARouter injection from the route extras. With the default false, the address
     * prompt stays hidden.
     */
    @JvmField
    @Autowired
    var needAddress: Boolean= false

    @JvmField
    @Autowired
    var orderCode: String = ""

    val viewModel by viewModels<VipStateViewModel>()

    override fun initListener() {
        // Each emitted flag sets the prompt to VISIBLE or GONE. The disposable is kept in
        // compositeDisposable so it is released with the activity's other subscriptions.
        val disposable = viewModel.vipFlag.subscribe {
            if (it) {
                binding.addressTextView.visibility = View.VISIBLE
            } else {
                binding.addressTextView.visibility = View.GONE
            }
        }
        compositeDisposable.add(disposable)
    }

    override fun initView() {
        // Clicks within 300 ms of the last accepted click are ignored
        val addressTextView = binding.addressTextView
        addressTextView.setOnClickListener { view ->
            Tracker.onClick(view)
            val currentTimeMillis = System.currentTimeMillis()
            // lastClickTime is shared app-wide, so a recent click on any guarded view also blocks
            // this one. For example, after a click accepted at 1000 ms, a click at 1200 ms is
            // dropped and one at 1301 ms is accepted.
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || addressTextView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                // vipText holds the orderCode copied in initData, so the navigator gets the order
                // code from the route.
                UserSession.requireLogin(OderAddressNavigator(viewModel.vipText))
            }
        }

        val studyTextView = binding.studyTextView
        studyTextView.setOnClickListener { view ->
            Tracker.onClick(view)
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || studyTextView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                finish()
            }
        }

        val vipHelperImageView = binding.vipHelperImageView
        vipHelperImageView.setOnClickListener { view ->
            Tracker.onClick(view)
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || vipHelperImageView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                UmengAnalytics.reportClickMainFunction("支付成功页小助手按钮")
                WXManager.activateEntrance(WechatMessageEntranceName.vipPaySuccess)
            }
        }
    }

    override fun initData() {
        // The text is built from two spans, and only the second, actionable span gets the
        // menu_bar_back colour.
        binding.addressTextView.text = SpanTextBuilder().apply {
            newSpan()
            style = 0
            text = "此订单含实体赠品，请"

            newSpan()
            style = 0
            text = "填写地址信息"
            color = AppUtils.getColorCompat(R.color.menu_bar_back)
        }.build()
        viewModel.vipText = orderCode
        viewModel.vipFlag.onNext(needAddress)
        // The dialog is shown on whatever activity is on top, cast to FragmentActivity, and not
        // necessarily on this one.
        VipPaySuccessHelperDialog().show((ActivityUtils.getTopActivity() as FragmentActivity).supportFragmentManager, "")
    }
}
