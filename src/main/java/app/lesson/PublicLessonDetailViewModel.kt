package app.lesson

import app.lesson.live.LessonAppointmentManager
import ui.base.BaseViewModel
import com.pelneto.yasibro.modules.lesson.attention.models.PublicLessonDetailBean
import com.pelneto.yasibro.modules.lesson.main.models.LessonLivingState
import app.relation.RelationViewModel
import share2.ShareViewModel
import app.zan.ZanViewModel

/**
 * The child view models all share this view model's compositeDisposable.
 */
class PublicLessonDetailViewModel : BaseViewModel() {
    @JvmField var lessonDetail: PublicLessonDetailBean? = null
    @JvmField var elapsedMillis = 0L

    @JvmField val titleText = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")
    @JvmField val teacherText = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")

    init {
        io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(false)
    }

    @JvmField val dateText = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")
    @JvmField val livingState = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(LessonLivingState.unstart)
    @JvmField val priceText = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")
    @JvmField val appointmentText = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")

    @JvmField val appointmentViewModel = LessonAppointmentManager(compositeDisposable)
    @JvmField val likeViewModel = ZanViewModel(compositeDisposable)
    @JvmField val shareViewModel = ShareViewModel(compositeDisposable)
    val commentViewModel = RelationViewModel(compositeDisposable)
    /**
     * The count starts at 0 until it is updated.
     */
    @JvmField val appointmentCount = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(0)

    // Subjects the detail screen observes: the lesson's video URL, the teacher's avatar URL and
    // the comment count.
    val video = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")
    val teacherAvatar = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")
    val commentCount = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(0)

    // The members above under the names the detail screen reads them by.
    val title get() = titleText
    val teacherName get() = teacherText
    val livingTime get() = dateText
    val zanVM get() = likeViewModel
    val relationVM get() = commentViewModel
}
