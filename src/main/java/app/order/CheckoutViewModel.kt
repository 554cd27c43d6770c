/*
 * Keeps the checkout screen's state as BehaviorSubjects plus plain fields for item, quantity,
 * coupon and discount. A coupon change flows through updateDiscount, which sets discount from
 * coupon and price, and then through refreshPrices, which recomputes price from item and
 * baseQuantity and republishes every price text. submitOrder and the error handlers report the
 * outcome through trackPayment using orderCode, item, price and payType. submitOrder then routes
 * either to the DallaRex screens or to the pay-success route. Alias getters at the end expose the
 * same subjects and fields under a second set of names.
 */
package app.order

import android.text.SpannableStringBuilder
import calc.PriceCalculator
import com.blankj.utilcode.util.ActivityUtils
import account.UmengAnalytics
import account.UserSession
import app.navigation.ProductPaySuccessRoute
import com.pelneto.yasibro.modules.login.controllers.LoginActivity
import com.pelneto.yasibro.modules.me.my_vip.models.CouponBean
import com.pelneto.yasibro.modules.me.my_vip.models.PayType
import com.pelneto.yasibro.modules.practice.oral_mock.controllers.DallaRexMainActivity
import com.pelneto.yasibro.modules.product.models.CommonProductItemBean
import com.pelneto.yasibro.modules.product.models.ProductAgreementInfoBean
import com.pelneto.yasibro.modules.product.models.ProductCatalogType
import ui.base.BaseViewModel
import app.callbacks.Router
import pricing.PriceFormatter
import unnamed.RouteHelper
import io.reactivex.rxjava3.subjects.BehaviorSubject

/** Checkout screen view-model. */
class CheckoutViewModel : BaseViewModel() {
    /**
     * Read only through the pic alias; nothing in this class writes it.
     */
    val input: BehaviorSubject<String> = BehaviorSubject.createDefault("")

    /**
     * Exposed as title; empty until written elsewhere.
     */
    val hint: BehaviorSubject<String> = BehaviorSubject.createDefault("")

    /**
     * Exposed as desc.
     */
    val errorText: BehaviorSubject<String> = BehaviorSubject.createDefault("")

    /** Quantity stepper value. */
    val quantity: BehaviorSubject<Int> = BehaviorSubject.createDefault(1)

    /**
     * Exposed under the isShowCoupon alias, not as an agreement flag; false until written.
     */
    val agreed: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)

    /** Available coupons; their count is shown when none is selected. */
    val coupons: BehaviorSubject<ArrayList<CouponBean>> = BehaviorSubject.createDefault(arrayListOf())

    /** Coupon row hint: the discount, the number of usable coupons, or empty. */
    val couponHint: BehaviorSubject<String> = BehaviorSubject.createDefault("")

    /**
     * TextInputCallback pushes entered text here; read as remark.
     */
    val priceHint: BehaviorSubject<String> = BehaviorSubject.createDefault("")

    /**
     * Exposed as singlePrice; starts as an empty span.
     */
    val priceText: BehaviorSubject<SpannableStringBuilder> = BehaviorSubject.createDefault(SpannableStringBuilder())

    /** `￥x.xx` price before the discount. */
    val originalPriceText: BehaviorSubject<String> = BehaviorSubject.createDefault("")

    /** `-￥x.xx` discount text. */
    val discountText: BehaviorSubject<String> = BehaviorSubject.createDefault("")

    /** Total price, formatted via [PriceFormatter]. */
    val totalText: BehaviorSubject<SpannableStringBuilder> = BehaviorSubject.createDefault(SpannableStringBuilder())

    /** Selected payment method. */
    @JvmField val payType: BehaviorSubject<PayType> = BehaviorSubject.createDefault(PayType.wxPAY)

    /** Pay-button copy (`立即支付 ￥x.xx`). */
    val payButtonText: BehaviorSubject<String> = BehaviorSubject.createDefault("立即支付")

    /**
     * Neither read nor written by this class's methods.
     */
    var catalogType: BehaviorSubject<ProductCatalogType> = BehaviorSubject.createDefault(ProductCatalogType.none)

    /**
     * Starts with an empty bean, so openAgreement's value!! finds a value even before an agreement
     * is loaded.
     */
    var agreement: BehaviorSubject<ProductAgreementInfoBean> = BehaviorSubject.createDefault(ProductAgreementInfoBean())

    /** Selected SKU metadata. */
    var item: CommonProductItemBean? = null

    /** Subtotal price (pre-discount). */
    var price: Float = 0f

    /** Active coupon (optional). */
    var coupon: CouponBean? = null

    /** Number of units bought; multiplied with the item price. */
    var baseQuantity: Int = 1

    /**
     * Recomputes [discount] from the active [coupon]. Branches on `couponType`:
     *  - `0` / `1` — `discountMoneyRatio` is the discount amount.
     *  - `2` — `discountMoneyRatio` tenths of [price] are paid; the rest is the discount.
     *  - anything else keeps the current discount; no coupon clears it.
     */
    fun updateDiscount() {
        // No coupon makes couponType null, which lands in the empty else branch and is cleared
        // below.
        when (coupon?.couponType) {
            0, 1 -> {
                val ratio = coupon?.discountMoneyRatio ?: 0f
                PriceCalculator.subtract(price, ratio)
                discount = ratio
            }
            2 -> {
                val ratio = coupon?.discountMoneyRatio ?: 0f
                // Uses price as last set by refreshPrices. With ratio 8 and price 100 this is 100
                // − 8 × 100 × 0.1 = 20, so the discount is 20 and 80 remains to pay.
                val discountPrice = PriceCalculator.subtract(price, PriceCalculator.multiply(PriceCalculator.multiply(ratio, price), 0.1f))
                PriceCalculator.subtract(price, discountPrice)
                discount = discountPrice
            }
            else -> {}
        }
        // Runs after the when because the else branch keeps the old value, so without this a
        // removed coupon would leave an earlier discount in place.
        if (coupon == null) {
            discount = 0f
        }
    }

    /**
     * Sent with every analytics report and with the pay-success route; this class never assigns
     * it.
     */
    var orderCode: String = ""

    /** Current discount subtracted from [price]. Updated by [updateDiscount]. */
    var discount: Float = 0f

    /**
     * Reports a successful payment first, then routes by catalog. The dallaRexUpgrade catalog
     * marks the DallaRex screen for refresh, opens the main activity and then either login or the
     * DallaRex screen. Every other catalog, or no item, posts a ProductPaySuccessRoute.
     */
    fun submitOrder() {
        // -1 stands for a missing item in the posted route.
        val catalog = item?.customItemCatalog ?: -1
        // Substring match, so any customOrderInfo containing 1, such as "0,1" or "10", counts; a
        // missing item gives false.
        val hasOrderInfo = item?.customOrderInfo?.contains("1") ?: false
        trackPayment(succeeded = true, error = null)
        // A null item compares unequal here, so it takes the pay-success branch.
        val isMock = item?.customItemCatalog == ProductCatalogType.dallaRexUpgrade.value
        if (isMock) {
            DallaRexMainActivity.needRefresh = true
            RouteHelper.navigateWithInt("/app/MainActivity", "tabIndex", -1)
            if (UserSession.token.isBlank()) {
                // Skips navigation when the login screen is already on top, so a second one isn't
                // stacked.
                if (ActivityUtils.getTopActivity() !is LoginActivity) {
                    Router.navigate("/app/LoginActivity")
                }
            } else {
                Router.navigate("/app/DallaRexMainActivity")
            }
        } else {
            // Any catalog other than dallaRexUpgrade goes to the pay-success route.
            UserSession.post(ProductPaySuccessRoute(catalog, orderCode, hasOrderInfo))
        }
    }

    /**
     * Any payType value other than wxPAY, including a missing value, is reported with the 支付宝
     * label. The amount sent is price, the subtotal before discount, not the paid total.
     */
    fun trackPayment(succeeded: Boolean, error: String?) {
        val payTypeId = if (payType.value == PayType.wxPAY) "微信" else "支付宝"
        UmengAnalytics.reportPaymentResult(orderCode, item?.customItemCode, item?.customParentProductName, price, payTypeId, succeeded, error)
    }

    /**
     * Does nothing when the agreement bean has no url.
     */
    fun openAgreement() {
        val url = agreement.value!!.url
        if (url != null) {
            RouteHelper.navigateWithString(url, "url", "/app/FullWebActivity", "url", url)
        }
    }

    /**
     * Recomputes price from the item's unit price and baseQuantity, but uses discount as it
     * stands, so a coupon change needs updateDiscount first. No item gives price 0. A negative
     * total is clamped to 0: price 30 with discount 50 gives -20, which becomes 0.
     */
    fun refreshPrices() {
        // Republishes baseQuantity so the stepper shows the count actually used for price.
        quantity.onNext(baseQuantity)
        val selectedItem = item?.price ?: 0f
        price = PriceCalculator.multiply(selectedItem, baseQuantity.toFloat())
        val total = PriceCalculator.subtract(price, discount)
            .takeIf { !(it < 0f) }
            ?: 0f
        originalPriceText.onNext("￥" + PriceFormatter.format(price, 10))
        discountText.onNext("-￥" + PriceFormatter.format(discount, 10))
        totalText.onNext(PriceFormatter.formatPrice(total, 16))
        payButtonText.onNext("立即支付 ￥" + PriceFormatter.format(total, 10))
        // An active coupon shows its discount, an empty coupon list shows nothing, otherwise the
        // count shows, e.g. 3 coupons give 3张可用.
        if (coupon != null) {
            couponHint.onNext("-￥" + PriceFormatter.format(discount, 10))
        } else if (coupons.value!!.size == 0) {
            couponHint.onNext("")
        } else {
            couponHint.onNext(coupons.value!!.size.toString() + "张可用")
        }
    }

    // The same subjects and values under the names ProductOrderActivity reads
    val pic get() = input
    val title get() = hint
    val desc get() = errorText
    val count get() = quantity
    val isShowCoupon get() = agreed
    val couponContent get() = couponHint
    val remark get() = priceHint
    val singlePrice get() = priceText
    /**
     * totalPrice is the pre-discount text; the paid total is realPrice.
     */
    val totalPrice get() = originalPriceText
    val couponPrice get() = discountText
    val realPrice get() = totalText
    val bottomPayText get() = payButtonText
    val agreementInfo get() = agreement
    /**
     * Writes price directly; the next refreshPrices overwrites it from item and baseQuantity.
     */
    var totalAmount: Float
        get() = price
        set(value) { price = value }
    /**
     * Read-only; to change the selection assign coupon and call updateDiscount.
     */
    val selectedCoupon get() = coupon
    /**
     * A new count reaches price only at the next refreshPrices.
     */
    var buyCount: Int
        get() = baseQuantity
        set(value) { baseQuantity = value }
    fun updatePrice() = refreshPrices()
}
