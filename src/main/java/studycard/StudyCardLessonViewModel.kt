/*
 * Turns one optional lesson into display subjects for a cell. Assigning lesson runs refresh, which
 * publishes the cover, course name, date range, teacher and whether the lesson can be chosen. Null
 * beans or fields become empty strings.
 */
package studycard

import com.pelneto.yasibro.modules.product.study_card.models.StudyCardOptionalLessonBean
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.disposables.CompositeDisposable
import ui.base.DisposableViewModel
import unnamed.StringUtils

class StudyCardLessonViewModel(compositeDisposable: CompositeDisposable): DisposableViewModel(
    compositeDisposable
) {
    var lesson: StudyCardOptionalLessonBean? = null
        // A new lesson is published at once, so a reused cell shows the lesson bound to it.
        set(value) { field = value; refresh() }
    val coverUrl = BehaviorSubject.createDefault("")
    val courseName = BehaviorSubject.createDefault("")
    val courseDate = BehaviorSubject.createDefault("")
    val teacherName = BehaviorSubject.createDefault("")
    val canChoose = BehaviorSubject.createDefault(true)

    fun refresh() {
        this.coverUrl.onNext(lesson?.coverUrl ?: "")
        this.courseName.onNext(lesson?.chargeCourseName ?: "")
        val beginDate = lesson?.chargeCourseBeginDate ?: ""
        val endDate = lesson?.chargeCourseEndDate ?: ""
        // Each date is empty when missing; StringUtils.emitJoined gets both dates, the separator
        // and courseDate as its target.
        StringUtils.emitJoined(beginDate, " 至 ", endDate, this.courseDate)
        this.teacherName.onNext(lesson?.teacherName ?: "")
        // Only canChoice equal to 0 counts as choosable; any other value, or a null lesson or
        // field, gives false.
        this.canChoose.onNext(lesson?.canChoice == 0)
    }
}
