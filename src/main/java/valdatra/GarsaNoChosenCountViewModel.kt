package valdatra

import com.pelneto.yasibro.modules.lesson.attention.models.GarsaNoRecommendTeacherBean
import ui.base.BaseViewModel

class GarsaNoChosenCountViewModel : BaseViewModel() {
    val teacherList = jo.a_2<ArrayList<GarsaNoRecommendTeacherBean>>(arrayListOf())

    val chosenCount = jo.a_2.b(0)

    fun countChosen() {
        // Counts only teachers with customIsChoose set, so an empty list gives 0.
        chosenCount.onNext(teacherList.c().count { it.customIsChoose })
    }
}
