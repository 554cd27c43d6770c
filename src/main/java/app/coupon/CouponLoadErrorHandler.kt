/*
 * On a load error, opens the coupon's product dialog, passing its activity flag, or false when
 * unknown.
 */
package app.coupon

import app.coupon.card.CouponProductDialog
import app.net.ExceptionConsumer

class CouponLoadErrorHandler(
	private val couponId: Long,
	private val viewModel: CouponItemViewModel
): ExceptionConsumer(false) {

	override fun onError(t: Throwable) {
		viewModel.coupon?.ifActivityCoupon.let {
			CouponProductDialog.show(couponId, it ?: false)
		}
	}

}
