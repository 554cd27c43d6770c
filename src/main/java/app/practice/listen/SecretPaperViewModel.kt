/*
 * Requests the papers of one fixed topic and hands the response to PaperTopicResponseConsumer.
 * This is the same consumer PaperTopicListViewModel uses, but with 1 as its last argument instead
 * of 0.
 */
package app.practice.listen

import account.NetworkStateHolder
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
import ui.base.BaseViewModel

/**
 * 听力密卷
 */
class SecretPaperViewModel : BaseViewModel() {
    @JvmField val sections = BehaviorSubject.createDefault(arrayListOf<PaperQuestionSectionBean>())

    @JvmField var paperType = PracticePaperType.listen
    @JvmField var questionType = PracticePaperQuestionType.paper

    /**
     * - 构造“雅思橙皮密卷”专题（type=2, topicId=366），请求后转换为 tag 段落
     */
    fun loadSecretPaper() {
        // The bean is built here rather than taken from a list, so the request always sends
        // paperType 2 and topicId "366". questionType defaults to paper.
        val paperTopicListBean = PaperTopicListBean().apply {
            type = 2
            topicId = 366
            name = "雅思橙皮密卷"
        }
        val paperType = paperTopicListBean.type ?: 0
        val topicId = (paperTopicListBean.topicId ?: 0).toString()
        // Unlike loadTopic, nothing pushes true to loginStateSubject here. doFinally still pushes
        // false when the request ends, fails or is disposed.
        val disposable = RetrofitClient.appApi.getListeningPapers(
            MapBuilder.buildMap(
                Pair2("paperType", paperType),
                Pair2("topicId", topicId),
                Pair2("type", questionType.value)
            )
        )
            .compose(RxSchedulersUtils.unPackTransform())
            .doFinally { NetworkStateHolder.loginStateSubject.onNext(false) }
            .subscribe(PaperTopicResponseConsumer(this, paperTopicListBean, paperType, 1), ExceptionConsumer())
        compositeDisposable.add(disposable)
    }
}
