package app.coupon

import com.pelneto.yasibro.modules.me.my_coupon.models.MyCouponProductBean
import ui.base.BaseViewModel

class ProductListViewModel: BaseViewModel() {

	@JvmField val products = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault<ArrayList<MyCouponProductBean>>(ArrayList())

	/**
	 * Zero cursor and false hasMore are the state before any load.
	 */
	var cursor = 0L
	var hasMore = false

}
