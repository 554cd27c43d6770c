package community.dynamic

import com.pelneto.yasibro.modules.exam_circle.fish_answer.models.FishQuestionBean
import jo.BehaviorSubject
import mn.CompositeDisposable
import ui.base.DisposableViewModel
import ui.bean.UserAvatarViewBean
import ui.bean.UserNameViewBean

class FishQuestionViewModel(
    compositeDisposable: CompositeDisposable,
) : DisposableViewModel(compositeDisposable) {
    var question: FishQuestionBean? = null

    /**
     * These subjects start with empty strings or default beans until values are pushed.
     */
    val headerState = BehaviorSubject(UserAvatarViewBean())
    val contentState = BehaviorSubject(UserNameViewBean())
    val nameText = BehaviorSubject("")
    val timeText = BehaviorSubject("")
    val scoreText = BehaviorSubject("")
    val statusText = BehaviorSubject("")
    val actionText = BehaviorSubject("")
}
