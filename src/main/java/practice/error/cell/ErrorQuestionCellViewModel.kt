package practice.error.cell

import com.pelneto.yasibro.modules.practice.common.models.PracticeErrorQuestionBean
import com.pelneto.yasibro.modules.practice.common.models.PracticeValueType
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import ui.base.DisposableViewModel

/**
 * Display fields of ErrorQuestionCell. Setting question pushes its fields; missing texts show
 * empty, a missing type is none and a missing collected flag as not collected.
 */
class ErrorQuestionCellViewModel(compositeDisposable: CompositeDisposable) : DisposableViewModel(compositeDisposable) {
    val title = BehaviorSubject.createDefault("")
    val myAnswer = BehaviorSubject.createDefault("")
    val correctAnswer = BehaviorSubject.createDefault("")
    val practiceType = BehaviorSubject.createDefault(PracticeValueType.none)
    val isCollected = BehaviorSubject.createDefault(false)

    var question: PracticeErrorQuestionBean? = null
        set(value) {
            field = value
            title.onNext(value?.subjectTitle ?: "")
            myAnswer.onNext(value?.myAnswer ?: "")
            correctAnswer.onNext(value?.correctAnswer ?: "")
            practiceType.onNext(value?.customType ?: PracticeValueType.none)
            isCollected.onNext(value?.customIsCollectType ?: false)
        }
}
