package evdevel

import ui.base.DisposableViewModel
import com.pelneto.yasibro.modules.practice.oral_mock.models.AdviceVOBean
import disposables.CompositeDisposable
import subjects.BehaviorSubject

class AdviceViewModel(compositeDisposable: CompositeDisposable) :
    DisposableViewModel(compositeDisposable) {
    val englishTitle = BehaviorSubject<String>("")
    val title = BehaviorSubject<String>("")
    val content = BehaviorSubject<String>("")
    val items = BehaviorSubject<ArrayList<String>>(ArrayList())
    var advice: AdviceVOBean? = null

    /**
     * A null advice or field publishes an empty string. The string template also turns any
     * non-string field into text.
     */
    override fun publishFields() {
        englishTitle.onNext("${advice?.englishTitle ?: ""}")
        title.onNext("${advice?.title ?: ""}")
        content.onNext("${advice?.content ?: ""}")
    }
}
