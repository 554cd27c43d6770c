/*
 * Loads the papers for the topic tab at the current position. loadTopic reads paperTopicList at
 * that position and builds the request map. It passes the result to PaperTopicResponseConsumer and
 * errors to ExceptionConsumer, and keeps the subscription in compositeDisposable.
 */
package app.practice.listen

import app.net.RetrofitClient
import app.net.ExceptionConsumer
import app.net.RxSchedulersUtils
import functional.MapBuilder
import com.pelneto.yasibro.modules.practice.listen.models.PaperQuestionSectionBean
import com.pelneto.yasibro.modules.practice.listen.models.PaperTopicListBean
import com.pelneto.yasibro.modules.practice.listen.models.PracticePaperQuestionType
import com.pelneto.yasibro.modules.practice.listen.models.PracticePaperType
import io.reactivex.rxjava3.subjects.BehaviorSubject
import kotlin.Pair as Pair2
import account.NetworkStateHolder
import ui.base.BaseViewModel
import ui.bean.HCPTabLayoutTabBean

/**
 * 听力自定义题目专题列表
 */
class PaperTopicListViewModel : BaseViewModel() {
    @JvmField val items = BehaviorSubject.createDefault(arrayListOf<HCPTabLayoutTabBean>())
    @JvmField val sections = BehaviorSubject.createDefault(arrayListOf<PaperQuestionSectionBean>())
    val position = BehaviorSubject.createDefault(0)
    @JvmField var paperTopicList = arrayListOf<PaperTopicListBean>()
    @JvmField var paperType = PracticePaperType.listen
    @JvmField var questionType = PracticePaperQuestionType.topic

    // ListenTopicFragment's names: paperId and part are the type and part of getPaperTopicList.
    val paperId get() = paperType
    val part get() = questionType

    /**
     * - 按当前索引加载专题题目列表
     */
    fun loadTopic(
        showLoading: Boolean
    ) {
        val position = position.value!!
        // An index past the end returns without a request or any loading change, and with an empty
        // list every index does.
        if (position >= paperTopicList.size) return
        val paperTopicListBean = paperTopicList[position]
        // paperType here comes from the bean, not from the paperType field. For example, a bean
        // with type null and topicId 12 sends paperType 0 and topicId "12".
        val paperType = paperTopicListBean.type ?: 0
        val topicId = (paperTopicListBean.topicId ?: 0).toString()
        if (showLoading) {
            NetworkStateHolder.loginStateSubject.onNext(true)
        }
        // doFinally pushes false to loginStateSubject on success, error or disposal. It does so
        // even when showLoading was false and nothing pushed true.
        val disposable = RetrofitClient.appApi.getListeningPapers(
            MapBuilder.buildMap(
                Pair2(
                    "paperType",
                    paperType
                ),
                Pair2(
                    "topicId",
                    topicId
                ),
                Pair2("type", questionType.value)
            )
        )
            .compose(RxSchedulersUtils.unPackTransform())
            .doFinally { NetworkStateHolder.loginStateSubject.onNext(false) }
            .subscribe(PaperTopicResponseConsumer(this, paperTopicListBean, paperType, 0), ExceptionConsumer())
        compositeDisposable.add(disposable)
    }
}
