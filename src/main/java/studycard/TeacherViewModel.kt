package studycard

import com.pelneto.yasibro.modules.product.models.CommonProductTeacherBean
import jo.BehaviorSubject
import mn.CompositeDisposable
import ui.base.DisposableViewModel

class TeacherViewModel(compositeDisposable: CompositeDisposable): DisposableViewModel(
    compositeDisposable
) {
    val teacherCover = BehaviorSubject<String>("")
    val teacherName = BehaviorSubject<String>("")
    val teacherDesc = BehaviorSubject<String>("")
    var teacher: CommonProductTeacherBean? = null

    /**
     * Null teacher or fields emit empty strings. Assigning teacher alone emits nothing until this
     * runs.
     */
    override fun refresh() {
        teacherCover.onNext(teacher?.teacherCover ?: "")
        teacherName.onNext(teacher?.teacherName ?: "")
        teacherDesc.onNext(teacher?.teacherDesc ?: "")
    }
}
