/*
 * Shows the details of one order. initData copies the route argument orderCode into
 * OrderViewModel2 and then asks it to load the order. initListener subscribes consumers to the
 * view model's streams and to the payment result subject, and keeps every subscription in
 * compositeDisposable. The remark area, bottom pay text and copy text share one click debounce
 * stored in AppApplication.lastClickTime. The bottom pay text acts on orderState: an unpaid order
 * opens a payment-method sheet, and a cancelled order that is not vip looks up its product by item
 * code.
 */
package com.pelneto.yasibro.modules.me.my_order.controllers

import android.graphics.Color
import android.widget.Checkable
import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import com.pelneto.yasibro.R
import ui.base.BaseActivity
import bottomsheet.HcpBottomSheetDialog
import account.UserSession as VipOrderCallback
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.ActivityOrderDetailBinding
import com.pelneto.yasibro.modules.component.bottom_sheet.HCPBottomSheetDialogBean
import com.pelneto.yasibro.modules.me.my_order.models.OrderType
import com.pelneto.yasibro.modules.product.models.ProductCatalogType
import com.pelneto.yasibro.wxapi.WXPayEntryActivity
import com.pelneto.yasibro.utils.LogUtils
import app.net.ExceptionConsumer
import app.net.RetrofitClient
import app.order2.OrderPayAction
import app.order2.OrderViewModel2
import app.order2.OrderDetailStatusConsumer as ProductInfoConsumer
import app.consumers3.OrderDetailHeaderConsumer
import app.consumers3.OrderDetailPriceConsumer
import app.consumers3.OrderDetailRemarkConsumer
import app.consumers3.OrderDetailStatusConsumer
import app.consumers3.OrderDetailTextConsumer
import app.consumers3.RemarkDialog
import style.ViewStyler
import unnamed.ApiTransforms
import utils.ClipboardUtils
import util.DensityUtils

@Route(path = "/app/OrderDetailActivity")
class OrderDetailActivity : BaseActivity<ActivityOrderDetailBinding>() {

    @Autowired
    @JvmField
    var orderCode: String = ""

    /**
     * Scoped to this activity through viewModels(). getViewModel returns the same instance to
     * outside callers.
     */
    val vm: OrderViewModel2 by viewModels()

    fun getViewModel() = vm

    /**
     * Each stream gets a consumer built from this activity and a small index. The same consumer
     * class appears with different indexes on different streams. Every subscription goes into
     * compositeDisposable so it can be disposed together with the rest.
     */
    override fun initListener() {
        // The subject is a shared static on WXPayEntryActivity, so results published there reach
        // this screen.
        compositeDisposable.add(WXPayEntryActivity.payResultSubject.subscribe(OrderDetailStatusConsumer(this, 0)))
        compositeDisposable.add(vm.orderState.subscribe(OrderDetailHeaderConsumer(this, 1)))
        compositeDisposable.add(vm.pic.subscribe(OrderDetailRemarkConsumer(this, 1)))
        compositeDisposable.add(vm.title.subscribe(OrderDetailStatusConsumer(this, 2)))
        compositeDisposable.add(vm.desc.subscribe(OrderDetailTextConsumer(this, 2)))
        compositeDisposable.add(vm.count.subscribe(OrderDetailPriceConsumer(this, 2)))
        compositeDisposable.add(vm.itemPrice.subscribe(OrderDetailHeaderConsumer(this, 2)))
        compositeDisposable.add(vm.statusText.subscribe(OrderDetailRemarkConsumer(this, 2)))
        compositeDisposable.add(vm.totalCount.subscribe(OrderDetailStatusConsumer(this, 3)))
        compositeDisposable.add(vm.totalPrice.subscribe(OrderDetailTextConsumer(this, 3)))
        compositeDisposable.add(vm.couponPrice.subscribe(OrderDetailTextConsumer(this, 0)))
        compositeDisposable.add(vm.realPrice.subscribe(OrderDetailPriceConsumer(this, 0)))
        compositeDisposable.add(vm.tipText.subscribe(OrderDetailHeaderConsumer(this, 0)))
        compositeDisposable.add(vm.createTime.subscribe(OrderDetailRemarkConsumer(this, 0)))
        compositeDisposable.add(vm.payTime.subscribe(OrderDetailStatusConsumer(this, 1)))
        compositeDisposable.add(vm.validTime.subscribe(OrderDetailTextConsumer(this, 1)))
        compositeDisposable.add(vm.bottomPayText.subscribe(OrderDetailPriceConsumer(this, 1)))
    }

    override fun initView() {
        val remarkConstraintLayout = binding.remarkConstraintLayout

        // Clicks within 300 ms of the last one are ignored unless the view is checkable
        remarkConstraintLayout.setOnClickListener { view ->
            Tracker.onClick(view)
            val currentTimeMillis = System.currentTimeMillis()
            // lastClickTime is shared across the whole app, not kept per view. A tap at 1000 ms
            // that follows another view's tap at 800 ms is dropped because 200 is not over 300. A
            // tap at 1200 ms passes.
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || remarkConstraintLayout is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                // A missing order or a missing attr gives an empty remark instead of null.
                val attr = vm.order?.attr ?: ""
                val dialog = RemarkDialog()
                dialog.remarkText = attr
                // The dialog is shown on the topmost activity's fragment manager, which need not
                // be this activity's. The cast throws if that activity is not a FragmentActivity.
                val activity = ActivityUtils.getTopActivity() as FragmentActivity
                dialog.show(activity.supportFragmentManager, "")
            }
        }

        val bottomPayTextView = binding.bottomPayTextView

        bottomPayTextView.setOnClickListener { view ->
            Tracker.onClick(view)
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || bottomPayTextView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                vm.apply {
                    // Only the unpay and cancel states react. Any other state, or a null value,
                    // only updates lastClickTime.
                    if (orderState.value == OrderType.unpay) {
                        // The sheet lists WeChat Pay first and Alipay second under a
                        // choose-payment-method title. Inside apply, this is the view model, so
                        // OrderPayAction receives vm as the selection handler.
                        HcpBottomSheetDialog.showWithBeans(
                                "请选择支付方式",
                                arrayListOf(
                                        HCPBottomSheetDialogBean(
                                                "微信支付",
                                                R.drawable.ic_pay_wechat
                                        ),
                                        HCPBottomSheetDialogBean(
                                                "支付宝支付",
                                                R.drawable.ic_pay_alipay
                                        )
                                ),
                                OrderPayAction(this)
                        )
                    } else if (orderState.value == OrderType.cancel) {
                        // An order is treated as vip when its itemCatalog equals
                        // ProductCatalogType.vip.value. A null order compares as not vip and takes
                        // the lookup branch with an empty code.
                        val vipOrder = order?.itemCatalog == ProductCatalogType.vip.value
                        if (vipOrder) {
                            LogUtils.i("", VipOrderCallback)
                        } else {
                            val code = this.order?.itemCode ?: ""
                            // The response is unpacked and passed to ProductInfoConsumer together
                            // with vm, and errors go to ExceptionConsumer.
                            val disposable = ApiTransforms
                                    .unpack(
                                            RetrofitClient.api.getCommonProductsByCode(code),
                                            "RetrofitClient.api.getPr\u2026edulersUnPackTransform())"
                                    )
                                    .subscribe(
                                            ProductInfoConsumer(this, 0),
                                            ExceptionConsumer()
                                    )
                            // Because this is vm here, the disposable joins the view model's
                            // compositeDisposable rather than the activity's.
                            this.compositeDisposable.add(disposable)
                        }
                    }
                }
            }
        }

        val copyTextView = binding.copyTextView
        copyTextView.setOnClickListener { view ->
            Tracker.onClick(view)
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || copyTextView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                // When no order has loaded, an empty string is copied and the success toast still
                // shows.
                ClipboardUtils.copyText(vm.order?.orderCode ?: "")
                ToastUtils.showShort("复制成功")
            }
        }
    }

    override fun initData() {
        binding.baseNavigationView.setTitle("订单详情")

        // The four card layouts get the same white color and a 16 dp value, which is converted to
        // pixels for the current density.
        ViewStyler.style(binding.infoConstraintLayout, Color.parseColor("#FFFFFF"), DensityUtils.dp2px(16f))
        ViewStyler.style(binding.remarkConstraintLayout, Color.parseColor("#FFFFFF"), DensityUtils.dp2px(16f))
        ViewStyler.style(binding.priceConstraintLayout, Color.parseColor("#FFFFFF"), DensityUtils.dp2px(16f))
        ViewStyler.style(binding.info2ConstraintLayout, Color.parseColor("#FFFFFF"), DensityUtils.dp2px(16f))

        with(vm) {
            // The qualified this selects the activity's injected field over the view model's own
            // orderCode. It must be set before loadOrderDetail runs.
            this.orderCode = this@OrderDetailActivity.orderCode
            loadOrderDetail()
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
