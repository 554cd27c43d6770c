/*
 * Prices the selected product with a coupon and writes the results into the purchase view model's
 * pay button and coupon hint subjects. The coupon is stored as the view model's selected coupon
 * first, and every later step reads it back from there. A coupon type of 0, 1 or 2 picks how the
 * discount is applied. A null coupon instead shows the plain rounded price and a count of
 * available coupons.
 */
package app.vip

import calc.PriceCalculator
import com.pelneto.yasibro.modules.me.my_vip.models.CouponBean
import pricing.PriceFormatter

/** Applies the given coupon to the selected product and updates the pay button and coupon texts. */
class CouponPriceCalculator(
  private val viewModel: PurchaseViewModel
) : Function1<CouponBean?, Unit> {
  override fun invoke(coupon: CouponBean?) {
    viewModel.selectedCoupon = coupon
    when (coupon?.couponType) {
      0 -> {
        val price = viewModel.selectedProduct?.price ?: 0f
        val discountPrice = viewModel.selectedCoupon?.discountMoneyRatio ?: 0f
        val realPayPrice = PriceCalculator.minus(price, discountPrice)
        viewModel.payButtonText.onNext("立即以${PriceFormatter.formatPrice(realPayPrice, 10)}元续费")
        viewModel.couponHint.onNext("-¥${PriceFormatter.formatPrice(discountPrice, 10)}")
      }
      1 -> {
        val price = viewModel.selectedProduct?.price ?: 0f
        val discountPrice = viewModel.selectedCoupon?.discountMoneyRatio ?: 0f
        var realPayPrice = PriceCalculator.minus(price, discountPrice)
        // Only this branch clamps at zero, so a discount larger than the price shows 0 rather than
        // a negative amount.
        if (realPayPrice < 0) realPayPrice = 0f
        viewModel.payButtonText.onNext("立即以${PriceFormatter.formatPrice(realPayPrice, 10)}元续费")
        viewModel.couponHint.onNext("-¥${PriceFormatter.formatPrice(discountPrice, 10)}")
      }
      2 -> {
        val price = viewModel.selectedProduct?.price ?: 0f
        val discount = viewModel.selectedCoupon?.discountMoneyRatio ?: 0f
        // Example: price 100 and discountMoneyRatio 8 give 8 × 100 × 0.1 = 80, so discountPrice is
        // 100 − 80 = 20.
        val discountPrice = PriceCalculator.minus(
            price,
            PriceCalculator.times(PriceCalculator.times(discount, price), 0.1f)
        )
        // Continuing the example, the pay text shows 100 − 20 = 80 and the hint shows -¥20.
        val realPayPrice = PriceCalculator.minus(price, discountPrice)
        viewModel.payButtonText.onNext("立即以${PriceFormatter.formatPrice(realPayPrice, 10)}元续费")
        viewModel.couponHint.onNext("-¥${PriceFormatter.formatPrice(discountPrice, 10)}")
      }
    }

    // Runs only for a null coupon; a coupon of any other type leaves both texts unchanged.
    if (viewModel.selectedCoupon == null) {
      val price = viewModel.selectedProduct?.price ?: 0f
      val realPayPrice = PriceFormatter.roundPrice(price)
      viewModel.payButtonText.onNext("立即以${PriceFormatter.formatPrice(realPayPrice, 10)}元续费")

      // The count comes from the view model's coupons subject, so it shows whatever list was last
      // pushed there.
      if (viewModel.coupons.value.size == 0) {
        viewModel.couponHint.onNext("暂无优惠券")
      } else {
        viewModel.couponHint.onNext("${viewModel.coupons.value.size}张可用券")
      }
    }
  }
}
