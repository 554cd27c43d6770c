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

    val position = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(0)

    @JvmField var paperTopicList = arrayListOf<PaperTopicListBean>()
    @JvmField var paperType: PracticePaperType = PracticePaperType.listen //试卷类型
    @JvmField var questionType: PracticePaperQuestionType = PracticePaperQuestionType.questionType // 题目类型

    // ListenQuestionFragment's names: paperId and part are the type and part of getPaperTopicList.
    val paperId get() = paperType
    val part get() = questionType
    val practicedCount = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")
    val correctRate = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")

    /** Topic list results: ResultDispatcher2 6 stores them and emits the tabs. */
    val tabs = io.reactivex.rxjava3.subjects.PublishSubject.create<AppApiContentBean<ArrayList<PaperTopicListBean>>>()

    /** Introduction dict results: SwitchConsumer 23 shows the current topic's entry. */
    val introduce = io.reactivex.rxjava3.subjects.PublishSubject.create<AppApiContentBean<ArrayList<DictBean>>>()

    init {
        compositeDisposable.add(tabs.subscribe(ResultDispatcher2(this, 6)))
        compositeDisposable.add(introduce.subscribe(SwitchConsumer(this, 23)))
    }

    fun loadQuestion(isLoadingHiding: Boolean = false) {
        val i = position.value!!
        // An empty topic list or a position past the end returns here, so no request is sent and
        // no loading event is emitted.
        if (i >= paperTopicList.size) return
        val info = paperTopicList[i]
        // This local paperType hides the class property. The topic's own type (0 when null) drives
        // both the request and the speed choice below.
        val paperType = info.type ?: 0
        val topicId = info.topicId ?: 0

        if (isLoadingHiding) NetworkStateHolder.loginStateSubject.onNext(true)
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
                    // Runs after both success and error.
                    loadingEvents.onNext(Unit)
                }.subscribe({ list ->
                    info.questionKindsVO = list?.data?.questionKindsVO
                    info.questionList = list?.data?.questionList
                    this.title.onNext(info.topicName ?: "")
                    this.subtitle.onNext(info.topicNameEn ?: "")
                    val sections = ArrayList<PaperQuestionSectionBean>()
                    // Sections are numbered from 1 in response order. A null response still emits
                    // an empty sections list.
                    list?.data?.questionListTypeList?.forEachIndexed { index, it ->
                        val section = PaperQuestionSectionBean()
                        section.order = (index + 1)
                        section.kind = it.type?.value ?: 0
                        section.practiceTopicId = info.topicId ?: 0
                        // Only paper types 2 and 3 set a speed. Other types keep the section's
                        // default.
                        if (paperType == 2) {
                            section.speed = AppConst.SpeedType.speedL1
                        } else if (paperType == 3) {
                            section.speed = AppConst.SpeedType.speedR1
                        }
                        sections.add(section)
                        // 把属于该大题的小题全部提取出来
                        val questions =
                            list.data?.questionList?.filter { it.chooseKind == section.kind } as? ArrayList
                        // Questions are matched to a section by chooseKind equal to kind. This is
                        // null when the response has no questionList.
                        section.questions = questions
                    }

                    this.sections.onNext(sections)
                }, ExceptionConsumer())
        )
    }
}
