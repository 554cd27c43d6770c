/*
 * Holds one score description and pushes its English title, title, score and content into
 * replaying subjects as text. Callers assign scoreDescription and then call publishFields. Any
 * null becomes an empty string.
 */
package evdevel

import ui.base.DisposableViewModel
import com.pelneto.yasibro.modules.practice.oral_mock.models.ScoreDescriptionsBean
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.BehaviorSubject

class ScoreDescriptionViewModel(compositeDisposable: CompositeDisposable) :
    DisposableViewModel(compositeDisposable) {
    val englishTitle = BehaviorSubject.createDefault<String>("")
    val title = BehaviorSubject.createDefault<String>("")
    val score = BehaviorSubject.createDefault<String>("")
    val content = BehaviorSubject.createDefault<String>("")
    var scoreDescription: ScoreDescriptionsBean? = null

    fun publishFields() {
        englishTitle.onNext("${scoreDescription?.englishTitle ?: ""}")
        title.onNext("${scoreDescription?.title ?: ""}")
        // The string template turns the score into text whatever its type.
        score.onNext("${scoreDescription?.score ?: ""}")
        content.onNext("${scoreDescription?.content ?: ""}")
    }
}
