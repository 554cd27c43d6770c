package app.vip

import com.pelneto.yasibro.modules.me.my_vip.models.CouponBean
import com.pelneto.yasibro.modules.me.my_vip.models.ProductBean
import ui.base.BaseViewModel

/**
 * Holds the picked product and coupon. Both stay null until they are assigned.
 */
class CouponListViewModel : BaseViewModel() {

  val coupons = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(arrayListOf<CouponBean>())
  val couponSelected = io.reactivex.rxjava3.subjects.PublishSubject.create<CouponBean>()

  var selectedProduct: ProductBean? = null
  var selectedCoupon: CouponBean? = null
}
