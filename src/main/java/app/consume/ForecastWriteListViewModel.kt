package app.consume

import app.callback2.CallbackDispatcher
import app.net.ExceptionConsumer
import app.net.RetrofitClient
import app.net.RxSchedulers
import ui.base.BaseViewModel

/**
 * 写作预测列表: the writing subjects of the exam experience.
 */
class ForecastWriteListViewModel : BaseViewModel() {
    /** Rows are ForecastWriteListBean; SwitchConsumer 1 replaces the list, a null payload with an empty one. */
    val list = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault<ArrayList<Any>>(arrayListOf())

    /**
     * Requests the subjects again; when the request ends, either way, smartRefreshLayoutFinish
     * fires through CallbackDispatcher's default branch.
     */
    fun loadData() {
        compositeDisposable.add(
            RetrofitClient.api.getExperienceSubjects()
                .compose(RxSchedulers.schedulersUnPackTransform())
                .doFinally(CallbackDispatcher(this, 0))
                .subscribe(SwitchConsumer(this, 1), ExceptionConsumer())
        )
    }
}
