/*
 * Holds the state the reading detail tabs share: the route inputs, the fetched detail and the last
 * submission. bindInput stores the inputs, copies each detail's topic name into title, and
 * requests the detail, which ReadDetailConsumer then pushes into readDetail. onQuestionsSubmitted
 * records a submission and can re-emit the current detail so that subscribed tabs reload.
 */
package practice3

import app.net.ExceptionConsumer
import app.net.RetrofitClient
import app.net.RxSchedulers
import com.pelneto.yasibro.modules.practice.listen.models.PracticePaperQuestionType
import com.pelneto.yasibro.modules.practice.listen.views.QuestionsSubmitSuccessBean
import com.pelneto.yasibro.modules.practice.read.models.ReadDetailBean
import io.reactivex.rxjava3.subjects.BehaviorSubject
import ui.base.BaseViewModel

/**
 * 阅读详情页（答题 / 原文 / 记录）共享的数据：页面参数、详情和题目
 */
class ReadDetailActivityViewModel : BaseViewModel() {
    /**
     * Starts empty; subjectName is this same subject, so it sees every title change.
     */
    val title = BehaviorSubject.createDefault("")

    /** 科目名（同 title），ReadingFinishTracker 打点用 */
    @JvmField
    val subjectName: BehaviorSubject<String> = title

    /** bindInput 传入的题目类型（套题/题型/话题） */
    @JvmField
    var questionType: PracticePaperQuestionType? = null
    /**
     * Stays -1 until bindInput pushes the route's sub type.
     */
    val customQuestionSubType = BehaviorSubject.createDefault(-1)

    /** 详情，由 ReadDetailConsumer 推送 */
    @JvmField
    val readDetail = BehaviorSubject.create<ReadDetailBean>()

    /** 题目，为空时是 "" */
    @JvmField
    val passagesQuestion = BehaviorSubject.createDefault("")

    /** 各个 tab 订阅的详情（同 readDetail） */
    val readDetailBean: BehaviorSubject<ReadDetailBean>
        get() = readDetail

    /** 最近一次提交的答题记录 id 和用时 */
    var submittedId: String? = null
    var spendTime = 0

    /**
     * - 保存路由参数并请求阅读详情
     */
    fun bindInput(subjectId: Long, type: PracticePaperQuestionType, subjectIdForLog: String, customQuestionSubType: Int) {
        this.customQuestionSubType.onNext(customQuestionSubType)
        questionType = type
        // Subscribed before the request, so the first detail pushed already updates title; a null
        // topic name becomes "".
        compositeDisposable.add(readDetail.subscribe { title.onNext(it.topicName ?: "") })
        compositeDisposable.add(
            RetrofitClient.api.getPassageDetail(type.value, subjectId)
                .compose(RxSchedulers.schedulersUnPackTransform())
                .subscribe(
                    ReadDetailConsumer(subjectId, type, subjectIdForLog, customQuestionSubType, this),
                    ExceptionConsumer()
                )
        )
    }

    /**
     * - 提交答案成功：记下记录 id 和用时；reload 为 true 时重发详情，让各 tab（记录）重新加载
     */
    fun onQuestionsSubmitted(bean: QuestionsSubmitSuccessBean, spendTime: Int, reload: Boolean) {
        submittedId = bean.id
        this.spendTime = spendTime
        if (reload) {
            // Re-emits the held detail without a new request; does nothing if no detail has
            // arrived yet.
            readDetail.value?.let { readDetail.onNext(it) }
        }
    }
}
