package app.coupon

import app.net.ExceptionConsumer
import app.net.RetrofitClient
import app.net.RxSchedulers
import com.pelneto.yasibro.modules.me.my_coupon.models.MyCouponProductBean
import ui.base.BaseViewModel

class ProductListViewModel: BaseViewModel() {

	@JvmField val products = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault<ArrayList<MyCouponProductBean>>(ArrayList())

	/**
	 * Zero cursor and false hasMore are the state before any load.
	 */
	var cursor = 0L
	var hasMore = false

	/**
	 * Keeps the coupon id and its used flag (read by CouponProductClickListener as hasMore), then
	 * loads the coupon's products: UiUpdateConsumer 2 publishes them, CallbackDispatcher 19 ends
	 * the loading.
	 */
	fun load(couponId: Long, isUsed: Boolean) {
		cursor = couponId
		hasMore = isUsed
		compositeDisposable.add(
			RetrofitClient.appApi.getCouponProducts(couponId, 1)
				.compose(RxSchedulers.schedulersUnPackTransform())
				.doFinally(app.callback4.CallbackDispatcher(this, 19))
				.subscribe(app.coupon.card.UiUpdateConsumer(this, 2), ExceptionConsumer())
		)
	}
}
