/*
 * Shows an order-confirmation screen for one product item and sends the order to Alipay or WeChat
 * Pay. ARouter injects the item into bean. initData pushes its fields into the CheckoutViewModel
 * subjects, and initListener subscribes one observer per subject to render them. Click handlers
 * change view model state: they pick a coupon, edit the remark or switch the pay type. The pay
 * button calls OrderApiWork.createOrder and then chains the result into the chosen payment flow.
 * Subscriptions made in the activity go into compositeDisposable, while network and order streams
 * go into the view model's compositeDisposable.
 */
package com.pelneto.yasibro.modules.product.controllers

import app.dispatch3.ActionDispatcher as AliPayOrderFunction
import account.UserSession
import android.graphics.Color
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.View
import android.widget.Checkable
import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import app.api.AppApiWork
import app.net.ExceptionConsumer
import ui.base.BaseActivity
import calc.PriceCalculator
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.bytedance.applog.AppLog
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.R
import com.pelneto.yasibro.databinding.ActivityProductOrderBinding
import com.pelneto.yasibro.modules.me.my_vip.models.PayType
import com.pelneto.yasibro.modules.me.my_vip.models.ProductBean
import com.pelneto.yasibro.modules.product.models.CommonProductItemBean
import com.pelneto.yasibro.modules.product.models.ProductCatalogType
import com.pelneto.yasibro.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import compat.ColorCompat
import app.config.AppConfig
import app.clicklistener.CouponChooseDialog as CouponChooser
import style.setRoundBackground
import pricing.PriceFormatter
import app.practice.write.ResultConsumer as AgreementInfoConsumer
import loading.ShowLoading.INSTANCE as ShowLoadingConsumer
import io.reactivex.rxjava3.kotlin.addTo
import loading.HideLoading
import app.order.OrderErrorHandler as AliPayErrorConsumer
import app.order.CheckoutViewModel
import app.order.CouponSelectCallback
import order.ProductCouponsConsumer
import app.order.TextInputCallback as RemarkCallback
import app.order.PayErrorHandler as WxPayErrorConsumer
import orderapi.OrderApiWork
import org.json.JSONObject
import unnamed.MessageBuilder as ApiOutline
import app.ui.dispatch.EventConsumer as PayResultConsumer
import app.product.buydialog.ProductOrderClickListener
import app.product.buydialog.ProductOrderPayObserver
import app.product.buydialog.ProductOrderPriceObserver
import product.ProductOrderStateConsumer
import app.product.buydialog.ProductOrderTextObserver
import product.ProductOrderViewConsumer
import app.product.buydialog.RemarkDialog
import spans.SpanFactory as Spans
import app.callbacks.ActionDispatcher.KIND_25 as AliPayRequestFunction
import com.blankj.utilcode.util.GsonUtils as JsonHelper
import utils.DensityUtils2
import app.dispatch.CallbackDispatcher as WxPayOrderFunction
import app.web.WxPayRequestConsumer

@Route(path = "/app/ProductOrderActivity")
class ProductOrderActivity : BaseActivity<ActivityProductOrderBinding>() {

    /**
     * Starts as an empty bean and is replaced by the "bean" intent extra when the injector runs.
     */
    @Autowired
    @JvmField
    var bean: CommonProductItemBean = CommonProductItemBean()

    /**
     * Scoped to this activity, so every click handler and observer here shares one
     * CheckoutViewModel instance.
     */
    val vm: CheckoutViewModel by viewModels()

    /**
     * Binds each view model subject to an observer constructed with this activity and an integer
     * selector; three observer classes are each reused with selectors 0, 1 and 2.
     */
    override fun initListener() {
        // paySuccess is a static stream on WXPayEntryActivity, which is how a finished WeChat
        // payment reaches this screen.
        WXPayEntryActivity.paySuccess.subscribe(ProductOrderStateConsumer(this, 0)).addTo(compositeDisposable)
        vm.pic.subscribe(ProductOrderViewConsumer(this, 1)).addTo(compositeDisposable)
        vm.title.subscribe(ProductOrderTextObserver(this, 1)).addTo(compositeDisposable)
        vm.desc.subscribe(ProductOrderPayObserver(this, 1)).addTo(compositeDisposable)
        vm.count.subscribe(ProductOrderPriceObserver(this, 1)).addTo(compositeDisposable)
        vm.isShowCoupon.subscribe(ProductOrderStateConsumer(this, 2)).addTo(compositeDisposable)
        vm.couponContent.subscribe(ProductOrderViewConsumer(this, 2)).addTo(compositeDisposable)
        vm.remark.subscribe(ProductOrderTextObserver(this, 2)).addTo(compositeDisposable)
        vm.singlePrice.subscribe(ProductOrderPayObserver(this, 2)).addTo(compositeDisposable)
        vm.totalPrice.subscribe(ProductOrderPriceObserver(this, 2)).addTo(compositeDisposable)
        vm.couponPrice.subscribe(ProductOrderViewConsumer(this, 0)).addTo(compositeDisposable)
        vm.realPrice.subscribe(ProductOrderTextObserver(this, 0)).addTo(compositeDisposable)
        vm.payType.subscribe(ProductOrderPayObserver(this, 0)).addTo(compositeDisposable)
        vm.bottomPayText.subscribe(ProductOrderPriceObserver(this, 0)).addTo(compositeDisposable)
        vm.agreementInfo.subscribe(ProductOrderStateConsumer(this, 1)).addTo(compositeDisposable)
    }


    override fun initView() {
        val textView = binding.couponContentTextView
        textView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // ignore repeated clicks within 300 ms
                val currentTimeMillis = System.currentTimeMillis()
                // AppApplication.lastClickTime is shared by all handlers, so any two clicks closer
                // than 300 ms are collapsed. For example, a click at 1000 ms followed by one at
                // 1200 ms gives a gap of 200, and the second click is dropped. Checkable views
                // always pass.
                if (currentTimeMillis - AppApplication.lastClickTime > 300L || textView is Checkable) {
                    AppApplication.lastClickTime = currentTimeMillis
                    val viewModel = vm
                    val item = viewModel.item
                    // Without an item there is nothing to price, so the coupon chooser is not
                    // opened.
                    if (item != null) {
                        val productBean = ProductBean()
                        productBean.itemCode = item.customItemCode
                        // The chooser receives the pre-discount totalAmount computed in initData,
                        // not the discounted price.
                        productBean.price = viewModel.totalAmount
                        // CouponSelectCallback wraps the view model, so the picked coupon is
                        // written back there and feeds selectedCoupon for the order request.
                        CouponChooser.show(productBean, viewModel.selectedCoupon, CouponSelectCallback(viewModel))
                    }
                }
            }
        })
        val constraintLayout = binding.remarkContentTextView
        constraintLayout.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - AppApplication.lastClickTime > 300L || constraintLayout is Checkable) {
                    AppApplication.lastClickTime = currentTimeMillis
                    val viewModel = vm
                    // Pre-fills the dialog with the current remark, and RemarkCallback writes the
                    // edited text back into the view model.
                    val remark: String = viewModel.remark.value
                    val callback = RemarkCallback(viewModel)
                    val dialog = RemarkDialog()
                    dialog.remark = remark
                    dialog.confirmCallback = callback
                    val activity = ActivityUtils.getTopActivity()
                    // The cast requires the top activity to be a FragmentActivity, since the
                    // dialog needs its supportFragmentManager.
                    dialog.show((activity as FragmentActivity).supportFragmentManager, "")
                }
            }
        })
        val layout = binding.wxPayConstraintLayout
        layout.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - AppApplication.lastClickTime > 300L || layout is Checkable) {
                    AppApplication.lastClickTime = currentTimeMillis
                    // Only emits the new pay type; the observer bound to payType in initListener
                    // updates the UI, and the pay button reads payType.value later.
                    vm.payType.onNext(PayType.wxPAY)
                }
            }
        })
        val layout2 = binding.aliPayConstraintLayout
        layout2.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - AppApplication.lastClickTime > 300L || layout2 is Checkable) {
                    AppApplication.lastClickTime = currentTimeMillis
                    vm.payType.onNext(PayType.aliPay)
                }
            }
        })
        val payment = binding.bottomPayTextView
        payment.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - AppApplication.lastClickTime > 300L || payment is Checkable) {
                    AppApplication.lastClickTime = currentTimeMillis
                    val viewModel = vm
                    // Nothing happens if there is no item or if the pay type is neither aliPay nor
                    // wxPAY.
                    if (viewModel.item != null) {
                        if (viewModel.payType.value == PayType.aliPay) {
                            // A null itemId is sent as an empty string.
                            val itemId = viewModel.item?.itemId ?: ""
                            val userCouponId = viewModel.selectedCoupon?.userCouponId
                            val remark: String = viewModel.remark.value
                            // Alipay path: the created order passes through two concatMap steps in
                            // sequence before PayResultConsumer handles the result. Errors at any
                            // stage go to AliPayErrorConsumer, and the subscription lives in the
                            // view model's disposables.
                            OrderApiWork.createOrder(
                                itemId,
                                viewModel.buyCount,
                                userCouponId,
                                remark,
                                AppConfig.channel,
                                viewModel.item?.customSalespersonId
                            )
                                .concatMap(AliPayOrderFunction(viewModel, 19))
                                .concatMap(AliPayRequestFunction)
                                .subscribe(PayResultConsumer(viewModel, 6), AliPayErrorConsumer(viewModel))
                                .addTo(viewModel.compositeDisposable)
                        } else if (viewModel.payType.value == PayType.wxPAY) {
                            // A new WeChat API object is created and registered on each tap,
                            // before the install check.
                            val api = WXAPIFactory.createWXAPI(ActivityUtils.getTopActivity(), null)
                            api.registerApp("YOUR_WECHAT_APP_ID")
                            // If WeChat is not installed, only a toast is shown and no order is
                            // created.
                            if (!api.isWXAppInstalled) {
                                ToastUtils.showShort("未安装微信")
                            } else {
                                // The pay source is recorded before the order request starts.
                                WXPayEntryActivity.setPaySource(5)
                                val itemId = viewModel.item?.itemId ?: ""
                                val userCouponId = viewModel.selectedCoupon?.userCouponId
                                val remark: String = viewModel.remark.value
                                // Same order arguments as the Alipay branch; here one concatMap
                                // step feeds WxPayRequestConsumer, which holds the registered api.
                                OrderApiWork.createOrder(
                                    itemId,
                                    viewModel.buyCount,
                                    userCouponId,
                                    remark,
                                    AppConfig.channel,
                                    viewModel.item?.customSalespersonId
                                )
                                    .concatMap(WxPayOrderFunction(viewModel, 16))
                                    .subscribe(WxPayRequestConsumer(api, 3), WxPayErrorConsumer(viewModel))
                                    .addTo(viewModel.compositeDisposable)
                            }
                        }
                    }
                }
            }
        })

    }
    /**
     * Fills the screen from bean, computes the starting price, logs an analytics event and loads
     * coupons and agreement info.
     */
    override fun initData() {
        binding.baseNavigationView.setTitle("确认订单")
        // All four cards get the same white background with a 16 dp corner radius.
        binding.infoConstraintLayout.setRoundBackground(Color.parseColor("#FFFFFF"), DensityUtils2.dp2px(16F))
        binding.remarkConstraintLayout.setRoundBackground(Color.parseColor("#FFFFFF"), DensityUtils2.dp2px(16F))
        binding.priceConstraintLayout.setRoundBackground(Color.parseColor("#FFFFFF"), DensityUtils2.dp2px(16F))
        binding.payTypeConstraintLayout.setRoundBackground(Color.parseColor("#FFFFFF"), DensityUtils2.dp2px(16F))
        // LinkMovementMethod is what lets the clickable span in this TextView receive taps.
        binding.agreeTextView.movementMethod = LinkMovementMethod.getInstance()
        val agreeTextView = binding.agreeTextView
        // Builds two segments: plain leading text, then the agreement title as a click span in
        // systemColor handled by ProductOrderClickListener.
        val spanBuilder = Spans.newBuilder()
        spanBuilder.spanType = 0
        spanBuilder.text = "我已同意"
        spanBuilder.applySegment()
        spanBuilder.spanType = 0
        spanBuilder.text = "《雅思哥服务协议》"
        spanBuilder.setClickSpan(
            ColorCompat.getColor(AppApplication.instance!!, R.color.systemColor),
            false,
            ProductOrderClickListener(this, 0)
        )
        agreeTextView.text = spanBuilder.create()

        val viewModel = vm
        val itemBean = bean
        // The item is stored before anything else because the coupon, remark and pay handlers read
        // vm.item.
        viewModel.item = itemBean
        viewModel.pic.onNext(itemBean.imageUrl ?: "")
        viewModel.title.onNext(itemBean.customParentProductName ?: "")
        viewModel.desc.onNext("已选：" + (itemBean.itemName ?: ""))
        viewModel.singlePrice.onNext(PriceFormatter.format(itemBean.price, 14))
        viewModel.buyCount = itemBean.customCount
        // totalAmount = price × count, with a null price treated as 0. For example, price 9.9 and
        // count 2 give 19.8.
        viewModel.totalAmount = PriceCalculator.multiply(itemBean.price ?: 0.0F, viewModel.buyCount)
        viewModel.catalogType.onNext(ProductCatalogType.fromCatalog(itemBean.customItemCatalog))

        val customItemCode = itemBean.customItemCode
        val customParentProductName = itemBean.customParentProductName
        val totalAmount = viewModel.totalAmount
        // The ConfirmOrderPage event is sent only for a logged-in user once analytics is ready;
        // the map is serialized with Gson and wrapped in a JSONObject.
        if (UserSession.isLoggedIn()) {
            if (AppApplication.instance!!.isAnalyticsReady) {
                val map = mapOf(
                    "item_id" to customItemCode,
                    "sku_name" to customParentProductName,
                    "total_price" to totalAmount
                )
                Log.i("UMengManager", "ConfirmOrderPage map=$map")
                AppLog.onEventV3("ConfirmOrderPage", JSONObject(JsonHelper.toJson(map)))
            }
        }
        // Runs after buyCount and totalAmount are set.
        viewModel.updatePrice()

        val itemCode = viewModel.item?.customItemCode ?: ""
        // Loads the coupons for the item code; an empty code is used if it is missing. The loading
        // indicator shows on subscribe and hides in doFinally, which covers success, error and
        // disposal.
        ApiOutline.unpack(
            AppApiWork.api.getCouponByCode(itemCode),
            "RetrofitClient.api.getPr\u2026edulersUnPackTransform())"
        )
            .doOnSubscribe(ShowLoadingConsumer)
            .doFinally(HideLoading.INSTANCE)
            .subscribe(ProductCouponsConsumer(viewModel, 1), ExceptionConsumer(false))
            .addTo(viewModel.compositeDisposable)

        val customItemCatalog = viewModel.item?.customItemCatalog
        // Agreement info is requested only when the item has a catalog.
        if (customItemCatalog != null) {
            ApiOutline.unpack(
                AppApiWork.api.getProductAgreementInfo(customItemCatalog.toInt()),
                "RetrofitClient.api.getPr\u2026edulersUnPackTransform())"
            )
                .subscribe(AgreementInfoConsumer(viewModel, 15), ExceptionConsumer())
                .addTo(viewModel.compositeDisposable)
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }


}
