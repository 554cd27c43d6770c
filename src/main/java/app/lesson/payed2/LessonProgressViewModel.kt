/*
 * Holds the progress display state for one paid lesson. Setting lesson pushes its image URL, name,
 * teacher names and used and total section counts into BehaviorSubjects that a cell observes.
 * Empty strings and zeros stand in when there is no lesson.
 */
package app.lesson.payed2

import ui.base.DisposableViewModel
import com.pelneto.yasibro.modules.lesson.payed.models.AllPayedLessonItemBean
import io.reactivex.rxjava3.subjects.BehaviorSubject

class LessonProgressViewModel(compositeDisposable: io.reactivex.rxjava3.disposables.CompositeDisposable) : DisposableViewModel(compositeDisposable) {

    fun updateFromLesson() {
        imageUrl.onNext(lesson?.imageUrl ?: "")
        name.onNext(lesson?.name ?: "")
        teacherNames.onNext(lesson?.teacherNames ?: "")
        usedSection.onNext(lesson?.usedSection ?: 0)
        totalSection.onNext(lesson?.totalSection ?: 0)
    }

    /**
     * The initializer writes the backing field without calling the setter, so nothing is published
     * before the subjects declared below exist.
     */
    var lesson: AllPayedLessonItemBean? = null
        // A new lesson is published at once, so a reused cell shows the lesson bound to it.
        set(value) { field = value; updateFromLesson() }

    val imageUrl = BehaviorSubject.createDefault("")
    val name = BehaviorSubject.createDefault("")
    val teacherNames = BehaviorSubject.createDefault("")
    val usedSection = BehaviorSubject.createDefault(0)
    val totalSection = BehaviorSubject.createDefault(0)

}
