/*
 * Turns one coupon bean into display values for a coupon row. Each value is held in a
 * BehaviorSubject, so a view bound later still gets the latest value. The coupon field has no
 * setter, so the caller assigns coupon and then calls refresh or refreshCoupon, which pushes every
 * subject from it in one pass. Texts depend on couponType, with a blank value and description for
 * any other type.
 */
package app.coupon

import android.text.SpannableStringBuilder
import com.pelneto.yasibro.modules.me.my_coupon.models.CouponState
import com.pelneto.yasibro.modules.me.my_coupon.models.MyCouponBean
import ui.base.DisposableViewModel
import utils.SpanTextBuilder
import util.time.DateFormatter

class CouponItemViewModel(
	compositeDisposable: io.reactivex.rxjava3.disposables.CompositeDisposable
): DisposableViewModel(compositeDisposable) {

	/**
	 * Null is allowed; refresh then falls back to notUse, empty texts and no cover.
	 */
	@JvmField var coupon: MyCouponBean? = null

	// The coupon view reads the coupon and refresh under these names.
	val bean get() = coupon
	fun refreshCoupon() = refresh()

	val description = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault<SpannableStringBuilder>(SpannableStringBuilder())
	val value = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault<String>("")
	val cover = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault<String>("")
	val hasCover = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(true)
	val couponName = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault<String>("")
	val applyItemText = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault<String>("")
	val couponTypeText = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault<String>("")
	val validityText = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault<String>("")
	val state = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(CouponState.notUse)

	fun refresh(){
		state.onNext(coupon?.customStateType ?: CouponState.notUse)
		// Type 0 with fullAmountMoney 100 and discountMoneyRatio 20 gives the value text 满100元可用
		// and a description of ¥ then 20. Type 1 shows the ratio as a direct deduction, and type 2
		// as a discount, e.g. 满100元 打8折.
		when(coupon?.couponType){
			0 -> {
				// 二级标题
				value.onNext("满${coupon?.fullAmountMoney ?: "0"}元可用")
				// 描述
				description.onNext(SpanTextBuilder().apply {
					flushSpan()
					type = 0
					text = "¥"
					setFontSize(11, true)
					flushSpan()
					type = 0
					text = (coupon?.discountMoneyRatio ?: 0).toString()
				}.create())
			}
			1 -> {
				value.onNext("直接抵扣${coupon?.discountMoneyRatio ?: 0}元")
				description.onNext(SpanTextBuilder().apply {
					flushSpan()
					type = 0
					text = "¥"
					setFontSize(11, true)
					flushSpan()
					type = 0
					text = (coupon?.discountMoneyRatio ?: 0).toString()
				}.create())
			}
			2 -> {
				value.onNext("满${coupon?.fullAmountMoney ?: "0"}元 打${coupon?.discountMoneyRatio ?: 0}折")
				description.onNext(SpanTextBuilder().apply {
					flushSpan()
					type = 0
					text = (coupon?.discountMoneyRatio ?: 0).toString()
					flushSpan()
					type = 0
					text = "折"
					setFontSize(12, true)
				}.create())
			}
			else -> {
				value.onNext("")
				description.onNext(SpannableStringBuilder())
			}
		}
		couponTypeText.onNext(coupon?.couponTypeStr ?: "")
		// 封面展示
		if (coupon?.couponCover != null) {
			hasCover.onNext(true)
			cover.onNext(coupon?.couponCover ?: "")
		} else
			hasCover.onNext(false)
		couponName.onNext(coupon?.couponName ?: "")
		applyItemText.onNext(coupon?.applyItemText ?: "")
		// Both dates go through the same pattern, joined by 至.
		validityText.onNext("有效期：${DateFormatter.formatDate(coupon?.effectiveDate, targetStringPattern = "yyyy-MM-dd HH:mm:ss")} 至 ${DateFormatter.formatDate(coupon?.invalidDate, targetStringPattern = "yyyy-MM-dd HH:mm:ss")}")
	}

}
