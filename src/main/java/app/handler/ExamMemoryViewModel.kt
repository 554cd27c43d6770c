package app.handler

import com.pelneto.yasibro.modules.exam_circle.memory.models.ExamPartDetail
import ui.base.BaseViewModel
import ui.bean.UserAvatarViewBean
import ui.bean.UserNameViewBean

/**
 * Every field starts with a fixed value: empty text, empty lists, false flags and a lucky-grass
 * count of zero.
 */
class ExamMemoryViewModel : ui.base.BaseViewModel() {
    val infoState = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(ui.bean.UserAvatarViewBean())
    val detailState = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(ui.bean.UserNameViewBean())
    val luckyGrassText = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("幸运草：0")

    val subtitleText = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")

    val partDetails = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(ArrayList<ExamPartDetail>())
    val selectedPartDetails = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(ArrayList<ExamPartDetail>())

    val errorText = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")
    val hintText = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")

    val loadingFlag = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(false)
    val refreshFlag = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(false)
    val visibleFlag = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(false)

    val nameText = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")
    val timeText = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")
    val scoreText = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")
    val dateText = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")

    val tipText = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")

    init {
        io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("评论")
    }
}
