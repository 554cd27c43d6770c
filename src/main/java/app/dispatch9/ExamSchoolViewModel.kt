/*
 * Holds exam school lists as BehaviorSubjects seeded with empty lists: schools belongs to each
 * instance, while sharedSchools sits in the companion and is shared by all instances.
 */
package app.dispatch9

import com.pelneto.yasibro.modules.choose_exam_location.models.ExamSchoolBean
import ui.base.BaseViewModel
import utils.SubjectUtils

class ExamSchoolViewModel : BaseViewModel() {
    val schools = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(arrayListOf<ExamSchoolBean>())

    companion object {
        val sharedSchools = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(arrayListOf<ExamSchoolBean>())

        val empty:ExamSchoolViewModel? = null
    }

    override fun onCleared() {
        compositeDisposable.dispose()
        // Each instance's onCleared passes the one shared subject to SubjectUtils.release, not
        // only its own state.
        SubjectUtils.release(sharedSchools)
    }


}
