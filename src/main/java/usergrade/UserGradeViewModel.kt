package usergrade

import com.pelneto.yasibro.modules.me.user_grade.models.UserGradeTaskBean
import ui.base.BaseViewModel

class UserGradeViewModel: BaseViewModel() {

    val title = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")
    val subtitle = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")

    /**
     * Placeholder text shown until a real value is pushed.
     */
    val luckyGrass = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("幸运草：0")

    val pageIndex: io.reactivex.rxjava3.subjects.BehaviorSubject<Int> = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(1)

    val rangeSubject = io.reactivex.rxjava3.subjects.PublishSubject.create<Pair<Int, Int>>()

    /**
     * Starts from a bean passed through setNull() rather than a null reference.
     */
    val currentTask = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault<UserGradeTaskBean>(UserGradeTaskBean().setNull())

    val todayTasks = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(ArrayList<UserGradeTaskBean>())

    val weekTasks = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(ArrayList<UserGradeTaskBean>())

}
