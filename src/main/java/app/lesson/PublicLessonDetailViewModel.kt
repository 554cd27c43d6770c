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
    var lessonDetail: PublicLessonDetailBean? = null
    var elapsedMillis = 0L

    val titleText = jo.a_2("")
    val teacherText = jo.a_2("")

    init {
        jo.a_2.b(false)
    }

    val dateText = jo.a_2("")
    val livingState = jo.a_2.b(LessonLivingState.unstart)
    val priceText = jo.a_2("")
    val appointmentText = jo.a_2("")

    val appointmentViewModel = LessonAppointmentManager(compositeDisposable)
    val likeViewModel = ZanViewModel(compositeDisposable)
    val shareViewModel = ShareViewModel(compositeDisposable)
    val commentViewModel = RelationViewModel(compositeDisposable)
    /**
     * The count starts at 0 until it is updated.
     */
    val appointmentCount = jo.a_2.b(0)
}
