/*
 * Backs one recommended-teacher row. Setting teacherBean publishes nothing, so bindTeacher must
 * follow each assignment to push the approval, picture, name, resume and choose state.
 */
package valdatra

import com.pelneto.yasibro.modules.lesson.attention.models.GarsaNoRecommendTeacherBean
import ui.base.DisposableViewModel

class GarsaNoTeacherViewModel(compositeDisposable: io.reactivex.rxjava3.disposables.CompositeDisposable) : DisposableViewModel(compositeDisposable) {
    var teacherBean: GarsaNoRecommendTeacherBean? = null

    val approvedState = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(false)
    val picUrl = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")
    val teacherName = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")
    val resumeText = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")
    val chooseState = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(true)

    fun bindTeacher() {
        approvedState.onNext(teacherBean?.ifApprove ?: false)
        picUrl.onNext(teacherBean?.picUrl ?: "")
        teacherName.onNext(teacherBean?.teacherName ?: "")
        // Resume lines are joined with line breaks, so lines "A" and "B" become "A", a break, then
        // "B". A missing list gives empty text.
        val resumeList = teacherBean?.resumeList ?: arrayListOf()
        resumeText.onNext(resumeList.joinToString("\n"))
        // A missing bean or flag counts as chosen, matching the subject's default of true.
        chooseState.onNext(teacherBean?.customIsChoose ?: true)
    }
}
