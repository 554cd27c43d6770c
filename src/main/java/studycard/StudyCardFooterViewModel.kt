package studycard

import com.pelneto.yasibro.modules.product.study_card.models.StudyCardOptionalLessonBean
import io.reactivex.rxjava3.subjects.BehaviorSubject
import ui.base.BaseViewModel

/**
 * Has a lesson and subjects but no refresh, so setting lesson emits nothing.
 */
class StudyCardFooterViewModel: BaseViewModel() {
    var lesson: StudyCardOptionalLessonBean? = null
    val coverUrl = BehaviorSubject.createDefault("")
    val courseName = BehaviorSubject.createDefault("")
    val teacherName = BehaviorSubject.createDefault("")

    // The confirm dialog reads the same subjects under these names (time is the date and teacher line).
    val pic get() = coverUrl
    val title get() = courseName
    val time get() = teacherName

}
