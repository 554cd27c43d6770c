/*
 * Fills one recommended-product row from a LessonRecommendBean: setting lessonRecommend reruns
 * updateContent, which publishes the item's image URL, a name line made of the lesson tag in a
 * rounded-background span followed by the item name, the teacher name and a formatted price.
 * Subscribers always get the latest texts because each field is a BehaviorSubject.
 */
package app.lesson

import android.graphics.Color
import android.text.SpannableStringBuilder
import ui.base.DisposableViewModel
import com.pelneto.yasibro.modules.lesson.main.models.LessonRecommendBean
import pricing.PriceFormatter
import app.text.span.RoundedTagSpan
import utils.SpanTextBuilder

class LessonRecommendProductViewModel(compositeDisposable: io.reactivex.rxjava3.disposables.CompositeDisposable) :
    DisposableViewModel(compositeDisposable) {

    var lessonRecommend: LessonRecommendBean? = null
        set(value) {
            // A row's lesson is set on bind; its texts follow it.
            field = value
            updateContent()
        }
    val imageUrl = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")
    val itemNameText = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(SpannableStringBuilder())
    val teacherNameText = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")
    val priceText = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(SpannableStringBuilder())
    val dateText = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")

    fun updateContent(){

        // Every missing piece of the bean falls back to an empty string so the subjects never
        // receive null.
        imageUrl.onNext(lessonRecommend?.classItem?.imageUrl ?: "")

        itemNameText.onNext(
            SpanTextBuilder().apply {
                // Colors use parseColor, which reads eight hex digits as ARGB, so the first is
                // #0096FF with an alpha byte of 0x19.
                buildAppend(lessonRecommend?.lessonTag ?: "")
                    .setRoundBgSpanIfNonNull(
                        RoundedTagSpan(
                            Color.parseColor("#190096FF"),
                            7,
                            10,
                            Color.parseColor("#0096FF"),
                            6,
                            3
                        )
                    )
                // The space is appended even when the tag is empty, so a row without a tag starts
                // with a space.
                buildAppend(" ")
                buildAppend(lessonRecommend?.classItem?.itemName ?: "")
            }.create()
        )

        teacherNameText.onNext(lessonRecommend?.teacherName ?: "")

        // The price may be null here; how it is shown then is up to PriceFormatter.
        priceText.onNext(PriceFormatter.formatPrice(lessonRecommend?.classItem?.price))

    }

}
