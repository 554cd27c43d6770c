/*
 * Turns one product entry of a teacher's dynamics into display subjects: time, content, image,
 * item name, a subtitle and a formatted price. Assigning either product or createTime re-runs
 * bindData. Each subject therefore reflects the latest of the two, whatever order they are set in.
 */
package app.profile.viewmodel

import android.text.SpannableStringBuilder
import ui.base.DisposableViewModel
import com.pelneto.yasibro.modules.me.user_main.teacher_main.models.TeacherMainDynamicProductBean
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import util.time.DateFormatter
import pricing.PriceFormatter

class TeacherProductItemViewModel(compositeDisposable: CompositeDisposable): DisposableViewModel(compositeDisposable) {
    val time = BehaviorSubject.createDefault("")
    val content = BehaviorSubject.createDefault("")
    val imageUrl = BehaviorSubject.createDefault("")
    val itemName = BehaviorSubject.createDefault("")
    val subtitle = BehaviorSubject.createDefault("")
    /**
     * Starts as an empty SpannableStringBuilder, so the price view has a value before binding.
     */
    val priceText = BehaviorSubject.createDefault(SpannableStringBuilder())

    var product: TeacherMainDynamicProductBean? = null
        set(value) {
            // A row's product and time are set on bind; its texts follow them.
            field = value
            bindData()
        }
    var createTime: String? = null
        set(value) {
            field = value
            // Setting createTime alone also re-emits the product texts, taken from the current
            // product or from their "" defaults.
            bindData()
        }

    fun bindData() {
        time.onNext(DateFormatter.formatDate(createTime, targetStringPattern = "HH:mm"))
        content.onNext(product?.content ?: "")
        imageUrl.onNext(product?.imageUrl ?: "")
        itemName.onNext(product?.itemName ?: "")
        // Always emits ""; no product field feeds the subtitle.
        subtitle.onNext("")
        // PriceFormatter receives the raw price, which is null when product is null.
        priceText.onNext(PriceFormatter.formatPrice(product?.price))
    }
}
