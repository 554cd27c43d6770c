/*
 * Loads a user's exercise statistics and paged exercise log, filtered by keyword and dateFilter.
 * loadStatistics, also reached through loadData, starts two independent requests: the detail at
 * pageSize and the log's first page. loadMoreData asks for the page after pageNumber. Results go
 * to ResultConsumer and ResultDispatcher with this view model, and the list calls' ends go to
 * ActionDispatcher 15.
 */
package practice3

import com.pelneto.yasibro.modules.practice.listen.models.UserExerciseLogBean
import com.pelneto.yasibro.modules.practice.listen.models.UserExerciseLogStatisticsBean
import app.api.AppApiWork
import app.dispatch3.ActionDispatcher
import app.net.ExceptionConsumer
import io.reactivex.rxjava3.subjects.BehaviorSubject
import evdevel.ResultConsumer
import evdevel.AiMainItemCellHolder as ResultDispatcher
import ui.base.BaseViewModel

class UserExerciseLogViewModel : BaseViewModel() {

    @JvmField val statistics = BehaviorSubject.createDefault(UserExerciseLogStatisticsBean())

    @JvmField val logs = BehaviorSubject.createDefault(ArrayList<UserExerciseLogBean>())

    @JvmField var dateFilter: String? = null

    var keyword = ""

    /**
     * Both requests ask for 3 items per page unless a caller changes this first.
     */
    var pageSize = 3

    @JvmField var pageNumber = 1

    fun loadStatistics() {
        AppApiWork.getExerciseDetail(pageSize, keyword, dateFilter)
            .subscribe(ResultConsumer(this, 21), ExceptionConsumer())
            .run(compositeDisposable::add)
        // The first page is fixed at 1 here, whatever pageNumber holds; the two requests may
        // finish in either order.
        AppApiWork.getUserExercise(pageSize, keyword, 1, dateFilter)
            .doFinally(ActionDispatcher(this, 15))
            .subscribe(ResultDispatcher(this, 20), ExceptionConsumer())
            .run(compositeDisposable::add)
    }

    // ReadDetailRecordFragment's names: the statistics row, the log list and its loads.
    val total get() = statistics
    val list get() = logs

    fun loadData() = loadStatistics()

    /**
     * Asks for the page after pageNumber; app.readdetail.ResultDispatcher 2 advances pageNumber
     * and appends the page to logs.
     */
    fun loadMoreData() {
        AppApiWork.getUserExercise(pageSize, keyword, pageNumber + 1, dateFilter)
            .doFinally(ActionDispatcher(this, 15))
            .subscribe(app.readdetail.ResultDispatcher(this, 2), ExceptionConsumer())
            .run(compositeDisposable::add)
    }
}
