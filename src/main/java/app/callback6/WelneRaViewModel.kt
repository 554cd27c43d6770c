package app.callback6

import app.subject.BehaviorSubject
import com.pelneto.yasibro.modules.choose_exam_location.models.ExamSchoolBean
import com.pelneto.yasibro.modules.exam_circle.publish_oral_memory.viewmodels.ExamType
import com.pelneto.yasibro.pri.models.AdvertBean
import rallaria.RallaRiaState
import ui.base.BaseViewModel

class WelneRaViewModel : BaseViewModel() {
    var loading: BehaviorSubject<Boolean> = BehaviorSubject.create(false)
    /**
     * Paper is the default exam type until another is set.
     */
    val examType = BehaviorSubject.create(ExamType.pager)
    val examName = BehaviorSubject("")
    val examDate = BehaviorSubject("")
    val placeName = BehaviorSubject("")
    val examAddress = BehaviorSubject("")
    val advert = BehaviorSubject.create(AdvertBean().setNull())

    /**
     * A null school clears the place name and is still stored in RallaRiaState.
     */
    fun selectSchool(item: ExamSchoolBean?) {
        placeName.onNext(item?.placeName ?: "")
        RallaRiaState.examSchool = item
    }
}
