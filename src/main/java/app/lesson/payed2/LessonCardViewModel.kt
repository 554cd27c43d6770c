package app.lesson.payed2

import ui.base.DisposableViewModel
import com.pelneto.yasibro.modules.lesson.payed.models.AllPayedLessonItemBean
import jo.a_2

class LessonCardViewModel(compositeDisposable: mn.a_2) : DisposableViewModel(compositeDisposable) {

    /**
     * Set lesson before calling this. A null lesson or field publishes an empty string, so old
     * values are always overwritten.
     */
    override fun updateFromLesson() {
        imageUrl.onNext(lesson?.imageUrl ?: "")
        name.onNext(lesson?.name ?: "")
        tips.onNext(lesson?.tips ?: "")
    }

    var lesson: AllPayedLessonItemBean? = null

    val imageUrl = a_2("")
    val name = a_2("")
    val tips = a_2("")
}
