/*
 * Turns the current lessonInfo into display strings, a live state and appointment data, publishing
 * each through BehaviorSubjects. Callers set lessonInfo and then call refreshLessonInfo, which
 * reads only that field. The appointment manager and this model's subscriptions share the
 * compositeDisposable passed in.
 */
package app.grade.vm

import app.lesson.live.LessonAppointmentManager
import app.square.detail.TaggedConsumer
import com.pelneto.yasibro.modules.lesson.main.models.LessonInfoBean
import com.pelneto.yasibro.modules.lesson.main.models.LessonLivingState
import com.pelneto.yasibro.modules.lesson.main.models.LessonType
import utils.DateUtils
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import ui.base.DisposableViewModel
import util.time.DateFormatter

class LessonViewModel(compositeDisposable: CompositeDisposable) : DisposableViewModel(compositeDisposable) {
    val lessonDate = BehaviorSubject.createDefault("")
    val dateText = BehaviorSubject.createDefault("")
    val lessonName = BehaviorSubject.createDefault("")
    val teacherAvatar = BehaviorSubject.createDefault("")
    val teacherInfo = BehaviorSubject.createDefault("")
    /**
     * Must be set before refreshLessonInfo. When it is null, the texts become empty and the state
     * resolves to end, since both times fall back to 0.
     */
    @JvmField var lessonInfo: LessonInfoBean? = null
    val livingState = BehaviorSubject.createDefault(LessonLivingState.unstart)

    val appointmentViewModel = LessonAppointmentManager(compositeDisposable)

    private var appointmentDisposable: Disposable? = null

    fun refreshLessonInfo() {
        teacherAvatar.onNext(lessonInfo?.teacherAvatar.orEmpty())
        lessonName.onNext(lessonInfo?.lessonName.orEmpty())

        // The same HH:mm string is used for lessonDate and as the start of the teacher line.
        val time = DateFormatter.timeStringFormIco(lessonInfo?.lessonBeginTime, format = "HH:mm")
        lessonDate.onNext(time)

        val date = DateFormatter.timeStringFormIco(lessonInfo?.lessonBeginTime, format = "MM-dd")
        // A lesson starting today shows "今天" instead of the MM-dd date.
        if (DateUtils.isToday(DateUtils.getCalendar(lessonInfo?.lessonBeginTime, DateFormatter.ISO_FORMAT))) {
            dateText.onNext("今天")
        } else {
            dateText.onNext(date)
        }

        val endTime = DateFormatter.timeStringFormIco(lessonInfo?.lessonEndTime, format = "HH:mm")
        val tName = lessonInfo?.teacherName.orEmpty()
        teacherInfo.onNext("${tName} | $time-$endTime")

        // The begin check uses realLessonBeginTimeMillis while the end check uses
        // lessonEndTimeMillis; a missing value becomes 0.
        val lessonBeginTimeMillis = lessonInfo?.realLessonBeginTimeMillis ?: 0L
        val lessonEndTimeMillis = lessonInfo?.lessonEndTimeMillis ?: 0L
        val currentTime = System.currentTimeMillis()
        // A missing liveStatus is treated as 3, which yields end after the end time.
        val status = lessonInfo?.liveStatus ?: 3
        // Order matters. Once the end time has passed, playback wins. Otherwise a status of 3
        // means end, and any other status stays living, as for a lesson that runs late. Between
        // begin and end the state is living; before begin it is unstart.
        if (currentTime > lessonEndTimeMillis) {
            if (lessonInfo?.playback == true) {
                livingState.onNext(LessonLivingState.playback)
            } else {
                if (status == 3) {
                    livingState.onNext(LessonLivingState.end)
                } else {
                    livingState.onNext(LessonLivingState.living)
                }
            }
        } else if (currentTime > lessonBeginTimeMillis) {
            livingState.onNext(LessonLivingState.living)
        } else {
            livingState.onNext(LessonLivingState.unstart)
        }

        appointmentViewModel.publish(
            lessonInfo?.lessonId,
            LessonType.openPublic.value,
            lessonInfo?.appointment,
            lessonInfo?.appointmentNum
        )

        // Each refresh replaces the previous subscription, so only one stays in
        // compositeDisposable.
        appointmentDisposable?.let { compositeDisposable.remove(it) }
        // Appointment updates go to the tag 5 consumer for as long as this subscription is held.
        val disposable = appointmentViewModel.appointmentSubject.subscribe(TaggedConsumer(this, 5))
        appointmentDisposable = disposable
        compositeDisposable.add(disposable)
    }
}
