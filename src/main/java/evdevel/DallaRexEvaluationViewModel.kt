/*
 * Holds an evaluation screen's state as RxJava BehaviorSubjects, each starting with a default so a
 * new subscriber gets a value at once. The caller sets reportId and then calls loadEvaluation.
 * That call fires two independent requests: the detail result goes to CallbackDispatcher kind 14,
 * and the comment word list is published here.
 */
package evdevel

import app.net.ExceptionConsumer
import app.net.RetrofitClient
import app.net.RxSchedulerUtil
import ui.base.BaseViewModel

class DallaRexEvaluationViewModel : BaseViewModel() {
    val showReport = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(false)
    val showComment = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(false)


    val title = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")
    val subtitle = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")

    val defaultScore = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(5)
    val reviewComment = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")
    val reviewWords = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")
    val reviewTip = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")

    @JvmField val commentWords = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault<ArrayList<String>>(ArrayList())


    var reportId : Int? = null

    var wordLimit = 5
    var wordText = ""

    /** Names the appraisal screen reads; app.dispatch4.CallbackDispatcher kind 14 fills the subjects. */
    val hasAppraise get() = showComment
    val isFromPush get() = showReport
    val teacherAvatar get() = title
    val teacherName get() = subtitle
    val userScore get() = defaultScore
    val userContent get() = reviewComment
    val teacherReply get() = reviewWords
    val teacherReplyDate get() = reviewTip


    fun loadEvaluation(){
        // A reportId that is still null at load time requests id 0.
        val id = reportId ?:0

        // Each subscription is kept in compositeDisposable along with the view model's others.
        RetrofitClient.api.getElriNoDetail(id).compose(RxSchedulerUtil.schedulersUnPackTransform()).subscribe(
            app.dispatch4.CallbackDispatcher(this, 14)
        ,ExceptionConsumer()).let {compositeDisposable.add(it)}


        RetrofitClient.api.getDictList("elriNoCommentWords").compose(RxSchedulerUtil.schedulersUnPackTransform()).subscribe(
            {
                // Dictionary entries whose value is null are dropped, so three entries with one
                // null value publish a two-word list.
                val list = it.data.orEmpty().mapNotNull { it.value }
                commentWords.onNext(ArrayList(list))
            }, ExceptionConsumer()
        ).let { compositeDisposable.add(it) }
    }

}
