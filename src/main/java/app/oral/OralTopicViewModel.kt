/*
 * Holds one oral topic for a row and its display values as subjects with empty or zero defaults.
 * Nothing here derives those values from topic, so whatever binds the row has to publish each one.
 */
package app.oral

import android.text.SpannableStringBuilder
import com.pelneto.yasibro.modules.practice.oral.models.OralTopicBean
import com.pelneto.yasibro.modules.practice.oral.models.OralTopicQuestionBean
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import ui.base.DisposableViewModel
import java.util.ArrayList

class OralTopicViewModel(compositeDisposable: CompositeDisposable) : DisposableViewModel(compositeDisposable) {
    /**
     * Plain field with no setter side effect, unlike the practice setter in the teacher row view
     * model.
     */
    var topic: OralTopicBean? = null

    val title = BehaviorSubject.createDefault("")
    val subtitle = BehaviorSubject.createDefault("")
    val remark = BehaviorSubject.createDefault("")
    val tips = BehaviorSubject.createDefault("")
    val questionCount = BehaviorSubject.createDefault(0)
    val practiceCount = BehaviorSubject.createDefault(0)
    val questions = BehaviorSubject.createDefault(ArrayList<OralTopicQuestionBean>())
    val summaryText = BehaviorSubject.createDefault(SpannableStringBuilder())
}
