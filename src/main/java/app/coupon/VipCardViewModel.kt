package app.coupon

import com.pelneto.yasibro.modules.me.my_coupon.models.VIPCardBean
import com.pelneto.yasibro.modules.me.my_coupon.models.VIPCardState
import ui.base.DisposableViewModel
import util.time.DateFormatter

class VipCardViewModel(
	compositeDisposable: mn.a_2
): DisposableViewModel(compositeDisposable) {

	var vipCard: VIPCardBean? = null

	/**
	 * Until refresh runs, status reads as past.
	 */
	val status = jo.a_2.b(VIPCardState.past.value)
	val name = jo.a_2<String>("")
	val validity = jo.a_2<String>("")

	/**
	 * With no card, name is empty, status falls back to past, and a null end date is formatted.
	 */
	override fun refresh(){
		name.onNext(vipCard?.name ?: "")
		validity.onNext("有效期至：${DateFormatter.format(vipCard?.endDate, pattern = "yyyy-MM-dd HH:mm:ss")}")
		status.onNext(vipCard?.status ?: VIPCardState.past.value)
	}

}
