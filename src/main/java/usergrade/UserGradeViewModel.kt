package usergrade

import com.pelneto.yasibro.modules.me.user_grade.models.UserGradeTaskBean
import ui.base.BaseViewModel

class UserGradeViewModel: BaseViewModel() {

    val title = jo.a_2("")
    val subtitle = jo.a_2("")

    /**
     * Placeholder text shown until a real value is pushed.
     */
    val luckyGrass = jo.a_2("幸运草：0")

    val pageIndex: jo.a_2<Int> = jo.a_2.b(1)

    val rangeSubject = jo.b_2<Pair<Int, Int>>()

    /**
     * Starts from a bean passed through setNull() rather than a null reference.
     */
    val currentTask = jo.a_2.b(UserGradeTaskBean().setNull())

    val todayTasks = jo.a_2(ArrayList<UserGradeTaskBean>())

    val weekTasks = jo.a_2(ArrayList<UserGradeTaskBean>())

}
