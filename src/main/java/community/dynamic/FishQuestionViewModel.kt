/*
 * Holds observable display state for one question item; each BehaviorSubject starts with an empty
 * string or an empty bean, so subscribers get a value at once.
 */
package community.dynamic

import com.pelneto.yasibro.modules.exam_circle.fish_answer.models.FishQuestionBean
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.disposables.CompositeDisposable
import ui.base.DisposableViewModel
import ui.bean.UserAvatarViewBean
import ui.bean.UserNameViewBean

class FishQuestionViewModel(
    compositeDisposable: CompositeDisposable,
) : DisposableViewModel(compositeDisposable) {
    /**
     * Assigning question emits nothing; no code here copies it into the subjects.
     */
    var question: FishQuestionBean? = null

    val headerState = BehaviorSubject.createDefault(UserAvatarViewBean())
    val contentState = BehaviorSubject.createDefault(UserNameViewBean())
    val nameText = BehaviorSubject.createDefault("")
    val timeText = BehaviorSubject.createDefault("")
    val scoreText = BehaviorSubject.createDefault("")
    val statusText = BehaviorSubject.createDefault("")
    val actionText = BehaviorSubject.createDefault("")
}
