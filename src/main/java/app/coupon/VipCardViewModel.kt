/*
 * Holds one VIP card row's name, validity text and status as BehaviorSubjects, republished by
 * refresh whenever vipCard is assigned.
 */
package app.coupon

import com.pelneto.yasibro.modules.me.my_coupon.models.VIPCardBean
import com.pelneto.yasibro.modules.me.my_coupon.models.VIPCardState
import ui.base.DisposableViewModel
import util.time.DateFormatter

class VipCardViewModel(
	compositeDisposable: io.reactivex.rxjava3.disposables.CompositeDisposable
): DisposableViewModel(compositeDisposable) {

	var vipCard: VIPCardBean? = null
		set(value) {
			// A row's card is set on bind; its texts follow it.
			field = value
			refresh()
		}

	/**
	 * Starts at past's value, and refresh falls back to it when the card or its status is null.
	 */
	val status = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(VIPCardState.past.value)
	val name = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault<String>("")
	val validity = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault<String>("")

	fun refresh(){
		name.onNext(vipCard?.name ?: "")
		// Only the end date is shown.
		validity.onNext("有效期至：${DateFormatter.formatDate(vipCard?.endDate, targetStringPattern = "yyyy-MM-dd HH:mm:ss")}")
		status.onNext(vipCard?.status ?: VIPCardState.past.value)
	}

}
