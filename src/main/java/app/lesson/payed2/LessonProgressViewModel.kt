package app.lesson.payed2

import ui.base.DisposableViewModel
import com.pelneto.yasibro.modules.lesson.payed.models.AllPayedLessonItemBean
import jo.a_2

class LessonProgressViewModel(compositeDisposable: mn.a_2) : DisposableViewModel(compositeDisposable) {

    /**
     * Set lesson before calling this. Missing values publish as empty strings or 0 sections, so
     * earlier values are always overwritten.
     */
    override fun updateFromLesson() {
        imageUrl.onNext(lesson?.imageUrl ?: "")
        name.onNext(lesson?.name ?: "")
        teacherNames.onNext(lesson?.teacherNames ?: "")
        usedSection.onNext(lesson?.usedSection ?: 0)
        totalSection.onNext(lesson?.totalSection ?: 0)
    }

    var lesson: AllPayedLessonItemBean? = null

    val imageUrl = a_2("")
    val name = a_2("")
    val teacherNames = a_2("")
    val usedSection = a_2.b(0)
    val totalSection = a_2.b(0)

}
