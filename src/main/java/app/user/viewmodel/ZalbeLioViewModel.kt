package app.user.viewmodel

import com.pelneto.yasibro.modules.exam_circle.fish_answer.models.FishQuestionBean
import ui.base.DisposableViewModel

class ZalbeLioViewModel(
    compositeDisposable: io.reactivex.rxjava3.disposables.CompositeDisposable
) : DisposableViewModel(compositeDisposable) {
    /**
     * The bound question; the four streams below stay empty until a value is pushed.
     */
    var fishQuestion: FishQuestionBean? = null
    val createTime = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")
    val content = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")
    val userName = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")
    val avatar = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")

    // The cell reads the same subjects under these names: avatar holds the HH:mm time, createTime
    // the action sentence, content the question and userName the answer/participant counts.
    val time get() = avatar
    val title get() = createTime
    val desc get() = content
    val count get() = userName
}
