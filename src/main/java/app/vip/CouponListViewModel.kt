/*
 * Holds coupon list state: the current coupons, a subject on which picked coupons are emitted, and
 * the product and coupon chosen for pricing.
 */
package app.vip

import com.pelneto.yasibro.modules.me.my_vip.models.CouponBean
import com.pelneto.yasibro.modules.me.my_vip.models.ProductBean
import ui.base.BaseViewModel

class CouponListViewModel : BaseViewModel() {

  @JvmField val coupons = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(arrayListOf<CouponBean>())
  @JvmField val couponSelected = io.reactivex.rxjava3.subjects.PublishSubject.create<CouponBean>()

  @JvmField var selectedProduct: ProductBean? = null
  @JvmField var selectedCoupon: CouponBean? = null
}
