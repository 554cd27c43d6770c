/*
 * Recomputes the VIP page's payable price and coupon hint when a coupon is picked or cleared. It
 * stores the coupon in the shared VipViewModel, derives the price from selectedProduct by
 * couponType, and pushes formatted text into priceText and couponHint.
 */
package app.vip

import calc.PriceCalculator as PriceMath
import com.pelneto.yasibro.modules.me.my_vip.models.CouponBean
import pricing.PriceFormatter

/**
 * 优惠券选中后的价格计算回调
 */
class CouponPriceUpdater(private val viewModel: VipViewModel) : Function1<CouponBean?, Unit> {
    override fun invoke(p1: CouponBean?) {
        viewModel.selectedCoupon = p1
        when {
            // Type 0 subtracts the discount amount from the product price with no lower bound on
            // the result.
            p1?.couponType == 0 -> {
                val productPrice = viewModel.selectedProduct?.price ?: 0f
                val discountPrice = viewModel.selectedCoupon?.discountMoneyRatio ?: 0f
                val price = PriceMath.subtract(productPrice, discountPrice)
                viewModel.priceText.onNext(PriceFormatter.toSpannable(price, 11))
                viewModel.couponHint.onNext("-¥" + PriceFormatter.format(discountPrice, 10))
            }
            p1?.couponType == 1 -> {
                val productPrice = viewModel.selectedProduct?.price ?: 0f
                val discountPrice = viewModel.selectedCoupon?.discountMoneyRatio ?: 0f
                var price = PriceMath.subtract(productPrice, discountPrice)
                // Type 1 floors the result at zero, so a 30 discount on a 20 product shows 0,
                // while the hint still shows the full 30.
                if (price < 0f) {
                    price = 0f
                }
                viewModel.priceText.onNext(PriceFormatter.toSpannable(price, 11))
                viewModel.couponHint.onNext("-¥" + PriceFormatter.format(discountPrice, 10))
            }
            p1?.couponType == 2 -> {
                val productPrice = viewModel.selectedProduct?.price ?: 0f
                val discountRatio = viewModel.selectedCoupon?.discountMoneyRatio ?: 0f
                // Type 2 treats discountMoneyRatio as tenths: for price 100 and ratio 8,
                // discountAmount = 100 - 8*100*0.1 = 20, and the shown price is 80.
                val discountAmount = PriceMath.subtract(
                    productPrice,
                    PriceMath.multiply(PriceMath.multiply(discountRatio, productPrice), 0.1f)
                )
                val price = PriceMath.subtract(productPrice, discountAmount)
                viewModel.priceText.onNext(PriceFormatter.toSpannable(price, 11))
                viewModel.couponHint.onNext("-¥" + PriceFormatter.format(discountAmount, 10))
            }
        }
        // Only a null coupon reaches this block; a coupon of any other couponType is stored, but
        // both texts stay as they were.
        if (viewModel.selectedCoupon == null) {
            val price = viewModel.selectedProduct?.price ?: 0f
            viewModel.priceText.onNext(PriceFormatter.toSpannable(PriceFormatter.round(price), 11))
            // An empty coupon list shows the no-coupon hint; a list of 3 shows 3张可用券.
            if (viewModel.coupons.value!!.size == 0) {
                viewModel.couponHint.onNext("暂无优惠券")
            } else {
                viewModel.couponHint.onNext(viewModel.coupons.value!!.size.toString() +"张可用券")
            }
        }
    }
}
