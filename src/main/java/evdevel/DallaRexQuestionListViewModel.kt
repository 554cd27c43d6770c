/*
 * Loads the totals of one oral mock paper and publishes them through BehaviorSubjects for the
 * question list and result screens. Both loaders read curPage and curQuestionIndex, so those must
 * be set before either is called. getData fills the result screen's counts, time, part lists and
 * record state. loadQuestions also waits for the mkJieDanSwitch switch, and fills only
 * reportEnabled, totalBean and allQuestions. A failed request goes to ExceptionConsumer and leaves
 * the published values as they were.
 */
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
    var curPage = 0
    /**
     * Latest totals from either loader; it stays null until one succeeds, or becomes null if the
     * response carried no data.
     */
    @JvmField var totalBean: DallaRexQuestionTotalBean? = null

    var hasMore = false

    /** Paper id the report dialog is opened for (viewmodel.CountdownTimer kind 14). */
    @JvmField var paperId = 0

    /** What the result screen shows, filled by getData from the paper's totals. */
    val questionCount = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("0")
    val spendTime = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("1")
    val part1List = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault<ArrayList<DallaRexQuestionBean>>(ArrayList())
    val part2List = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault<ArrayList<DallaRexQuestionBean>>(ArrayList())
    val part3List = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault<ArrayList<DallaRexQuestionBean>>(ArrayList())
    val state get() = recordState

    /** Whether a report can be requested (the "mkJieDanSwitch" switch loadQuestions reads); the result screen's get-report button shows only then. */
    @JvmField var reportEnabled = false

    /**
     * Loads the totals of paper curQuestionIndex (type curPage) and publishes them: spend time in
     * whole minutes (at least 1), part two wrapped in a list, and the review status codes 1 to 4
     * as their states (anything else is normal).
     */
    fun getData() {
        // This is set before the request, so paperId matches the requested paper even if no
        // response arrives.
        paperId = curQuestionIndex
        RetrofitClient.api.getExamOrals(curPage, curQuestionIndex.toString()).compose(RxSchedulerUtil.schedulersUnPackTransform())
            .subscribe({
                val total = it.data
                totalBean = total
                allQuestions.onNext(total?.questionVoList ?: ArrayList())
                questionCount.onNext((total?.questionNums ?: 0).toString())
                // Integer division drops leftover seconds: 150 seconds gives 2, and 45 seconds
                // gives 0, which the next line shows as 1.
                val minutes = (total?.spendTime ?: 0) / 60
                spendTime.onNext((if (minutes == 0) 1 else minutes).toString())
                part1List.onNext(total?.oralOne ?: ArrayList())
                val partTwo = ArrayList<DallaRexQuestionBean>()
                // Part two is a single bean, so a null one publishes an empty list rather than a
                // list holding a null entry.
                total?.oralTwo?.let { two -> partTwo.add(two) }
                part2List.onNext(partTwo)
                part3List.onNext(total?.oralThree ?: ArrayList())
                when (total?.userOralRevieScoreVO?.status) {
                    1 -> recordState.onNext(DallaRexRecordState.unfinish)
                    2 -> recordState.onNext(DallaRexRecordState.finished)
                    3 -> recordState.onNext(DallaRexRecordState.cancel)
                    4 -> recordState.onNext(DallaRexRecordState.waitModify)
                    else -> recordState.onNext(DallaRexRecordState.normal)
                }
            }, ExceptionConsumer()).let { compositeDisposable.add(it) }
    }

    fun loadQuestions() {
        // zip emits only once both requests have answered, and an error from either ends the pair
        // without updating anything.
        io.reactivex.rxjava3.core.Observable.zip(
            RetrofitClient.api.getSwitchByAppVersion("mkJieDanSwitch").compose(RxSchedulerUtil.schedulersUnPackTransform()),
            RetrofitClient.api.getExamOrals(curPage,curQuestionIndex.toString()).compose(RxSchedulerUtil.schedulersUnPackTransform())
        ) { jieDan, total -> Pair(jieDan, total) }
            .subscribe({
                totalBean = it.second.data
                // Only an explicit true enables reports; false or a null switch value leaves them
                // off.
                reportEnabled = it.first.data == true
                // Unlike getData, this leaves the part lists, the counts and recordState
                // untouched.
                allQuestions.onNext(totalBean?.questionVoList ?: ArrayList())
            }, ExceptionConsumer()).let { compositeDisposable.add(it) }
    }


}
