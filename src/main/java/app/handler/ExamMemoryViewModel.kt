/*
 * Holds the display state of an exam memory screen as RxJava BehaviorSubjects. Each subject is
 * seeded with a default, so a new subscriber gets a value at once and then every later change.
 */
package app.handler

import com.pelneto.yasibro.modules.exam_circle.memory.models.ExamPartDetail
import ui.base.BaseViewModel
import ui.bean.UserAvatarViewBean
import ui.bean.UserNameViewBean

class ExamMemoryViewModel : ui.base.BaseViewModel() {
    /**
     * The avatar and name subjects start with empty view beans, so binders never see null.
     */
    val userAvatar = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(ui.bean.UserAvatarViewBean())
    val username = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(ui.bean.UserNameViewBean())
    /**
     * Starts with a count of 0 until the real value is pushed.
     */
    val luckyGrassText = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("幸运草：0")

    val createdTime = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")

    /**
     * Sections and passages start as empty lists rather than null, so list consumers can iterate
     * immediately.
     */
    val sections = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault<List<ExamPartDetail>>(ArrayList<ExamPartDetail>())
    val passages = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault<List<ExamPartDetail>>(ArrayList<ExamPartDetail>())

    val location = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")
    val examDate = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")

    /**
     * All three task flags start false until data sets them.
     */
    val taskShow = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(false)
    val task1Show = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(false)
    val task2Show = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(false)

    val task1Pic = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")
    val task1Content = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")
    val task2Dradezo = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")
    val task2Question = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")

    val task2Content = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")

    init {
        io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("评论")
    }
}
