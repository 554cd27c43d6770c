package viewmodel

import app.api.AppApiWork
import app.net.ExceptionConsumer
import com.pelneto.yasibro.pri.models.DictBean
import io.reactivex.rxjava3.subjects.BehaviorSubject
import ui.base.BaseViewModel

/** View model of the pay-help screen: its list of common questions. */
class PayHelpViewModel : BaseViewModel() {

    /** The common questions (title in value, answer in key), empty until the request answers. */
    val commonQuestion = BehaviorSubject.createDefault(ArrayList<DictBean>())

    /** Loads the questions from the dictionary "questionList", as the VIP page does; a failure keeps the last list. */
    fun fetchCommonQuestion() {
        val disposable = AppApiWork.dict("questionList").subscribe({
            commonQuestion.onNext(it.data ?: arrayListOf())
        }, ExceptionConsumer())
        compositeDisposable.add(disposable)
    }
}
