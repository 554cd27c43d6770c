/*
 * Holds exam form state as BehaviorSubjects with defaults, so subscribers get the current value at
 * once. examType starts at pager and the text fields start empty. selectSchool sets the shown
 * place name and stores the chosen school in the shared RallaRiaState.
 */
package app.callback6

import io.reactivex.rxjava3.subjects.BehaviorSubject
import com.pelneto.yasibro.modules.choose_exam_location.models.ExamSchoolBean
import com.pelneto.yasibro.modules.exam_circle.publish_oral_memory.viewmodels.ExamType
import com.pelneto.yasibro.pri.models.AdvertBean
import rallaria.RallaRiaState
import ui.base.BaseViewModel

class WelneRaViewModel : BaseViewModel() {
    /**
     * loading is a var, so assigning a new subject leaves existing subscribers on the old one.
     */
    @JvmField var loading: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
    val examType = BehaviorSubject.createDefault(ExamType.pager)
    val examName = BehaviorSubject.createDefault("")
    val examDate = BehaviorSubject.createDefault("")
    val placeName = BehaviorSubject.createDefault("")
    val examAddress = BehaviorSubject.createDefault("")
    @JvmField val advert = BehaviorSubject.createDefault(AdvertBean().setNull<AdvertBean>())

    /**
     * A null school clears the place name and is still stored in RallaRiaState.
     */
    fun selectSchool(item: ExamSchoolBean?) {
        placeName.onNext(item?.placeName ?: "")
        RallaRiaState.examSchool = item
    }
}
