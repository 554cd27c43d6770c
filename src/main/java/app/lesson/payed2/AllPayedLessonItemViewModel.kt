/*
 * Row model for one paid lesson in a list: assigning item pushes its image URL and name into two
 * subjects the row observes, and a missing item or field is published as an empty string.
 */
package app.lesson.payed2

import com.pelneto.yasibro.modules.lesson.payed.models.AllPayedLessonItemBean
import ui.base.DisposableViewModel

class AllPayedLessonItemViewModel(compositeDisposable: io.reactivex.rxjava3.disposables.CompositeDisposable) :
    DisposableViewModel(compositeDisposable) {

    val imageUrl = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault<String?>("")

    val name = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault<String?>("")

    var item: AllPayedLessonItemBean? = null
        set(value) {
            // A row's item is set on bind; its texts follow it.
            field = value
            updateUi()
        }

    fun updateUi() {
        imageUrl.onNext(item?.imageUrl ?: "")
        name.onNext(item?.name ?: "")
    }

}
