/*
 * Holds one topic's question and a list subject of its practice records, which starts empty.
 * Neither value is written by this class itself.
 */
package app.oral

import com.pelneto.yasibro.modules.practice.oral.models.OralPracticeBean
import com.pelneto.yasibro.modules.practice.oral.models.OralTopicDetailQuestionBean
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import ui.base.DisposableViewModel
import java.util.ArrayList

class OralTopicViewModel2(
    compositeDisposable: CompositeDisposable
) : DisposableViewModel(compositeDisposable) {

    var question: OralTopicDetailQuestionBean? = null

    val practiceList = BehaviorSubject.createDefault<ArrayList<OralPracticeBean>>(arrayListOf())
}
