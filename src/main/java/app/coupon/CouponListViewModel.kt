/*
 * Loads coupons for the chosen state, five a page, into the coupons subject through consumers held
 * by this view model. loadCoupons fetches the first page and loadMoreCoupons the page after
 * curPage. Both run ActionDispatcher 12 when the request ends, and both subscriptions sit in
 * compositeDisposable so they end with the view model.
 */
package app.coupon

import app.comment.dialog.ActionDispatcher
import app.consumers2.ActionConsumer as ListConsumer
import app.net.RetrofitClient
import com.pelneto.yasibro.modules.me.my_coupon.models.CouponState
import com.pelneto.yasibro.modules.me.my_coupon.models.MyCouponBean
import ui.base.BaseViewModel
import unnamed.MessageBuilder

class CouponListViewModel: BaseViewModel() {

	@JvmField val coupons = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault<ArrayList<MyCouponBean>>(ArrayList())

	// 页码
	var curPage = 1
	// 状态
	var state = CouponState.notUse

	fun loadCoupons(){
		// Always asks for page 1 and does not reset curPage itself; the result goes to
		// ListConsumer 22.
		val status = state.value
		val disposable = MessageBuilder.subscribeWithErrors(false, 1,
			MessageBuilder.applyUnpackTransform(RetrofitClient.api.getAppCoupons(mapOf(
				"status" to status,
				"curPage" to 1,
				"limit" to 5
			)), "RetrofitClient.api.getCo\u2026edulersUnPackTransform())")
				.doFinally(ActionDispatcher(this, 12)),
			ListConsumer(this, 22),
			"AppApiWork.getCouponList\u2026  }, ExceptionConsumer())")
		compositeDisposable.add(disposable)
	}

	/**
	 * The page after curPage for the current state, five coupons a page; UiUpdateConsumer 4
	 * stamps and appends them and moves curPage on.
	 */
	fun loadMoreCoupons() {
		val disposable = MessageBuilder.applyUnpackTransform(RetrofitClient.api.getAppCoupons(mapOf(
				"status" to state.value,
				"curPage" to curPage + 1,
				"limit" to 5
			)), "RetrofitClient.api.getCo\u2026edulersUnPackTransform())")
			.doFinally(ActionDispatcher(this, 12))
			.subscribe(app.coupon.card.UiUpdateConsumer(this, 4), app.net.ExceptionConsumer())
		compositeDisposable.add(disposable)
	}
}
