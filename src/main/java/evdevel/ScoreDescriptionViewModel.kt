package evdevel

import ui.base.DisposableViewModel
import com.pelneto.yasibro.modules.practice.oral_mock.models.ScoreDescriptionsBean
import disposables.CompositeDisposable
import subjects.BehaviorSubject

class ScoreDescriptionViewModel(compositeDisposable: CompositeDisposable) :
    DisposableViewModel(compositeDisposable) {
    /**
     * Each subject starts with an empty string, so views bound before publishFields still receive
     * a value.
     */
    val englishTitle = BehaviorSubject<String>("")
    val title = BehaviorSubject<String>("")
    val score = BehaviorSubject<String>("")
    val content = BehaviorSubject<String>("")
    var scoreDescription: ScoreDescriptionsBean? = null

    /**
     * A null bean or field publishes an empty string, so bound views are cleared rather than left
     * showing stale values.
     */
    override fun publishFields() {
        englishTitle.onNext("${scoreDescription?.englishTitle ?: ""}")
        title.onNext("${scoreDescription?.title ?: ""}")
        score.onNext("${scoreDescription?.score ?: ""}")
        content.onNext("${scoreDescription?.content ?: ""}")
    }
}
