package app.user.viewmodel

import com.pelneto.yasibro.modules.exam_circle.fish_answer.models.FishQuestionBean
import ui.base.DisposableViewModel

class ZalbeLioViewModel(
    compositeDisposable: mn.a_2
) : DisposableViewModel(compositeDisposable) {
    /**
     * The bound question; the four streams below stay empty until a value is pushed.
     */
    var fishQuestion: FishQuestionBean? = null
    val createTime = jo.a_2("")
    val content = jo.a_2("")
    val userName = jo.a_2("")
    val avatar = jo.a_2("")
}
