package app.lesson.live

import com.pelneto.yasibro.pri.mvvm_base.BaseBean

/**
 * lessonId and lessonType stay null until published. appoint() does nothing while either is null.
 */
data class LessonAppointmentBean(
    var lessonId: Int? = null,
    var lessonType: Int? = null,
    var isAppointment: Boolean = false,
    var appointmentCount: Int = 0
) : BaseBean() {
    /** isAppointment under the name the lesson screens read it by. */
    val isAppointed: Boolean get() = isAppointment
}
