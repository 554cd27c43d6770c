/*
 * Holds the listening paper screen's state in Rx subjects: topic tabs, title, subtitle, question
 * sections and the index of the selected topic. Topic-list and introduction results pushed into
 * tabs and introduce go to the consumers subscribed in init, which stay subscribed for the view
 * model's life. loadQuestion reads the topic at position from paperTopicList, so that list must be
 * filled first. It requests that topic's papers and passes the result to PaperTopicResultConsumer.
 * A request that is sent always signals loadingEvents when it ends.
 */
package app.practice.listen

import account.NetworkStateHolder
import app.net.ExceptionConsumer
import app.net.RetrofitClient
import com.pelneto.yasibro.modules.practice.listen.models.PaperQuestionSectionBean
import com.pelneto.yasibro.modules.practice.listen.models.PaperTopicListBean
import com.pelneto.yasibro.modules.practice.listen.models.PracticePaperQuestionType
import com.pelneto.yasibro.modules.practice.listen.models.PracticePaperType
import ui.base.BaseViewModel
import ui.bean.HCPTabLayoutTabBean
import unnamed.MessageBuilder
import app.consume.SwitchConsumer
import app.listen.ResultDispatcher2
import com.pelneto.yasibro.pri.models.DictBean
import com.pelneto.yasibro.pri.net.AppApiContentBean

class ListenPaperViewModel : BaseViewModel() {
    @JvmField val topicItems = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(arrayListOf<HCPTabLayoutTabBean>())
    val title = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")
    val subtitle = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")
    @JvmField val sections = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(arrayListOf<PaperQuestionSectionBean>())

    /**
     * Index into paperTopicList of the topic loadQuestion requests; the default 0 picks the first
     * topic.
     */
    val position = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(0)

    @JvmField var paperTopicList = arrayListOf<PaperTopicListBean>()
    @JvmField var paperType: PracticePaperType = PracticePaperType.listen //试卷类型
    @JvmField var questionType: PracticePaperQuestionType = PracticePaperQuestionType.questionType // 题目类型

    // ListenQuestionFragment's names: paperId and part are the type and part of getPaperTopicList.
    val paperId get() = paperType
    val part get() = questionType
    /**
     * These aliases return the same subjects, so anything pushed to practicedCount or correctRate
     * also appears on title or subtitle.
     */
    val practicedCount get() = title
    val correctRate get() = subtitle

    /** Topic list results: ResultDispatcher2 6 stores them and emits the tabs. */
    val tabs = io.reactivex.rxjava3.subjects.PublishSubject.create<AppApiContentBean<ArrayList<PaperTopicListBean>>>()

    /** Introduction dict results: SwitchConsumer 23 shows the current topic's entry. */
    val introduce = io.reactivex.rxjava3.subjects.PublishSubject.create<AppApiContentBean<ArrayList<DictBean>>>()

    init {
        // Both are PublishSubjects, so these subscriptions must exist before any result is
        // emitted, or the result is lost. Adding them to compositeDisposable disposes them with
        // the view model.
        compositeDisposable.add(tabs.subscribe(ResultDispatcher2(this, 6)))
        compositeDisposable.add(introduce.subscribe(SwitchConsumer(this, 23)))
    }

    fun loadQuestion(isLoadingHiding: Boolean = false) {
        val i = position.value!!
        // An index past the end returns with no request and no loadingEvents signal. For example,
        // an empty list with position 0 does nothing.
        if (i >= paperTopicList.size) return
        val info = paperTopicList[i]
        // A missing type or topicId is sent as 0. This local paperType shadows the property of the
        // same name, which stays unchanged.
        val paperType = info.type ?: 0
        val topicId = info.topicId ?: 0

        if (isLoadingHiding) NetworkStateHolder.loginStateSubject.onNext(true)
        // The topic's info and type go to PaperTopicResultConsumer with the result, and errors go
        // to ExceptionConsumer.
        compositeDisposable.add(
            MessageBuilder.unpack(
                RetrofitClient.api.getListeningPapers(
                    hashMapOf(
                        "paperType" to paperType,
                        "topicId" to topicId.toString(),
                        "type" to questionType.value,
                    )
                ),
                "RetrofitClient.api.getPa\u2026edulersUnPackTransform())"
            )
                .doFinally {
                    // doFinally runs on success, error or disposal, so the loading signal fires in
                    // every case.
                    loadingEvents.onNext(Unit)
                }.subscribe(PaperTopicResultConsumer(this, info, paperType), ExceptionConsumer())
        )
    }
}
