package app.lesson.payed2

import ui.base.DisposableViewModel
import com.pelneto.yasibro.modules.lesson.payed.models.AllPayedLessonItemBean
import io.reactivex.rxjava3.subjects.BehaviorSubject

class LessonCardViewModel(compositeDisposable: io.reactivex.rxjava3.disposables.CompositeDisposable) : DisposableViewModel(compositeDisposable) {

    /**
     * Set lesson before calling this. A null lesson or field publishes an empty string, so old
     * values are always overwritten.
     */
    fun updateFromLesson() {
        imageUrl.onNext(lesson?.imageUrl ?: "")
        name.onNext(lesson?.name ?: "")
        tips.onNext(lesson?.tips ?: "")
    }

    var lesson: AllPayedLessonItemBean? = null
        // A new lesson is published at once, so a reused cell shows the lesson bound to it.
        set(value) { field = value; updateFromLesson() }

    val imageUrl = BehaviorSubject.createDefault("")
    val name = BehaviorSubject.createDefault("")
    val tips = BehaviorSubject.createDefault("")
}
