/*
 * Fills one recommended-article row from a LessonRecommendBean: setting lessonRecommend reruns
 * updateContent, which reads the bean's informationDetailVO and publishes its cover URL, a
 * yyyy-MM-dd date, a title led by the lesson tag in a rounded-background span, and the teacher
 * name. The latest values stay in BehaviorSubjects for late subscribers.
 */
package app.lesson

import android.graphics.Color
import android.text.SpannableStringBuilder
import ui.base.DisposableViewModel
import com.pelneto.yasibro.modules.exam_circle.square.models.InformationDetailVO
import com.pelneto.yasibro.modules.lesson.main.models.LessonRecommendBean
import app.text.span.RoundedTagSpan
import utils.SpanTextBuilder
import util.time.DateFormatter

class LessonRecommendTitleViewModel(compositeDisposable: io.reactivex.rxjava3.disposables.CompositeDisposable) :
    DisposableViewModel(compositeDisposable) {
    var lessonRecommend: LessonRecommendBean? = null
        set(value) {
            // A row's lesson is set on bind; its texts follow it.
            field = value
            updateContent()
        }

    val coverUrl = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")
    val titleText = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(SpannableStringBuilder())
    val teacherNameText = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")
    val dateText = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")

    fun updateContent(){
        // A missing detail is replaced by a fresh InformationDetailVO, so the reads below need no
        // null checks beyond their own fallbacks.
        val informationDetailVO = lessonRecommend?.informationDetailVO ?: InformationDetailVO()
        coverUrl.onNext(informationDetailVO.titleMediaUrlFirst ?: "")
        // Only the date part is kept, e.g. a show date with a time becomes just its year, month
        // and day.
        dateText.onNext(DateFormatter.formatDate(informationDetailVO.showDate, targetStringPattern = "yyyy-MM-dd"))

        titleText.onNext(SpanTextBuilder().apply {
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
            // The separator is added even for an empty tag, which leaves the title with a leading
            // space.
            buildAppend(" ")
            buildAppend(informationDetailVO.title ?: "")
        }.create())

        // The teacher name comes from the bean itself, not from its informationDetailVO.
        teacherNameText.onNext(lessonRecommend?.teacherName ?: "")
    }

}
