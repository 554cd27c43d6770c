package viewmodel

import account.UserSession
import app.navigation.TeacherMainNavigator
import com.pelneto.yasibro.modules.lesson.live.models.LessonLiveTeacherInfoBean
import com.pelneto.yasibro.modules.lesson.main.models.LessonType
import io.reactivex.rxjava3.subjects.BehaviorSubject
import ui.base.BaseViewModel

/**
 * State of the lesson video player screen (BjyVideoPlayerActivity): the lesson it plays and its
 * teacher, loaded by the screen through getLiveTeacherInfo (consumers.ViewModelConsumer kind 28).
 */
class BjyVideoPlayerViewModel : BaseViewModel() {

    var lessonId = 0L
    var lessonType = LessonType.payed.value

    @JvmField
    var teacherInfo: LessonLiveTeacherInfoBean? = null

    // The screen shows both in its header and in the player's own overlay.
    @JvmField
    val teacherAvatar: BehaviorSubject<String> = BehaviorSubject.createDefault("")
    @JvmField
    val teacherName: BehaviorSubject<String> = BehaviorSubject.createDefault("")

    /** Opens the teacher's home page (after login); nothing until the teacher info has loaded. */
    fun clickTeacherAvatar() {
        val teacherId = teacherInfo?.teacherId ?: return
        UserSession.requireLogin(TeacherMainNavigator("$teacherId"))
    }
}
