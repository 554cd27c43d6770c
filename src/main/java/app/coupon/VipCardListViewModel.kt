/*
 * Loads the first page of the user's VIP cards for the chosen state. DispatchConsumer 7 gets the
 * result and CallbackDispatcher 9 runs when the request ends.
 */
package app.coupon

import app.dispatch4.CallbackDispatcher
import app.me.relation.DispatchConsumer
import app.net.ExceptionConsumer
import app.net.RetrofitClient
import com.pelneto.yasibro.modules.me.my_coupon.models.VIPCardBean
import com.pelneto.yasibro.modules.me.my_coupon.models.VIPCardState
import ui.base.BaseViewModel
import unnamed.MessageBuilder

class VipCardListViewModel: BaseViewModel() {

	val cards = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault<ArrayList<VIPCardBean>>(ArrayList())

	/**
	 * Not read here: loadVipCards always sends page 1.
	 */
	var curPage = 1
	var state = VIPCardState.notUse

	/** Pull-to-refresh (SwitchedCallback 6): the first page again. */
	fun refresh() = loadVipCards()

	/**
	 * Reads state on each call, so changing state and calling again reloads that state's cards.
	 */
	fun loadVipCards(){
		val status = state.value
		val disposable = MessageBuilder.applyUnpackTransform(RetrofitClient.api.getMyVipCards(mapOf(
			"curPage" to 1,
			"status" to status
		)), "RetrofitClient.api.getMy\u2026edulersUnPackTransform())")
			.doFinally(CallbackDispatcher(this, 9))
			.subscribe(DispatchConsumer(this, 7), ExceptionConsumer())
		compositeDisposable.add(disposable)
	}

}
