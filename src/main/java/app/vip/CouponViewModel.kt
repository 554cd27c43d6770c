/*
 * Turns one CouponBean into the display texts of a coupon row. Assigning coupon runs
 * refreshCouponView, which pushes every derived value into BehaviorSubjects. A binder therefore
 * always sees the latest texts, and a reused row is redrawn by a single assignment.
 */
package app.vip

import android.text.SpannableStringBuilder
import com.blankj.utilcode.util.SpanUtils
import com.pelneto.yasibro.modules.me.my_vip.models.CouponBean
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import ui.base.DisposableViewModel
import util.time.DateFormatter

/**
 * Coupon ViewModel
 */
class CouponViewModel(compositeDisposable: CompositeDisposable) : DisposableViewModel(compositeDisposable) {

    /**
     * Null is allowed; the else branch of refreshCouponView then blanks the type, condition and
     * amount texts.
     */
    var coupon: CouponBean? = null
        set(value) {
            // A row's coupon is set on bind; its texts follow it.
            field = value
            refreshCouponView()
        }
    val amountText: BehaviorSubject<SpannableStringBuilder> = BehaviorSubject.createDefault(SpannableStringBuilder())
    val conditionText = BehaviorSubject.createDefault("")
    val coverUrl = BehaviorSubject.createDefault("")
    val hasCover = BehaviorSubject.createDefault(true)
    val couponName = BehaviorSubject.createDefault("")
    val applyScopeText = BehaviorSubject.createDefault("")
    val typeText = BehaviorSubject.createDefault("")
    val validityText = BehaviorSubject.createDefault("")
    val customChoose = BehaviorSubject.createDefault(false)
    val customCanUse = BehaviorSubject.createDefault(false)

    fun refreshCouponView() {
        when {
            coupon?.couponType == 0 -> {
                typeText.onNext("满减券")
                conditionText.onNext("满" + (coupon?.fullAmountMoney ?: 0) + "元可用")
                // SpanUtils styles the most recent append, so only the currency sign is sized 11dp
                // and the number keeps the view's size.
                amountText.onNext(SpanUtils().append("¥").setFontSize(11,true).append((coupon?.discountMoneyRatio ?: 0).toString()).create())
            }
            coupon?.couponType == 1 -> {
                typeText.onNext("抵扣券")
                conditionText.onNext("直接抵扣" + (coupon?.discountMoneyRatio ?: 0) + "元")
                amountText.onNext(SpanUtils().append("¥").setFontSize(11,true).append((coupon?.discountMoneyRatio ?: 0).toString()).create())
            }
            coupon?.couponType == 2 -> {
                typeText.onNext("折扣券")
                // Example: fullAmountMoney 100 and discountMoneyRatio 8 give the condition 满100元
                // 打8折.
                conditionText.onNext("满" + (coupon?.fullAmountMoney ?: 0) + "元 打" + (coupon?.discountMoneyRatio ?: 0) + "折")
                // Here the size applies to the trailing 折 unit, not to the number.
                amountText.onNext(SpanUtils().append((coupon?.discountMoneyRatio ?: 0).toString()).append("折").setFontSize(12,true).create())
            }
            else -> {
                typeText.onNext("")
                conditionText.onNext("")
                amountText.onNext(SpannableStringBuilder())
            }
        }
        // Without a cover only hasCover changes; coverUrl keeps whatever URL the previous coupon
        // pushed.
        if(coupon?.couponCover != null){
            hasCover.onNext(true)
            coverUrl.onNext(coupon?.couponCover ?: "")
        }else{
            hasCover.onNext(false)
        }
        couponName.onNext(coupon?.couponName ?: "")
        // applyItem values other than 0 and 1, including null, leave applyScopeText at its
        // previous text.
        if(coupon?.applyItem == 0){
            applyScopeText.onNext("所有商品可用")
        }else if(coupon?.applyItem == 1){
            applyScopeText.onNext("指定商品可用")
        }
        val beginString = DateFormatter.formatDate(coupon?.couponBeginTime, targetStringPattern = "yyyy-MM-dd HH:mm:ss")
        val endString = DateFormatter.formatDate(coupon?.couponEndTime, targetStringPattern = "yyyy-MM-dd HH:mm:ss")
        validityText.onNext("有效期："+beginString+" 至 "+endString)
        // Selection and usability flags are read from the bean on each refresh and default to
        // false for a null coupon.
        customChoose.onNext(coupon?.customIsChoose ?: false)
        customCanUse.onNext(coupon?.customCanUse ?: false)
    }
}
