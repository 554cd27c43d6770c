/*
 * Turns one lesson's data into subjects for its detail view: updateContent publishes picture, name
 * and a time range, picks a LessonLivingState by comparing the clock with the lesson's end and
 * real start, builds the teacher line, and feeds the appointment manager. It then re-subscribes
 * DispatchConsumer to the manager's appointment subject, replacing the last subscription.
 */
package app.lesson

import app.lesson.live.LessonAppointmentManager
import ui.base.DisposableViewModel
import com.pelneto.yasibro.modules.lesson.main.models.LessonInfoBean
import com.pelneto.yasibro.modules.lesson.main.models.LessonLivingState
import com.pelneto.yasibro.modules.lesson.main.models.LessonType
import app.dispatch5.DispatchConsumer
import util.time.DateFormatter

class LessonDetailViewModel(compositeDisposable: io.reactivex.rxjava3.disposables.CompositeDisposable) : DisposableViewModel(compositeDisposable) {
    @JvmField var lessonInfo: LessonInfoBean? = null

    val picUrl = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")
    val lessonName = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")
    val timeText = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")
    val livingState = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(LessonLivingState.unstart)
    val teacherText = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")

    val appointmentViewModel = LessonAppointmentManager(compositeDisposable)

    private var appointmentDisposable: io.reactivex.rxjava3.disposables.Disposable? = null

    fun updateContent(){

        picUrl.onNext(lessonInfo?.picUrl ?: "")
        lessonName.onNext(lessonInfo?.lessonName ?: "")
        // The begin is shown with date and time, the end with time only, joined by a hyphen, so a
        // lesson running past midnight shows only the end's hour.
        timeText.onNext(DateFormatter.formatDate(lessonInfo?.lessonBeginTime, targetStringPattern = "yyyy-MM-dd HH:mm") + "-" +
                DateFormatter.formatDate(lessonInfo?.lessonEndTime, targetStringPattern = "HH:mm"))

        lessonName.onNext(lessonInfo?.lessonName ?: "")

        // The state uses the real begin time, not the planned one; with none, startTime is 0L and
        // any time before the end counts as live.
        val startTime = lessonInfo?.realLessonBeginTimeMillis ?: 0L
        val endTime = lessonInfo?.lessonEndTimeMillis ?: 0L
        val currentTime = System.currentTimeMillis()
        // A missing live status counts as 3, which the ended branch treats as finished.
        val livingState= lessonInfo?.liveStatus ?: 3

        // Checked in order: past the end, then past the real start, else upcoming; a missing end
        // time is 0L, so such a lesson always lands in the ended branch.
        when{
            //已结束
            currentTime > endTime -> {
                teacherText.onNext(lessonInfo?.teacherName ?: "")
                // For an ended lesson the playback flag wins; without it status 3 gives end and
                // any other status keeps it living.
                when{
                    lessonInfo?.playback ?: false -> {//可以回看
                        this.livingState.onNext(LessonLivingState.playback)
                    }
                    livingState == 3 -> {
                        this.livingState.onNext(LessonLivingState.end)
                    }
                    else -> {
                        this.livingState.onNext(LessonLivingState.living)
                    }
                }
            }
            //直播中
            currentTime > startTime -> {
                this.livingState.onNext(LessonLivingState.living)
                teacherText.onNext(lessonInfo?.teacherName ?: "")
            }
            //即将开始
            else -> {
                this.livingState.onNext(LessonLivingState.unstart)
                // Upcoming lessons append the appointment count, e.g. teacher "Li" with 5
                // appointments gives "Li | 5人预约".
                teacherText.onNext((lessonInfo?.teacherName ?: "") +
                        " | " +
                        (lessonInfo?.appointmentNum ?: 0) +
                        "人预约")
            }
        }

        // Passes the lesson id, the openPublic type value and the current appointment flag and
        // count, which may be null.
        appointmentViewModel.publish(
            lessonInfo?.lessonId,
            LessonType.openPublic.value,
            lessonInfo?.appointment,
            lessonInfo?.appointmentNum
        )
        // Each updateContent call replaces the previous subscription in the shared composite disposable.
        appointmentDisposable?.let { compositeDisposable.remove(it) }
        // The handle is kept in appointmentDisposable so the next updateContent can remove it
        // before adding its own.
        appointmentViewModel.appointmentSubject
            .subscribe(DispatchConsumer(this, 12))
            .let { appointmentDisposable = it; compositeDisposable.add(it) }

    }

}
