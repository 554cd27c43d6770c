/*
 * Drives the VIP purchase screen. loadVipData fetches products and agreement info, selectProduct
 * marks one product as chosen and fetches its coupons, and pay outcomes end in reportPayResult for
 * analytics. Screen state lives in behavior subjects that the view reads. selectedProduct and
 * selectedCoupon are plain fields shared with the coupon price calculator and the failure
 * consumers. Reports and the success navigator carry whatever orderCode holds, and it stays empty
 * until something sets it.
 */
package app.vip

import account.UmengAnalytics
import account.UserSession
import app.config.UserPrefs
import app.callback4.CallbackDispatcher
import app.consumers3.MultiActionConsumer
import app.navigation.VipPaySuccessNavigator
import app.net.ExceptionConsumer
import app.net.RetrofitClient
import com.pelneto.yasibro.modules.me.my_vip.models.CouponBean
import com.pelneto.yasibro.modules.me.my_vip.models.OrderSignBean
import com.pelneto.yasibro.modules.me.my_vip.models.PayType
import com.pelneto.yasibro.modules.me.my_vip.models.ProductBean
import com.pelneto.yasibro.modules.me.my_vip.models.VipOrderBean
import com.pelneto.yasibro.modules.product.models.ProductAgreementInfoBean
import com.pelneto.yasibro.pri.net.AppApiContentBean
import io.reactivex.rxjava3.core.Observable
import pricing.PriceFormatter
import ui.base.BaseViewModel
import unnamed.MessageBuilder

class PurchaseViewModel : BaseViewModel() {

  //<editor-fold desc="States">
  @JvmField val products = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(arrayListOf<ProductBean>())
  val itemDesc = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")
  val payButtonText = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("立即续费")
  val loading = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(false)
  @JvmField val coupons = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(arrayListOf<CouponBean>())
  @JvmField val payType = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault<PayType>(PayType.wxPAY)
  @JvmField val couponHint = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("暂无优惠券")
  /**
   * Empty until set; submitOrder and reportPayResult pass on its current value as it stands.
   */
  var orderCode = ""
  @JvmField val agreementInfo = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(ProductAgreementInfoBean())

  /**
   * Set here only by selectProduct; it is read by pay reports, the success flow and the coupon
   * price calculator.
   */
  var selectedProduct: ProductBean? = null
  /**
   * Cleared on each product pick, because coupons are fetched per product.
   */
  var selectedCoupon: CouponBean? = null
  //</editor-fold>

  /** Marks the user as VIP and reports the current order as paid. */
  fun submitOrder() {
    UserSession.isVip = true
    UserPrefs.setVip(true)
    // With no selected product, no address is asked for.
    val needAddress = selectedProduct?.deliveryFlag ?: false
    UserSession.requireLogin(
        VipPaySuccessNavigator(
            orderCode,
            needAddress
        )
    )
    // A null error message goes with success; the loading event is sent only after the report.
    reportPayResult(success = true, errMessage = null)
    loadingEvents.onNext(Unit)
  }

  /**
   * An index outside the list leaves the selection and texts unchanged, but it still clears every
   * item's chosen flag and republishes the list.
   */
  fun selectProduct(index: Int) {
    val products = products.value
    for ((i, item) in products.withIndex()) {
      if (index == i) {
        selectedProduct = item
        itemDesc.onNext(selectedProduct?.itemDesc.orEmpty())
        selectedCoupon = null
        selectedProduct?.itemCode?.let {
          // The filter drops replies whose product is no longer selected, so a slow response for
          // an earlier pick cannot overwrite the current one.
          val disposable = MessageBuilder.applySchedulers(
              RetrofitClient.appApi.getCouponByCode(it),
              "RetrofitClient.api.getPr\u2026edulersUnPackTransform())"
          ).filter { _ -> selectedProduct?.itemCode == it }.subscribe(
              MultiActionConsumer(this, 19),
              ExceptionConsumer()
          )
          compositeDisposable.add(disposable)
        }
        item.customIsChoose = true
        // This shows the undiscounted price; the coupon is cleared above, so no discount applies
        // yet.
        val realPricing = PriceFormatter.formatPrice(selectedProduct?.price, 10)
        payButtonText.onNext("立即以${realPricing}元续费")
      } else {
        item.customIsChoose = false
      }
    }
    // The same list instance is pushed again so that subscribers redraw the changed chosen flags.
    this.products.onNext(products)
  }

  /**
   * Sends two independent requests that may finish in any order; each result goes to its own
   * consumer.
   */
  fun loadVipData() {
    val d1 = MessageBuilder.applySchedulers(
        RetrofitClient.appApi.getVipApps(),
        "RetrofitClient.api.getVi\u2026edulersUnPackTransform())"
    ).subscribe(
        BuyVipDialogMainConsumer(this, 0),
        ExceptionConsumer()
    )
    compositeDisposable.add(d1)

    val d2 = MessageBuilder.applySchedulers(
        RetrofitClient.appApi.getProductAgreementInfo(0),
        "RetrofitClient.api.getPr\u2026edulersUnPackTransform())"
    ).subscribe(
        BuyVipDialogPayConsumer(this, 0),
        ExceptionConsumer()
    )
    compositeDisposable.add(d2)
  }

  /**
   * The created order: one already paid (status 2) is submitted and ends the chain; otherwise its
   * code is kept and its unified order is requested with the current pay type.
   */
  @Suppress("UNCHECKED_CAST")
  fun dealResponse(order: AppApiContentBean<VipOrderBean>): Observable<AppApiContentBean<OrderSignBean>> =
      CallbackDispatcher(this, 0).apply(order) as Observable<AppApiContentBean<OrderSignBean>>

  /** The Alipay SDK's result map: only status 9000 has the order status verified by the server. */
  fun onAliPayOrderSuccessful(result: Map<String, String>) = BuyVipDialogPayConsumer(this, 1).accept(result)

  /** A failed order or payment is reported as unpaid. */
  fun onOrderFailed(throwable: Throwable) = VipPayFailureConsumer(this).accept(throwable)

  /** Reports the pay result of the current order with the selected product and pay type. */
  fun reportPayResult(success: Boolean, errMessage: String?) {
    // Any pay type other than WeChat Pay is reported as Alipay.
    val payType = if (payType.value == PayType.wxPAY) {
      "微信"
    } else "支付宝"
    // Read once so that the item code, name and price all come from one product.
    val item = selectedProduct
    UmengAnalytics.reportPaymentResult(
        orderCode, item?.itemCode,
        item?.itemName, item?.price,
        payType, success, errMessage
    )
  }
}
