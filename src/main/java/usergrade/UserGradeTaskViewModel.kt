/*
 * Turns one grade task into row streams: its avatar, its remark, a completed/total progress text
 * and two flags. Setting task reruns updateTaskState, so all the streams follow the current task,
 * with null fields shown as empty text or 0.
 */
package usergrade

import com.pelneto.yasibro.modules.me.user_grade.models.UserGradeTaskBean
import ui.base.DisposableViewModel

class UserGradeTaskViewModel(compositeDisposable: io.reactivex.rxjava3.disposables.CompositeDisposable): DisposableViewModel(compositeDisposable) {

    var task: UserGradeTaskBean? = null
        set(value) {
            // A row's task is set on bind; its texts follow it.
            field = value
            updateTaskState()
        }

    val taskAvatar = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")
    val remark = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")
    val progressText = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")
    val completedSubject: io.reactivex.rxjava3.subjects.BehaviorSubject<Boolean> = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(false)
    val allDoneSubject: io.reactivex.rxjava3.subjects.BehaviorSubject<Boolean> = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(false)

    fun updateTaskState() {
        taskAvatar.onNext(task?.taskAvatar ?: "")
        remark.onNext(task?.remark ?: "")
        val completedQuantity = task?.completedQuantity ?: 0
        val quantity = task?.quantity ?: 0
        // For example, a task with 2 of 5 completed gives 已完成2/5.
        progressText.onNext("已完成$completedQuantity/$quantity")

        completedSubject.onNext(task?.taskGroup == 2)
        // Missing counts both become 0, so a task without counts reports all done (0 >= 0). An
        // overshoot such as 6 of 5 also counts as done.
        allDoneSubject.onNext(completedQuantity >= quantity)
    }
}
