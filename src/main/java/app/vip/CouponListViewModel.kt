package app.vip

import com.pelneto.yasibro.modules.me.my_vip.models.CouponBean
import com.pelneto.yasibro.modules.me.my_vip.models.ProductBean
import ui.base.BaseViewModel

/**
 * Holds the picked product and coupon. Both stay null until they are assigned.
 */
class CouponListViewModel : BaseViewModel() {

  val coupons = jo.a_2(arrayListOf<CouponBean>())
  val couponSelected = jo.b_2<CouponBean>()

  var selectedProduct: ProductBean? = null
  var selectedCoupon: CouponBean? = null
}
