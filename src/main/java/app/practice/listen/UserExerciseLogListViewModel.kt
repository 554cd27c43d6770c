/*
 * Loads exercise statistics and one page of exercise logs into two BehaviorSubjects for the record
 * list.
 */
package app.practice.listen

import app.api.AppApiWork
import app.callback2.CallbackDispatcher2
import app.listen.ResultDispatcher
import app.listen.ResultDispatcher2
import app.net.ExceptionConsumer
import com.pelneto.yasibro.modules.practice.listen.models.UserExerciseLogBean
import com.pelneto.yasibro.modules.practice.listen.models.UserExerciseLogStatisticsBean
import io.reactivex.rxjava3.subjects.BehaviorSubject
import ui.base.BaseViewModel

class UserExerciseLogListViewModel : BaseViewModel() {

    @JvmField val statistics = BehaviorSubject.createDefault(UserExerciseLogStatisticsBean())
    @JvmField val logList = BehaviorSubject.createDefault(ArrayList<UserExerciseLogBean>())

    /**
     * An empty statusFilter and a null dateFilter are passed through to both requests unchanged.
     */
    var statusFilter: String = ""
    var dateFilter: String? = null

    var currentPage = 1
    var pageSize = 1

    /**
     * Starts two independent requests with the same currentPage, statusFilter and dateFilter, so
     * set those first. Their responses may arrive in either order. Only the log-list request
     * carries the doFinally callback, and each result goes to its own dispatcher.
     */
    fun loadLogs() {
        val logListObservable = AppApiWork.getUserExerciseStatistics(currentPage, statusFilter, dateFilter)
        compositeDisposable.add(logListObservable.subscribe(ResultDispatcher2(this, 5), ExceptionConsumer()))

        val logListObservable2 = AppApiWork.getUserExercise(currentPage, statusFilter, 1, dateFilter).doFinally(CallbackDispatcher2(this, 14))
        compositeDisposable.add(logListObservable2.subscribe(ResultDispatcher(this, 6), ExceptionConsumer()))
    }

    /** Reloads with the current ids (ListenDetailRecordFragment on resume). */
    fun refreshData() = loadLogs()
}
