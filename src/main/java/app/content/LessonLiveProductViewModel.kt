/*
 * Maps one live-lesson product to display subjects for a list row. Assigning product runs
 * refreshProductView, which pushes the image URL, name, formatted price, hot count and hot flag
 * into their BehaviorSubjects.
 */
package app.content

import android.text.SpannableStringBuilder
import com.pelneto.yasibro.modules.lesson.live.models.LessonLiveProductBean
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import pricing.PriceFormatter
import ui.base.DisposableViewModel

class LessonLiveProductViewModel(compositeDisposable: CompositeDisposable): DisposableViewModel(compositeDisposable) {
    //数据
    var product: LessonLiveProductBean? = null
        set(value) {
            // A row's product is set on bind; its texts follow it.
            field = value
            refreshProductView()
        }
    //视图
    val productImageUrl = BehaviorSubject.createDefault("")
    val productName = BehaviorSubject.createDefault("")
    val productPrice = BehaviorSubject.createDefault(SpannableStringBuilder())
    val productHotNum = BehaviorSubject.createDefault(0)
    val productIsHot = BehaviorSubject.createDefault(false)

    /**
     * A null product or null fields fall back to empty text, 0 and false; the price goes through
     * PriceFormatter even when it is null.
     */
    fun refreshProductView(){
        productImageUrl.onNext(product?.imageUrl ?: "")
        productName.onNext(product?.itemName ?: "")
        productPrice.onNext(PriceFormatter.formatPrice(product?.price))
        productHotNum.onNext(product?.hotNum ?: 0)
        productIsHot.onNext(product?.customIsHot ?: false)
    }
}
