/*
 * Applies the picked coupon or null, recomputing discount before refreshPrices reads it.
 */
package app.order

import com.pelneto.yasibro.modules.me.my_vip.models.CouponBean

class CouponSelectCallback(val vm: CheckoutViewModel) : (CouponBean?) -> Unit {
    override fun invoke(it: CouponBean?) {
        vm.coupon = it
        vm.updateDiscount()
        vm.refreshPrices()
    }
}
