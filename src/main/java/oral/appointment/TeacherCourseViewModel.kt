/*
 * Turns one teacher's course group into avatar, name, count text, course list and a type flag.
 * Setting teacher rebinds all five subjects. The short-named properties return the same subjects.
 */
package oral.appointment

import com.pelneto.yasibro.modules.practice.oneToOne.models.Oral1v1TeacherCourseBean
import com.pelneto.yasibro.modules.practice.oneToOne.models.Oral1v1TeacherCourseItemBean
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import ui.base.DisposableViewModel
import java.util.ArrayList

class TeacherCourseViewModel(
    compositeDisposable: CompositeDisposable
) : DisposableViewModel(compositeDisposable) {
    val teacherPic = BehaviorSubject.createDefault("")
    val teacherName = BehaviorSubject.createDefault("")
    val courseCountText = BehaviorSubject.createDefault("")
    val courses = BehaviorSubject.createDefault(ArrayList<Oral1v1TeacherCourseItemBean>())
    val isOralTypeOne = BehaviorSubject.createDefault(false)

    var teacher: Oral1v1TeacherCourseBean? = null
        set(value) { field = value; bindData() }

    // The one-to-one cells read the same state under these names.
    val teacherAvatar get() = teacherPic
    val lessonCount get() = courseCountText
    val isKingTeacher get() = isOralTypeOne
    fun refresh() = bindData()

    fun bindData() {
        teacherPic.onNext(teacher?.teacherPic ?: "")
        teacherName.onNext(teacher?.teacherName ?: "")
        // A null teacher, a null course list and an empty course list all give 0, which selects
        // the no-courses text instead of a count.
        val size = teacher?.courses?.size ?: 0
        if (size == 0) courseCountText.onNext("暂无可约课程")
        else
            courseCountText.onNext("可约课时：$size")
        courses.onNext(teacher?.courses ?: ArrayList())
        // Only an oralType of exactly 1 sets the flag. A null type gives false.
        isOralTypeOne.onNext(teacher?.oralType == 1)
    }
}
