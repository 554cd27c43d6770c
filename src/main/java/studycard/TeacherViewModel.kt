/*
 * Exposes one teacher's cover, name and description as subjects for a row. Assigning teacher
 * republishes all three, with empty strings for a null teacher or field.
 */
package studycard

import com.pelneto.yasibro.modules.product.models.CommonProductTeacherBean
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.disposables.CompositeDisposable
import ui.base.DisposableViewModel

class TeacherViewModel(compositeDisposable: CompositeDisposable): DisposableViewModel(
    compositeDisposable
) {
    val teacherCover = BehaviorSubject.createDefault<String>("")
    val teacherName = BehaviorSubject.createDefault<String>("")
    val teacherDesc = BehaviorSubject.createDefault<String>("")
    var teacher: CommonProductTeacherBean? = null
        set(value) {
            // A row's teacher is set on bind; its texts follow it.
            field = value
            refresh()
        }

    /**
     * Calling this again re-sends the current values. Changes made to fields of the same bean
     * appear only after such a call.
     */
    fun refresh() {
        teacherCover.onNext(teacher?.teacherCover ?: "")
        teacherName.onNext(teacher?.teacherName ?: "")
        teacherDesc.onNext(teacher?.teacherDesc ?: "")
    }

    // StudyCardTeacherCell reads the subjects above under these names.
    val avatar get() = teacherCover
    val name get() = teacherName
    val content get() = teacherDesc
}
