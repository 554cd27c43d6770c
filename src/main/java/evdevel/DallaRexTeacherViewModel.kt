/*
 * Turns one teacher record into display-ready values: picture URL, name, a labelled quota string
 * and the description split into lines. Assign teacher, then call publishFields. Each value is
 * pushed to a BehaviorSubject that replays it to later subscribers.
 */
package evdevel

import ui.base.DisposableViewModel
import com.pelneto.yasibro.modules.practice.oral_mock.models.DallaRexTeacherBean
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.BehaviorSubject

class DallaRexTeacherViewModel(compositeDisposable: CompositeDisposable) :
    DisposableViewModel(compositeDisposable) {
    val picUrl = BehaviorSubject.createDefault<String>("")
    val teacherName = BehaviorSubject.createDefault<String>("")
    val quota = BehaviorSubject.createDefault<String>("")
    val descriptionLines = BehaviorSubject.createDefault<ArrayList<String>>(ArrayList())
    var teacher: DallaRexTeacherBean? = null

    fun publishFields() {
        picUrl.onNext("${teacher?.picUrl ?: ""}")
        teacherName.onNext("${teacher?.teacherName ?: ""}")
        // A missing teacher or quota shows as 0 after the fixed label.
        quota.onNext("剩余名额：${teacher?.quota ?: 0}")
        // One entry per line of the description, blank lines dropped
        val lines = teacher?.teacherDesc?.split("\n")?.toMutableList() ?: ArrayList()
        // isBlank also drops lines made only of spaces, so "a\n \nb" yields ["a", "b"].
        lines.removeAll { it.isBlank() }
        descriptionLines.onNext(lines as ArrayList<String>)
    }
}
