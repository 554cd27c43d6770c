/*
 * Holds the streams behind the user grade screen: header texts, the lucky-grass count, a page
 * index, a range event, the current task, two task lists, the grade picture and the login-days
 * tasks. updateUserGradeInfo is the entry point for a response. The aliases return the same
 * subject objects under other names, so a subscriber on either name sees the same events.
 */
package usergrade

import com.pelneto.yasibro.modules.me.user_grade.models.UserGradeInfoBean
import com.pelneto.yasibro.modules.me.user_grade.models.UserGradeTaskBean
import com.pelneto.yasibro.pri.net.AppApiContentBean
import ui.base.BaseViewModel
import vip.cell.DispatchConsumer

class UserGradeViewModel: BaseViewModel() {

    @JvmField
    val title = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")
    @JvmField
    val subtitle = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")

    @JvmField
    val luckyGrass = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("幸运草：0")

    @JvmField
    val pageIndex: io.reactivex.rxjava3.subjects.BehaviorSubject<Int> = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(1)

    /**
     * Unlike the other subjects, a PublishSubject keeps no last value, so only subscribers present
     * at the time of an emission receive that range.
     */
    @JvmField
    val rangeSubject = io.reactivex.rxjava3.subjects.PublishSubject.create<Pair<Int, Int>>()

    @JvmField
    val currentTask = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault<UserGradeTaskBean>(UserGradeTaskBean().setNull())

    @JvmField
    val todayTasks = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(ArrayList<UserGradeTaskBean>())

    @JvmField
    val weekTasks = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(ArrayList<UserGradeTaskBean>())

    // UserGradeActivity reads the subjects above under these names.
    val userAvatar get() = title
    val username get() = subtitle
    val lucky get() = luckyGrass
    val studyTasks get() = todayTasks
    val otherTasks get() = weekTasks
    val needShowUpDialog get() = rangeSubject

    /**
     * The grade picture URL (levelAvatar), empty until data arrives.
     */
    val grade = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")

    /**
     * Login days (first) and the login-days tasks, group 1 (second).
     */
    val loginDaysTask = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(Pair<Int?, ArrayList<UserGradeTaskBean>>(0, arrayListOf()))

    /**
     * Fills the subjects from the grade info response (DispatchConsumer case 6), then the grade
     * picture and the login-days tasks.
     */
    fun updateUserGradeInfo(result: AppApiContentBean<UserGradeInfoBean>) {
        DispatchConsumer(this, 6).accept(result)
        val info = result.data
        grade.onNext(info?.levelAvatar ?: "")
        // Only tasks with taskGroup 1 are kept. A null info gives a pair of null and an empty
        // list, and a null task list gives an empty list.
        loginDaysTask.onNext(Pair(info?.loginDays, ArrayList(info?.userTaskVO.orEmpty().filter { it.taskGroup == 1 })))
    }

}
