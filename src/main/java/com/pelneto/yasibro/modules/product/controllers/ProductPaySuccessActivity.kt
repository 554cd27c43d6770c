/*
 * Shows the screen after a product payment: an optional prompt to fill in a delivery address, a
 * helper panel whose button opens a WeChat code link, and a button that jumps to what was bought.
 * The route extras (catalog, order code, address flag) are copied into OrderHintViewModel in
 * initData. The view model's streams then set the visibility and texts of the views subscribed in
 * initListener. initData queries the order status once for every order, and a second time for
 * lesson, study-card, practice and review catalogs, turning that reply into a submitting or
 * confirm emission. The click handlers in initView read selectedIndex, message and errorText back
 * from the view model, and all of them share one 300 ms global click throttle.
 */
package com.pelneto.yasibro.modules.product.controllers

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.widget.Checkable
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ActivityUtils
import com.bumptech.glide.Glide
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.R
import com.pelneto.yasibro.databinding.ActivityProductPaySuccessBinding
import com.pelneto.yasibro.modules.login.controllers.LoginActivity
import com.pelneto.yasibro.modules.product.models.ProductCatalogType
import account.AppNotificationManager
import account.UserSession
import ui.base.BaseActivity
import app.common.AppUtils
import app.navigation.OderAddressNavigator
import app.api.AppApiWork
import app.net.ExceptionConsumer
import app.order.OrderHintViewModel
import pay.PayNavigator
import app.callbacks.Router as RouterUtil
import com.pelneto.yasibro.utils.LogUtils
import style.ViewStyler
import unnamed.FrameworkMediaDrmFactory
import unnamed.MessageBuilder
import utils.DensityUtils2
import wechat.WXManager

@Route(path = "/app/ProductPaySuccessActivity")
class ProductPaySuccessActivity : BaseActivity<ActivityProductPaySuccessBinding>() {
    // 商品目录
    @Autowired
    @JvmField
    var itemCatalog: Int = -1

    // 订单号
    @Autowired
    @JvmField
    var orderCode: String = ""

    // 是否需要填写地址
    @Autowired
    @JvmField
    var needAddress: Boolean = false

    /**
     * Its subjects outlive each emission, so the subscriptions and the order-status requests below
     * both go through this instance.
     */
    val viewModel: OrderHintViewModel by viewModels()

    override fun initListener() {
        // Despite its name, this stream only toggles the address prompt; initData feeds it
        // needAddress, so the prompt shows exactly when the route asked for an address.
        compositeDisposable.add(viewModel.loading.subscribe {
            if (it) {
                binding.addressTextView.visibility = View.VISIBLE
            } else {
                binding.addressTextView.visibility = View.GONE
            }
        })

        // Shows or hides the whole helper panel; the only emission shown in this class is true,
        // sent after a successful second status query for lesson or study-card orders.
        compositeDisposable.add(viewModel.submitting.subscribe {
            if (it) {
                binding.addHelperLinearLayout.visibility = View.VISIBLE
            } else {
                binding.addHelperLinearLayout.visibility = View.GONE
            }
        })

        compositeDisposable.add(viewModel.hintText.subscribe {
            binding.addHelperTitleTextView.text = it
        })

        compositeDisposable.add(viewModel.buttonText.subscribe {
            binding.addHelperTextView.text = it
        })

        // The errorText value is loaded as an image into the helper panel, and the helper button's
        // click handler reads the same value back as the link it launches.
        compositeDisposable.add(viewModel.errorText.subscribe {
            Glide.with(this).load(it).into(binding.helperImageView)
        })
    }

    /**
     * Each handler uses the same throttle: a click counts only if more than 300 ms passed since
     * AppApplication.lastClickTime, or if the view is Checkable. Example: a last click at 1000 ms
     * and a new one at 1200 ms gives 200, so it is dropped. The timestamp is global, so a recent
     * click on any view using it blocks these too.
     */
    override fun initView() {
        binding.addressTextView.apply {
            setOnClickListener {
                // 防止重复点击
                val currentTimeMillis = System.currentTimeMillis()
                // The timestamp is updated only for accepted clicks, so dropped clicks do not
                // extend the 300 ms window.
                if (currentTimeMillis - AppApplication.lastClickTime > 300L || this is Checkable) {
                    AppApplication.lastClickTime = currentTimeMillis
                    // 填写订单地址
                    viewModel.message.let { orderCode ->
                        UserSession.requireLogin(OderAddressNavigator(orderCode))
                    }
                }
            }
        }
        // Launches the WeChat code for whatever value errorText currently holds, the same value
        // shown as the helper image.
        binding.addHelperTextView.apply {
            setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - AppApplication.lastClickTime > 300L || this is Checkable) {
                    AppApplication.lastClickTime = currentTimeMillis
                    val url = viewModel.errorText.value
                    WXManager.launchQrCode(url)
                }
            }
        }
        binding.useTextView.apply {
            setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - AppApplication.lastClickTime > 300L || this is Checkable) {
                    AppApplication.lastClickTime = currentTimeMillis
                    // Branches on the catalog that initData copied from itemCatalog, so this
                    // depends on initData having run before the click.
                    when (viewModel.selectedIndex) {
                        // Each of these pay branches keeps the same order: set RESULT_OK on
                        // PayNavigator, finish, then open the purchased feature.
                        ProductCatalogType.oralPractice.value,
                        ProductCatalogType.oralPracticeExperience.value,
                        ProductCatalogType.oralPracticeKing.value,
                        ProductCatalogType.oralPracticeKingExperience.value,
                        -> {
                            // 打开口说练习
                            PayNavigator.setResultCode(Activity.RESULT_OK)
                            PayNavigator.finish()
                            PayNavigator.openOralPractice()
                        }
                        ProductCatalogType.writeReview.value,
                        ProductCatalogType.writeReviewExperience.value,
                        -> {
                            // 打开写作练习
                            PayNavigator.setResultCode(Activity.RESULT_OK)
                            PayNavigator.finish()
                            PayNavigator.openWriteReview()
                        }
                        // Lesson purchases do not finish through PayNavigator; they switch
                        // MainActivity to tab 2 and push true into vipState so listeners of that
                        // subject see the new state.
                        ProductCatalogType.lesson_all.value,
                        ProductCatalogType.lesson_single.value,
                        -> {
                            // 打开我的课程
                            FrameworkMediaDrmFactory.navigateWithInt("/app/MainActivity", "tabIndex", 2)
                            AppNotificationManager.vipState.onNext(true)
                        }
                        ProductCatalogType.oralAi.value,
                        -> {
                            PayNavigator.setResultCode(Activity.RESULT_OK)
                            PayNavigator.finish()
                            PayNavigator.openOralAi()
                        }
                        ProductCatalogType.dallaRex.value,
                        -> {
                            PayNavigator.setResultCode(Activity.RESULT_OK)
                            PayNavigator.finish()
                            PayNavigator.openDallaRex()
                        }
                        ProductCatalogType.draleTia.value,
                        -> {
                            PayNavigator.setResultCode(Activity.RESULT_OK)
                            PayNavigator.finish()
                            PayNavigator.openDraleTia()
                        }
                        ProductCatalogType.writeSample.value,
                        -> {
                            // 打开写作范文
                            PayNavigator.setResultCode(Activity.RESULT_OK)
                            PayNavigator.finish()
                            PayNavigator.openWriteSample()
                        }
                        // A study card first takes the same tab-2 and vipState steps as lessons,
                        // then needs a login. With a blank token it opens the login screen, unless
                        // LoginActivity is already on top, which avoids stacking a second one.
                        ProductCatalogType.studyCard.value,
                        -> {
                            // 学习卡
                            FrameworkMediaDrmFactory.navigateWithInt("/app/MainActivity", "tabIndex", 2)
                            AppNotificationManager.vipState.onNext(true)
                            // 打开学习卡
                            if (UserSession.token.isBlank()) {
                                if (ActivityUtils.getTopActivity() !is LoginActivity) {
                                    RouterUtil.navigate("/app/LoginActivity")
                                }
                            }
                            else {
                                RouterUtil.navigate("/app/StudyCardChooseAllActivity")
                            }
                        }
                        else -> {
                            // 打开我的权益
                            FrameworkMediaDrmFactory.navigateWithInt("/app/MainActivity", "tabIndex", -1)
                            // Unlisted catalogs, including the default -1, open MainActivity with
                            // tab -1 and then either go to login or to MyRightActivity, by the
                            // same token check as study cards.
                            if (UserSession.token.isBlank()) {
                                if (ActivityUtils.getTopActivity() !is LoginActivity) {
                                    RouterUtil.navigate("/app/LoginActivity")
                                }
                            }
                            else {
                                RouterUtil.navigate("/app/MyRightActivity")
                            }
                        }
                    }
                }
            }
        }

    }

    /**
     * Builds the address prompt from two segments, and only the second gets color_5c67f0, because
     * the colour is set after the first segment is applied with applyLast.
     */
    override fun initData() {
        // 此订单包含实体礼品，请填写地址信息
        val spanBuilder = LogUtils.createSpanBuilder()
        spanBuilder.type = 0
        spanBuilder.text = "此订单含实体赠品，请"
        spanBuilder.applyLast()
        spanBuilder.type = 0
        spanBuilder.text = "填写地址信息"
        spanBuilder.foregroundColor = AppUtils.getColorCompat(R.color.color_5c67f0)
        binding.addressTextView.text = spanBuilder.create()

        viewModel.apply {
            // These three assignments must come before any click can be handled, since the
            // address, use and helper buttons read them back from the view model.
            selectedIndex = itemCatalog
            this.message = orderCode
            loading.onNext(needAddress)
        }

        // 查询订单状态
        AppApiWork.api.getOrderStatus(orderCode)
            .compose(MessageBuilder.applyTransform())
            .subscribe(app.ui.dispatch.EventConsumer(viewModel, 7), ExceptionConsumer(false))
            .apply {
                // The request's disposable goes into the view model's container rather than the
                // activity's, so it follows the view model's lifetime.
                viewModel.compositeDisposable.add(this)
            }

        // Besides the query above (any order whose reply carries a WeChat code url), only a
        // successful status query shows the helper panel, and only for lesson and study card
        // orders; on failure it stays hidden.
        if (itemCatalog == ProductCatalogType.lesson_all.value
            || itemCatalog == ProductCatalogType.lesson_single.value
            || itemCatalog == ProductCatalogType.studyCard.value
        ) {
            // A second status request for the same order; only its success emits into submitting,
            // and ExceptionConsumer handles a failure without touching the panel.
            AppApiWork.api.getOrderStatus(orderCode)
                .compose(MessageBuilder.applyTransform())
                .subscribe({
                    viewModel.apply {
                        submitting.onNext(true)
                    }
                }, ExceptionConsumer())
                .apply {
                    viewModel.compositeDisposable.add(this)
                }
        }
        else if
                (
            itemCatalog == ProductCatalogType.writeReview.value
            || itemCatalog == ProductCatalogType.writeReviewExperience.value
            || itemCatalog == ProductCatalogType.oralPractice.value
            || itemCatalog == ProductCatalogType.oralPracticeExperience.value
            || itemCatalog == ProductCatalogType.oralPracticeKing.value
            || itemCatalog == ProductCatalogType.oralPracticeKingExperience.value
        ) {
            // Practice and review orders instead emit confirm on success, so this query leaves
            // the helper panel hidden for them.
            AppApiWork.api.getOrderStatus(orderCode)
                .compose(MessageBuilder.applyTransform())
                .subscribe({
                    // Emits into confirm, which has no subscriber in this class.
                    viewModel.apply {
                        confirm.onNext(true)
                    }
                }, ExceptionConsumer())
                .apply {
                    viewModel.compositeDisposable.add(this)
                }
        }

        // Styles the helper panel with two hex colours and values of 15 dp and 1 dp, converted to
        // pixels through DensityUtils2.
        ViewStyler.styleAttr(binding.addHelperLinearLayout, Color.parseColor("#C8F5F6FA"), DensityUtils2.dpToPx(15f), DensityUtils2.dpToPx(1f), Color.parseColor("#16B5B6BA"))
    }

    companion object {
        const val DEFAULT_TYPE = 0
    }
}
