package app.practice.error2

import app.product.buydialog.CallbackDispatcher
import com.pelneto.yasibro.modules.practice.common.controllers.ErrorQuestionActivity
import com.pelneto.yasibro.modules.practice.common.models.PracticeErrorQuestionBean
import com.pelneto.yasibro.modules.practice.common.models.PracticeValueType
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import ui.base.DisposableViewModel

/**
 * Binds one wrong-answer question to display subjects.
 */
class PracticeErrorQuestionDetailViewModel(compositeDisposable: CompositeDisposable) : DisposableViewModel(compositeDisposable) {

    val subjectTitle = BehaviorSubject.createDefault<String>("")
    val myAnswer = BehaviorSubject.createDefault<String>("")
    val correctAnswer = BehaviorSubject.createDefault<String>("")
    val isCollected = BehaviorSubject.createDefault<Boolean>(false)
    val customValueType = BehaviorSubject.createDefault<PracticeValueType>(PracticeValueType.none)

    var question: PracticeErrorQuestionBean? = null

    /**
     * Set question before calling. A null question emits empty strings, PracticeValueType.none,
     * and not-collected.
     */
    fun bindData() {
        subjectTitle.onNext(question?.subjectTitle ?: "")
        myAnswer.onNext(question?.myAnswer ?: "")
        correctAnswer.onNext(question?.correctAnswer ?: "")
        customValueType.onNext(question?.customType ?: PracticeValueType.none)
        // Only ifCollected == 1 counts as collected. Null or any other value shows false.
        isCollected.onNext(question?.ifCollected == 1)
        // The event carries the question id and its new flag (CallbackDispatcher 26 stores the flag
        // on this question when the id is its own). The subscription lasts until the shared
        // CompositeDisposable is cleared.
        compositeDisposable.add(
                ErrorQuestionActivity.collectChange.subscribe(CallbackDispatcher(this, 26))
        )
    }

}
