package app.coupon

import android.text.SpannableStringBuilder
import com.pelneto.yasibro.modules.me.my_coupon.models.MyCouponProductBean
import ui.base.DisposableViewModel
import util.price.PriceFormatter

class MyCouponProductViewModel(
	compositeDisposable: mn.a_2
): DisposableViewModel(compositeDisposable) {

	var product: MyCouponProductBean? = null

	val imageUrl = jo.a_2<String>("")
	val itemName = jo.a_2<String>("")
	val price = jo.a_2<SpannableStringBuilder>(SpannableStringBuilder())

	/**
	 * A null product yields an empty image and name, and a null price is still passed to the
	 * formatter.
	 */
	override fun refresh(){
		imageUrl.onNext(product?.imageUrl ?: "")
		itemName.onNext(product?.itemName ?: "")
		price.onNext(PriceFormatter.format(product?.price, 14))
	}

}
