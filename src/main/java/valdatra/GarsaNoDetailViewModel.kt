/*
 * Backs one lesson row. Setting lessonBean pushes avatar, name, date, lesson name, video, begin
 * time, picture and a live state into BehaviorSubjects, then rebinds appointment tracking for that
 * lesson. Every subject gets a value on each bind, with empty text or defaults for missing fields,
 * so a reused row shows nothing from its previous item. Appointment subscriptions go into the
 * compositeDisposable passed in, which owns their lifetime.
 */
package valdatra

import app.lesson.live.LessonAppointmentManager
import app.lesson.live.LessonLiveManager
import app.square.detail.AppointmentConsumer
import com.pelneto.yasibro.modules.exam_circle.square.models.UserInfoCommonVO
import com.pelneto.yasibro.modules.lesson.attention.models.GarsaNoBean
import com.pelneto.yasibro.modules.lesson.main.models.LessonLivingState
import com.pelneto.yasibro.modules.lesson.main.models.LessonType
import ui.base.DisposableViewModel
import ui.bean.UserAvatarViewBean
import ui.bean.UserNameViewBean
import util.time.DateFormatter

class GarsaNoDetailViewModel(compositeDisposable: io.reactivex.rxjava3.disposables.CompositeDisposable) : DisposableViewModel(compositeDisposable) {
    var lessonBean: GarsaNoBean? = null
        set(value) {
            // A row's item is set on bind; its texts and state follow it.
            field = value
            bindDetail()
        }

    val userInfoState = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(UserAvatarViewBean())
    val userDetailState = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(UserNameViewBean())

    val showDateText = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")

    val lessonNameText = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")

    val beginTimeText = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")

    val picUrl = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")

    val livingState = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(LessonLivingState.unstart)

    val appointmentModel = LessonAppointmentManager(compositeDisposable)

    private var appointmentDisposable: io.reactivex.rxjava3.disposables.Disposable? = null

    val videoUrl = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")
    // VideoPlayerManager's name for it
    val video get() = videoUrl

    /**
     * Also runs from the lessonBean setter. Calling it directly rebinds from the current bean,
     * including a fresh appointment subscription.
     */
    fun bindDetail() {
        val userInfoVO: UserInfoCommonVO? = lessonBean?.userInfoCommonVO
        userInfoState.onNext(
            UserAvatarViewBean(
                url = userInfoVO?.avatar,
                isVip = userInfoVO?.ifMember ?: false,
                userId = userInfoVO?.userId,
                userType = userInfoVO?.userRoleType
            )
        )
        userDetailState.onNext(
            UserNameViewBean(
                name = userInfoVO?.username,
                isVip = userInfoVO?.ifMember ?: false,
                level = userInfoVO?.userGrade,
                userId = userInfoVO?.userId,
                userType = userInfoVO?.userRoleType
            )
        )

        showDateText.onNext(DateFormatter.format(lessonBean?.showDate, DateFormatter.defaultPattern))

        val app = lessonBean?.appLessonVO
        lessonNameText.onNext(app?.lessonName ?: "")

        videoUrl.onNext(app?.videoUrl ?: "")

        beginTimeText.onNext(
            "直播时间：" + DateFormatter.formatDate(app?.lessonBeginTime, targetStringPattern = "MM月dd日 HH:mm:ss")
        )

        picUrl.onNext(app?.picUrl ?: "")

        // The live state compares now with the real begin and end millis: with from 1000 and to
        // 2000, now 1500 gives living and now 2500 gives end. A missing end becomes 0, so any
        // current time counts as past it and the lesson reads as ended.
        val from = lessonBean?.appLessonVO?.realLessonBeginTimeMillis ?: 0L
        val to = lessonBean?.appLessonVO?.lessonEndTimeMillis ?: 0L
        val now = System.currentTimeMillis()
        val livingStat = when {
            now > to -> LessonLivingState.end
            now > from -> LessonLivingState.living
            else -> LessonLivingState.unstart
        }
        livingState.onNext(livingStat)

        // Each bind replaces the previous bind's subscription, before this lesson is published.
        appointmentDisposable?.let { compositeDisposable.remove(it) }
        // Published as an open public lesson with appointmentCount 0; isAppointment comes from the
        // lesson and may be null.
        appointmentModel.publish(
            lessonId = lessonBean?.appLessonVO?.lessonId,
            lessonType = LessonType.openPublic.value,
            isAppointment = lessonBean?.appLessonVO?.appointment,
            appointmentCount = 0
        )
        compositeDisposable.add(
            appointmentModel.appointmentSubject.subscribe(
                AppointmentConsumer(lessonBean?.appLessonVO, 2)
            ).also { appointmentDisposable = it }
        )
    }

    /**
     * With a lesson id, it sets LessonLiveManager's live key to a fixed label before calling
     * loadChecked with that id, so the key is in place when loading runs. With no id nothing
     * happens. The calendar event itself is built in GarsaNoAddCalendarAction, not here.
     */
    fun addToCalendar() {
        lessonBean?.appLessonVO?.lessonId?.toInt()?.let {
            LessonLiveManager.setLiveKey("上课tab关注页签")
            LessonLiveManager.loadChecked(it)
        }
    }
}
