package studycard

import com.pelneto.yasibro.modules.product.study_card.models.StudyCardOptionalLessonBean
import jo.BehaviorSubject
import ui.base.BaseViewModel

/**
 * Has a lesson and subjects but no refresh, so setting lesson emits nothing.
 */
class StudyCardFooterViewModel: BaseViewModel() {
    var lesson: StudyCardOptionalLessonBean? = null
    val coverUrl = BehaviorSubject("")
    val courseName = BehaviorSubject("")
    val teacherName = BehaviorSubject("")

}
