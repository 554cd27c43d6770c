/*
 * Backs the public lesson page. It holds BehaviorSubjects for recent lessons, recommended lessons
 * and an advert, plus per-field subjects for the selected lesson's picture, name, time, teacher
 * text and living state. selectLesson fills those fields from recentPublicLesson and publishes
 * appointment data to LessonAppointmentManager. refreshAll restarts a two-minute timer feeding
 * RecentPublishConsumer, requests adverts and fetches recommendations. subscribeData wires the
 * appointment subject and a one-second timer. Every subscription goes into compositeDisposable,
 * which LessonAppointmentManager also receives.
 */
package app.lesson

import app.api.ApiRequests
import app.lesson.live.LessonAppointmentManager
import app.dispatch5.DispatchConsumer
import app.callback4.CallbackDispatcher
import app.net.ExceptionConsumer
import app.net.RetrofitClient
import com.pelneto.yasibro.modules.lesson.main.models.LessonInfoBean
import com.pelneto.yasibro.modules.lesson.main.models.LessonLivingState
import com.pelneto.yasibro.modules.lesson.main.models.LessonRecommendBean
import com.pelneto.yasibro.modules.lesson.main.models.LessonType
import com.pelneto.yasibro.pri.models.AdvertBean
import com.pelneto.yasibro.pri.models.AdvertPageRegion
import loadstate.LoadState
import ui.base.BaseViewModel
import unnamed.MessageBuilder
import unnamed.StringUtils
import util.time.DateFormatter
import java.util.concurrent.TimeUnit

class PublicLessonViewModel : BaseViewModel() {

    /**
     * Index into recentPublicLesson of the selected lesson, read by AddCalendarAction. Only an
     * in-range position passed to selectLesson changes it.
     */
    var currentPosition = 0
    /**
     * fetchRecommendLessons maps this value: 1 to 4 become 0 to 3, and anything else becomes 99.
     */
    @JvmField var requestState = 0

    @JvmField var currentPage = 1

    var isFirstLoad = true

    var countdownDisposable: io.reactivex.rxjava3.disposables.Disposable? = null

    @JvmField val recentPublicLesson = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault<ArrayList<LessonInfoBean>>(arrayListOf())

    val advert = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(AdvertBean().setNull() as AdvertBean)

    @JvmField val recommendLessons = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault<ArrayList<LessonRecommendBean>>(arrayListOf())

    val picUrl = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")
    val lessonName = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")
    val lessonTime = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")
    val teacherInfo = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")
    val livingState = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(LessonLivingState.end)

    val appointmentViewModel = LessonAppointmentManager(compositeDisposable)

    // The subjects above under the names the recommend screen and its consumers read them by.
    @JvmField
    val recommendLesson = recommendLessons
    @JvmField
    val lessonPic = picUrl
    @JvmField
    val lessonTitle = lessonName
    @JvmField
    val lessonStarTime = lessonTime

    /** Reloads the page's data (called when the app-wide reset fires). */
    fun getLessonData() = refreshAll()


    fun selectLesson(position: Int) {
        // Every display field is cleared first, so an out-of-range position leaves them blank
        // rather than showing the previous lesson.
        picUrl.onNext("")
        lessonName.onNext("")
        livingState.onNext(LessonLivingState.end)
        lessonTime.onNext("")
        teacherInfo.onNext("")
        if (position >= recentPublicLesson.value.size) return
        currentPosition = position
        val data = recentPublicLesson.value[position]

        picUrl.onNext(data.picUrl ?: "")
        lessonName.onNext(data.lessonName ?: "")
        val lessonStartTime = data.realLessonBeginTimeMillis
        val lessonEndTime = data.lessonEndTimeMillis
        val now = System.currentTimeMillis()
        // The end time is checked before the start time. With start 10:00 and end 11:00: at 11:30
        // liveStatus decides, at 10:30 the state is living, and at 9:30 it is unstart with the
        // appointment count.
        when {
            now > lessonEndTime -> {
                // A missing liveStatus counts as 3 and shows the ended state with no teacher. Any
                // other status after the end time still shows living.
                val liveStatus = data.liveStatus ?: 3
                if (liveStatus == 3) {
                    livingState.onNext(LessonLivingState.end)
                    teacherInfo.onNext("")
                } else {
                    livingState.onNext(LessonLivingState.living)
                    teacherInfo.onNext(data.teacherName ?: "")
                }

            }
            now > lessonStartTime -> {
                livingState.onNext(LessonLivingState.living)
                teacherInfo.onNext(data.teacherName ?: "")
            }
            else -> {
                livingState.onNext(LessonLivingState.unstart)
                // With teacherName and appointmentNum both null, this text is " | 0人预约".
                teacherInfo.onNext(
                    (data.teacherName
                        ?: "") + " | " + (data.appointmentNum ?: 0) + "人预约"
                )
            }
        }
        // The begin time is formatted with date and minutes and the end time with hour and minute
        // only, joined by "-".
        StringUtils.join(
            DateFormatter.formatDate(data.lessonBeginTime, targetStringPattern = "yyyy-MM-dd HH:mm"),
            "-",
            DateFormatter.formatDate(data.lessonEndTime, targetStringPattern = "HH:mm"),
            lessonTime
        )
        appointmentViewModel.publish(
            data.lessonId,
            LessonType.openPublic.value,
            data.appointment,
            data.appointmentNum
        )
    }

    fun refreshAll() {
        // The timer restarts first, so its immediate tick fires alongside the advert and
        // recommendation requests.
        startAutoRefresh()

        app.api.AppApiWork.getAdvertList(AdvertPageRegion.recommendLesson)
            .subscribe(ContentResponseConsumer(this, 0), ExceptionConsumer(false))
            .also {
                compositeDisposable.add(it)
            }

        fetchRecommendLessons()
    }

    fun startAutoRefresh() {
        // Disposing the old timer keeps only one two-minute timer across repeated refreshAll
        // calls. The zero initial delay ticks right away.
        countdownDisposable?.dispose()
        countdownDisposable =
            io.reactivex.rxjava3.core.Observable.interval(0, 2 * 60, TimeUnit.SECONDS)
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(RecentPublishConsumer(this, 0))
        countdownDisposable?.let { compositeDisposable.add(it) }
    }


    fun fetchRecommendLessons() {
        val curState = if (requestState in 1..4) requestState - 1 else 99

        // Loading is emitted before the request, and failure is emitted from the overridden
        // onError. CallbackDispatcher with code 9 runs through doFinally after success, error or
        // disposal.
        dataEvents.onNext(LoadState.loading)
        val param = mapOf(
            "curPage" to 1
        )

        MessageBuilder.io2Main(
            RetrofitClient.appApi.getRecommendLessonPage(
                curState, param
            ),
            "RetrofitClient.api.getLe\u2026edulersUnPackTransform())"
        ).doFinally(CallbackDispatcher(this, 9))
            .subscribe(UiUpdateConsumer(this, 0), object : ExceptionConsumer() {
                override fun onError(e: Throwable) {
                    dataEvents.onNext(LoadState.failure)
                }
            })
            .also {
                compositeDisposable.add(it)
            }
    }

    fun subscribeData() {
        appointmentViewModel
            .appointmentSubject
            .subscribe(DispatchConsumer(this, 11))
            .also { compositeDisposable.add(it) }

        // Each subscribeData call adds another appointment subscription and another one-second
        // timer. Both are held only in compositeDisposable.
        val refresh = io.reactivex.rxjava3.core.Observable.interval(0, 1, TimeUnit.SECONDS)
            .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(RecentPublishConsumer(this, 1))
        compositeDisposable.add(refresh)

    }

}
