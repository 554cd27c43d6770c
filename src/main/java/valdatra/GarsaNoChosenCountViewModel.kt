/*
 * Keeps a teacher list and a count of its chosen entries. countChosen recounts the customIsChoose
 * flags, so call it after the list or any flag changes; for example, 3 teachers with 2 chosen
 * gives 2.
 */
package valdatra

import com.pelneto.yasibro.modules.lesson.attention.models.GarsaNoRecommendTeacherBean
import ui.base.BaseViewModel

class GarsaNoChosenCountViewModel : BaseViewModel() {
    val teacherList = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault<ArrayList<GarsaNoRecommendTeacherBean>>(arrayListOf())

    val chosenCount = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(0)

    fun countChosen() {
        chosenCount.onNext(teacherList.value?.count { it.customIsChoose } ?: 0)
    }
}
