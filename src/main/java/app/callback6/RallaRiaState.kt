/*
 * Holds one page's state as RxJava BehaviorSubjects. Each subject is seeded with a default, so a
 * new subscriber gets the current value at once: avatar and name beans, text fields, two topic
 * lists, two boolean flags and an image list. No methods act on it; callers read and push values
 * directly.
 */
package app.callback6

import com.pelneto.yasibro.modules.exam_circle.publish_oral_memory.viewmodels.RallaRiaTopicItemBean
import ui.base.BaseViewModel
import ui.bean.UserAvatarViewBean
import ui.bean.UserNameViewBean

class RallaRiaState : BaseViewModel() {
    val userInfoState = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(UserAvatarViewBean())
    val userDetailState = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(UserNameViewBean())

    // 幸运草
    val luckGrassText = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("幸运草：0")

    val titleText = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")

    val contentText = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")

    val topicText = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")

    val tagText = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")

    /**
     * Lists are emitted as mutable ArrayLists, and changing one in place emits nothing, so
     * subscribers see a change only after onNext. Selected topics are kept apart from topicList,
     * and nothing here keeps the two in step.
     */
    val topicList = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault<ArrayList<RallaRiaTopicItemBean>>(arrayListOf())
    val selectedTopicList = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault<ArrayList<RallaRiaTopicItemBean>>(arrayListOf())

    val anonymousState = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(false)
    val publicState = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(false)

    val imageList = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault<ArrayList<String>>(arrayListOf())

    val addressText = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")

    val phoneText = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")

    val remarkText = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")
}
