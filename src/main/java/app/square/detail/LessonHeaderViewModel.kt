/*
 * Turns a SquarePageBean into display state for a lesson header, with one block for a lesson and
 * one for a product item. Callers set pageData and then call updateHeader, which pushes each
 * derived value into BehaviorSubjects that the view observes directly or through the alias
 * getters. The CompositeDisposable passed in also goes to the LessonAppointmentManager, and
 * updateHeader adds its appointment subscription to the same container.
 */
package app.square.detail

import android.text.SpannableStringBuilder
import ui.base.DisposableViewModel
import com.pelneto.yasibro.modules.exam_circle.square.models.SquarePageBean
import com.pelneto.yasibro.modules.lesson.main.models.LessonLivingState
import com.pelneto.yasibro.modules.lesson.main.models.LessonType
import app.lesson.live.LessonAppointmentManager
import pricing.PriceFormatter
import util.time.DateFormatter
import unnamed.StringUtils

class LessonHeaderViewModel(compositeDisposable: io.reactivex.rxjava3.disposables.CompositeDisposable) :
    DisposableViewModel(compositeDisposable) {

    val showLive = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(false)
    val isPlayback = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(false)
    val lessonNameText = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault<String>("")
    val coverUrl = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault<String>("")
    val timeText = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault<String>("")
    val livingState = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(LessonLivingState.unstart)

    val imageUrl = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault<String>("")
    val lessonAppointmentVM = LessonAppointmentManager(compositeDisposable)
    val itemNameText = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault<String>("")
    val tagText = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault<String>("")
    /**
     * Must be set before updateHeader; if it is null, both blocks hide and the name, cover,
     * product image and product name become empty strings.
     */
    @JvmField var pageData: SquarePageBean? = null
    val priceSpan = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault<SpannableStringBuilder>(SpannableStringBuilder())

    // The members above under the names the recommend-lesson header view reads them by (the
    // lesson block, then the lesson-product block, which shows for showLiveType 2).
    val isShowLesson get() = showLive
    val isShowLessonProduct get() = isPlayback
    val lessonPic get() = coverUrl
    val lessonTitle get() = lessonNameText
    val livingTime get() = timeText
    val appointmentRepo get() = lessonAppointmentVM
    val lessonProductPic get() = imageUrl
    val lessonProductTitle get() = itemNameText
    val lessonProductCount get() = tagText
    val lessonProductPrice get() = priceSpan

    private var appointmentDisposable: io.reactivex.rxjava3.disposables.Disposable? = null

    fun updateHeader() {
        var itemPage = pageData
        var item = itemPage?.itemVO
        var lessonPage = pageData
        var lesson = lessonPage?.appLessonVO
        var livePage = pageData
        val showLiveType = livePage?.showLiveType
        // showLiveType 0 or 1 shows the lesson block, 2 shows the product block, and any other
        // value or null hides both. The lesson status below can still hide the lesson block.
        if ((showLiveType == null || showLiveType != 0) && (showLiveType == null || showLiveType != 1)) {
            showLive.onNext(false)
        } else {
            showLive.onNext(true)
        }
        if (showLiveType == null || showLiveType != 2) {
            isPlayback.onNext(false)
        } else {
            isPlayback.onNext(true)
        }
        lessonNameText.onNext(lesson?.lessonName ?: "")
        coverUrl.onNext(lesson?.picUrl ?: "")
        val formatter = DateFormatter
        // Builds timeText from the begin time as month-day hour:minute, then a dash, then the end
        // time as hour:minute only.
        StringUtils.concatInto(
            DateFormatter.formatDate(lesson?.lessonBeginTime, targetStringPattern = "MM-dd HH:mm"),
            "-",
            DateFormatter.formatDate(lesson?.lessonEndTime, targetStringPattern = "HH:mm"),
            timeText
        )
        // Status 1 means not started, 2 live and 5 playback; any other value, null included,
        // counts as ended. Playback and ended emit showLive false again, so with showLiveType 0
        // and status 5 observers first see true, then false.
        if (lesson?.lessonStatus == 1) {
            livingState.onNext(LessonLivingState.unstart)
        } else if (lesson?.lessonStatus == 2) {
            livingState.onNext(LessonLivingState.living)
        } else if (lesson?.lessonStatus == 5) {
            livingState.onNext(LessonLivingState.playback)
            showLive.onNext(false)
        } else {
            livingState.onNext(LessonLivingState.end)
            showLive.onNext(false)
        }
        lessonAppointmentVM.publish(lesson?.lessonId, LessonType.openPublic.value, lesson?.appointment, 0)
        // Every updateHeader call replaces the previous subscription to data.
        appointmentDisposable?.let { compositeDisposable.remove(it) }
        val disposable =
            lessonAppointmentVM.data.subscribe(AppointmentConsumer(lesson, 1))
        // The handle is kept so the next call can find it. CompositeDisposable.remove also
        // disposes what it removes, so only one AppointmentConsumer, bound to this call's lesson,
        // stays subscribed.
        appointmentDisposable = disposable
        compositeDisposable.add(disposable)
        imageUrl.onNext(item?.imageUrl ?: "")
        itemNameText.onNext(item?.itemName ?: "")

        // price is null when there is no item; it is passed to PriceFormatter as it is.
        val price: Float? = item?.price
        priceSpan.onNext(PriceFormatter.format(price))
    }
}
