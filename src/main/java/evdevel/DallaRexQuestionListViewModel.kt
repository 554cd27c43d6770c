package evdevel

import app.net.ExceptionConsumer
import app.net.RetrofitClient
import app.net.RxSchedulerUtil
import com.pelneto.yasibro.modules.practice.oral_mock.models.DallaRexQuestionBean
import com.pelneto.yasibro.modules.practice.oral_mock.models.DallaRexQuestionTotalBean
import com.pelneto.yasibro.modules.practice.oral_mock.models.DallaRexRecordState
import ui.base.BaseViewModel

class DallaRexQuestionListViewModel : BaseViewModel() {

    val doneCountText = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("0")
    val totalCountText = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("0")


    val allQuestions = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault<ArrayList<DallaRexQuestionBean>>(ArrayList())
    val unfinishedQuestions = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault<ArrayList<DallaRexQuestionBean>>(ArrayList())
    val finishedQuestions = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault<ArrayList<DallaRexQuestionBean>>(ArrayList())

    val recordState = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(DallaRexRecordState.normal)

    var curQuestionIndex = 0
    /**
     * Starts at 0 and is sent unchanged, alongside curQuestionIndex converted to a string.
     */
    var curPage = 0
    @JvmField var totalBean: DallaRexQuestionTotalBean? = null

    var hasMore = false

    fun loadQuestions() {
        io.reactivex.rxjava3.core.Observable.zip(
            RetrofitClient.api.getSwitchByAppVersion("mkJieDanSwitch").compose(RxSchedulerUtil.schedulersUnPackTransform()),
            RetrofitClient.api.getExamOrals(curPage,curQuestionIndex.toString()).compose(RxSchedulerUtil.schedulersUnPackTransform())
        ) { jieDan, total -> Pair(jieDan, total) }
            .subscribe({
                // Only totalBean and allQuestions are set from the response. A null question list
                // is emitted as an empty list.
                totalBean = it.second.data
                allQuestions.onNext(totalBean?.questionVoList ?: ArrayList())
            }, ExceptionConsumer()).let { compositeDisposable.add(it) }
    }


}
