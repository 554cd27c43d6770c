package app.elrania

import app.net.ExceptionConsumer
import app.net.RetrofitClient
import app.net.RxSchedulers
import com.pelneto.yasibro.modules.practice.ai.models.AiQuestionListBean
import ui.base.BaseViewModel

class AiQuestionListViewModel : BaseViewModel() {

    var questionListId: Long = 0

    /** Size of the whole list, as the list screen compares with for load-more (the list request gives all items). */
    var total = 0

    /** Ends the list screen's refresh or load-more: (isLoadMore, isSuccess). */
    val refreshResult = io.reactivex.rxjava3.subjects.PublishSubject.create<Pair<Boolean, Boolean>>()

    @JvmField val questions: io.reactivex.rxjava3.subjects.BehaviorSubject<ArrayList<AiQuestionListBean>> =
        io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(ArrayList())

    fun loadQuestions() {

        // questionListId should be set before loading, because the default 0 is sent as is. The
        // response replaces questions, and on error the list stays as it was.
        val id:Long = questionListId

        val disposable =
            RetrofitClient.api.getAiTopicList(id)
                .compose(RxSchedulers.schedulersUnPackTransform())
                .doOnError { refreshResult.onNext(Pair(false, false)) }
                .subscribe({
                    questions.onNext((it.data ?: arrayListOf()).also { list -> total = list.size })
                    refreshResult.onNext(Pair(false, true))
                }, ExceptionConsumer())
        compositeDisposable.add(disposable)
    }
}
