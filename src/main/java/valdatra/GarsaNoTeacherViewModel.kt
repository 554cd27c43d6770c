package valdatra

import com.pelneto.yasibro.modules.lesson.attention.models.GarsaNoRecommendTeacherBean
import ui.base.DisposableViewModel

class GarsaNoTeacherViewModel(compositeDisposable: mn.a_2) : DisposableViewModel(compositeDisposable) {
    var teacherBean: GarsaNoRecommendTeacherBean? = null

    val approvedState = jo.a_2.b(false)
    val picUrl = jo.a_2("")
    val teacherName = jo.a_2("")
    val resumeText = jo.a_2("")
    val chooseState = jo.a_2.b(true)

    /**
     * With no teacherBean, every field is reset to its empty value and the teacher counts as
     * chosen.
     */
    fun bindTeacher() {
        approvedState.onNext(teacherBean?.ifApprove ?: false)
        picUrl.onNext(teacherBean?.picUrl ?: "")
        teacherName.onNext(teacherBean?.teacherName ?: "")
        val resumeList = teacherBean?.resumeList ?: arrayListOf()
        // Each resume entry goes on its own line, e.g. ["A", "B"] becomes "A\nB". An empty list
        // gives "".
        resumeText.onNext(resumeList.joinToString("\n"))
        chooseState.onNext(teacherBean?.customIsChoose ?: true)
    }
}
