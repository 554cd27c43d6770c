/*
 * Holds one advice record and copies its English title, title and content into BehaviorSubjects,
 * which replay their latest value to new subscribers. Assign advice first, then call publishFields
 * to push the values.
 */
package evdevel

import ui.base.DisposableViewModel
import com.pelneto.yasibro.modules.practice.oral_mock.models.AdviceVOBean
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.BehaviorSubject

class AdviceViewModel(compositeDisposable: CompositeDisposable) :
    DisposableViewModel(compositeDisposable) {
    val englishTitle = BehaviorSubject.createDefault<String>("")
    val title = BehaviorSubject.createDefault<String>("")
    val content = BehaviorSubject.createDefault<String>("")
    val items = BehaviorSubject.createDefault<ArrayList<String>>(ArrayList())
    var advice: AdviceVOBean? = null

    fun publishFields() {
        // A null advice or null field publishes an empty string rather than the text "null".
        englishTitle.onNext("${advice?.englishTitle ?: ""}")
        title.onNext("${advice?.title ?: ""}")
        content.onNext("${advice?.content ?: ""}")
    }
}
