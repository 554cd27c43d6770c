/*
 * Holds the state of one rank screen: the rank type, the selected date type, and subjects for the
 * user's own entry, the top list and the remaining list. loadRankList chooses the API call by
 * rankType, sends the value of the current date type, and passes each response to a consumer
 * object built with this view model and a number. Errors go to ExceptionConsumer, and each
 * request's subscription is added to compositeDisposable. The alias getters and refresh give other
 * callers the same subjects and the same loading path.
 */
package app.rank

import com.pelneto.yasibro.modules.practice.rank.models.RankBean
import com.pelneto.yasibro.modules.practice.rank.models.RankDateType
import com.pelneto.yasibro.modules.practice.rank.models.RankType
import app.api.AppApiWork
import app.net.ExceptionConsumer
import ui.base.BaseViewModel

class RankViewModel : BaseViewModel() {

    @JvmField var rankType: RankType = RankType.none
    /**
     * loadRankList reads the value of the current date type each time it runs, so the date chosen
     * at call time decides the request.
     */
    val dateType = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(RankDateType.today)

    val rankBean: io.reactivex.rxjava3.subjects.BehaviorSubject<RankBean> = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(RankBean().setNull() as RankBean)
    val rankList = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(ArrayList<RankBean>())
    val otherRankList = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(ArrayList<RankBean>())

    // The rank tab reads the same subjects under these names: the date type, the top list, the
    // remaining list and my own rank; refresh reloads.
    val date get() = dateType
    val topList get() = rankList
    val list get() = otherRankList
    val my get() = rankBean
    fun refresh() = loadRankList()


    /**
     * Each call starts a new request for the current rankType and date type. The response handling
     * is chosen by branch: oral and answer share one consumer class with 22, zan uses another with
     * 25, and time uses a third with 12.
     */
    fun loadRankList() {
        when (rankType) {

            RankType.none -> {
            }

            RankType.oral -> {
                compositeDisposable.add(
                    AppApiWork.rankOralList(dateType.value.value)
                        .subscribe({
                            // The response is passed on together with this view model, and nothing
                            // in this class handles it directly.
                            viewmodel.CountdownTimer(this, 22).accept(it)
                        }, ExceptionConsumer())
                )
            }

            RankType.zan -> {
                compositeDisposable.add(
                    AppApiWork.rankZanList(dateType.value.value)
                        .subscribe({
                            // The zan response goes through a different consumer class than the
                            // oral and answer branches.
                            app.dispatch4.CallbackDispatcher(this, 25).accept(it)
                        }, ExceptionConsumer()))
            }

            RankType.answer -> {
                compositeDisposable.add(
                    AppApiWork.rankAnswerList(dateType.value.value).subscribe({
                        viewmodel.CountdownTimer(this, 22).accept(it)
                    }, ExceptionConsumer())
                )
            }

            RankType.time -> {
                compositeDisposable.add(
                    AppApiWork.rankTimeList(dateType.value.value)
                        .subscribe({
                            // The time branch uses its own consumer, with the same error handling
                            // as the other branches.
                            evdevel.ResultConsumer(this, 12).accept(it)
                        }, ExceptionConsumer())
                )
            }
        }
    }

}
