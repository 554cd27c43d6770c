/*
 * Holds the preview's values as BehaviorSubjects with no logic of its own, so each subscriber gets
 * the current value when it subscribes and again on every onNext.
 */
package viewmodel

import com.pelneto.yasibro.modules.exam_circle.publish_oral_memory.viewmodels.RallaRiaTopicItemBean
import io.reactivex.rxjava3.subjects.BehaviorSubject
import ui.base.BaseViewModel
import ui.bean.UserAvatarViewBean
import ui.bean.UserNameViewBean

/**
 * What the oral memory preview shows. The screen fills it from the shared publish state and the
 * signed-in user; every value starts empty.
 */
class RallaRiaState : BaseViewModel() {
    val userAvatar = BehaviorSubject.createDefault(UserAvatarViewBean())
    val username = BehaviorSubject.createDefault(UserNameViewBean())
    val lucky = BehaviorSubject.createDefault("")
    val createdTime = BehaviorSubject.createDefault("")

    val part1 = BehaviorSubject.createDefault("")
    val part2 = BehaviorSubject.createDefault("")
    val part3 = BehaviorSubject.createDefault("")
    /**
     * The topic lists are split like the text fields above: one list for part 1, and one shared by
     * parts 2 and 3.
     */
    val part1Topics = BehaviorSubject.createDefault(arrayListOf<RallaRiaTopicItemBean>())
    val part23Topics = BehaviorSubject.createDefault(arrayListOf<RallaRiaTopicItemBean>())
    /**
     * These flags pair with the two topic lists above and are false by default.
     */
    val part1IsNewQuestion = BehaviorSubject.createDefault(false)
    val part23IsNewQuestion = BehaviorSubject.createDefault(false)

    val teacherWords = BehaviorSubject.createDefault(arrayListOf<String>())

    val location = BehaviorSubject.createDefault("")
    val room = BehaviorSubject.createDefault("")
    val examDate = BehaviorSubject.createDefault("")
}
