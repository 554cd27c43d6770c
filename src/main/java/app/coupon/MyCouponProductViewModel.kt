/*
 * Holds one coupon product row's image, name and price as BehaviorSubjects, republished by refresh
 * whenever product is assigned.
 */
package app.coupon

import android.text.SpannableStringBuilder
import com.pelneto.yasibro.modules.me.my_coupon.models.MyCouponProductBean
import ui.base.DisposableViewModel
import pricing.PriceFormatter

class MyCouponProductViewModel(
	compositeDisposable: io.reactivex.rxjava3.disposables.CompositeDisposable
): DisposableViewModel(compositeDisposable) {

	var product: MyCouponProductBean? = null
		set(value) {
			// A row's product is set on bind; its texts follow it.
			field = value
			refresh()
		}

	/**
	 * These start blank, so a view bound before any product sees empty values.
	 */
	val imageUrl = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault<String>("")
	val itemName = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault<String>("")
	val price = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault<SpannableStringBuilder>(SpannableStringBuilder())

	/**
	 * A null product or field gives empty strings, and the price, possibly null, goes to
	 * PriceFormatter together with the argument 14.
	 */
	fun refresh(){
		imageUrl.onNext(product?.imageUrl ?: "")
		itemName.onNext(product?.itemName ?: "")
		price.onNext(PriceFormatter.format(product?.price, 14))
	}

}
