package ac

import app.consumers3.MultiActionConsumer
import app.vip.MyVipCouponPayConsumer
import app.vip.VipViewModel
import calc.PriceCalculator
import com.pelneto.yasibro.modules.me.my_vip.models.CouponBean
import io.reactivex.rxjava3.functions.Consumer
import pricing.PriceFormatter

/**
 * For the other-version member page (MyVipOldActivity). Kind 2: Alipay's result map, checked with
 * the server's status of the order as the in-build page does (MyVipCouponPayConsumer 2). Kind 1:
 * the ticks of the "bought" hint, one a second; the hint goes again after [SHOWN_TICKS] of them
 * and the ticks stop.
 */
class w_2(private val viewModel: VipViewModel, private val kind: Int) : Consumer<Any> {
    override fun accept(value: Any) {
        if (kind == 2) {
            MyVipCouponPayConsumer(viewModel, 2).accept(value)
        } else if ((value as Long) + 1 >= SHOWN_TICKS) {
            viewModel.isShowBuySuccessRight.onNext(false)
            viewModel.timerDisposable?.dispose()
        }
    }

    companion object {
        /** Seconds the hint stays; the page gives no count, so a short notice. */
        const val SHOWN_TICKS = 3
    }
}

/**
 * The coupon chosen in CouponChooseDialog for the member page: kept for the order (its id goes with
 * createOrder, the server prices the order) and shown as the product's price after it and the
 * saving, as the buy sheet's CouponPriceCalculator shows them.
 */
class y_2(private val viewModel: VipViewModel) : (CouponBean?) -> Unit {
    override fun invoke(coupon: CouponBean?) {
        viewModel.selectedCoupon = coupon
        val price = viewModel.selectedProduct?.price ?: 0f
        val ratio = coupon?.discountMoneyRatio ?: 0f
        // 0 and 1 take an amount off (1 not below zero); 2 is a discount in tenths.
        val saving = when (coupon?.couponType) {
            0, 1 -> ratio
            2 -> PriceCalculator.minus(price, PriceCalculator.times(PriceCalculator.times(ratio, price), 0.1f))
            else -> null
        }
        if (saving != null) {
            var pay = PriceCalculator.minus(price, saving)
            if (coupon?.couponType == 1 && pay < 0) pay = 0f
            viewModel.priceText.onNext(PriceFormatter.toSpannable(pay, 11))
            viewModel.couponHint.onNext("-¥${PriceFormatter.formatPrice(saving, 10)}")
        } else if (coupon == null) {
            viewModel.priceText.onNext(PriceFormatter.toSpannable(price, 11))
            val count = viewModel.coupons.value!!.size
            viewModel.couponHint.onNext(if (count == 0) "暂无优惠券" else "${count}张可用券")
        }
    }
}

/** The failure of the order or of its Alipay payment: recorded as a failed payment. */
typealias z_2 = app.vip.OrderFailureHandler

/** The failure of the order before WeChat pays it: recorded as a failed payment. */
typealias a0_2 = app.vip.PayFailureHandler

/** The unified order's sign sent to WeChat as a pay request (MultiActionConsumer 18); [kind] names the handler. */
class k_2(private val api: com.tencent.mm.opensdk.openapi.IWXAPI, private val kind: Int) : Consumer<Any> {
    override fun accept(value: Any) {
        MultiActionConsumer(api, 18).accept(value)
    }
}
