/*
 * Holds the display state of one lesson product row. Setting product re-derives four values and
 * pushes each into its BehaviorSubject in this order: an image URL, a title with a styled tag, the
 * first teacher's name and a formatted price. Observers get the latest value when they subscribe.
 * With a null product, every subject receives an empty or tag-less value.
 */
package app.lesson.payed2

import android.graphics.Color
import android.text.SpannableStringBuilder
import app.text.span.RoundedTagSpan
import pricing.PriceFormatter
import com.pelneto.yasibro.modules.product.lesson.models.LessonProductBean
import com.pelneto.yasibro.modules.product.lesson.models.LessonProductTeacherBean
import io.reactivex.rxjava3.subjects.BehaviorSubject
import com.blankj.utilcode.util.SpanUtils
import io.reactivex.rxjava3.disposables.CompositeDisposable
import ui.base.DisposableViewModel

class LessonProductViewModel(
    compositeDisposable: CompositeDisposable,
) : DisposableViewModel(compositeDisposable) {
    var product: LessonProductBean? = null
        set(value) {
            // A row's product is set on bind; its texts follow it.
            field = value
            // Emits on every assignment, including null and re-assigning the same bean.
            bindProduct()
        }

    val imageUrl = BehaviorSubject.createDefault("")
    val label = BehaviorSubject.createDefault("")
    val titleText = BehaviorSubject.createDefault(SpannableStringBuilder())
    val teacherName = BehaviorSubject.createDefault("")
    val priceText = BehaviorSubject.createDefault(SpannableStringBuilder())

    /**
     * Can also be called directly to re-emit the current product's values without reassigning
     * product.
     */
    fun bindProduct() {
        var img = ""

        product.run {
            img = this?.image ?: ""
        }
        imageUrl.onNext(img)

        run {
            // Each append closes the previous segment and starts a plain text one
            val builder = SpanUtils()
            builder.append(product?.tag ?: "")
            builder.setSpans(
                RoundedTagSpan(
                    Color.parseColor("#190096FF"), 7, 10,
                    Color.parseColor("#0096FF"), 6, 3
                )
            )
            builder.append(" ")
            // For tag "VIP" and itemName "Speaking" the title reads "VIP Speaking", with only
            // "VIP" inside the rounded span; with a null product the title is a lone space.
            builder.append(product?.itemName ?: "")
            builder.create()
        }.also {
            titleText.onNext(it)
        }

        val teachers = product?.teachers ?: ArrayList<LessonProductTeacherBean>()
        // Only the first teacher is shown; with no teachers teacherName is set to an empty
        // string.
        if (teachers.size > 0) {
            teacherName.onNext(teachers[0].name ?: "")
        } else {
            teacherName.onNext("")
        }
        priceText.onNext(PriceFormatter.format(product?.price))
    }
}
