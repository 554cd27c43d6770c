package app.square.detail

import android.text.SpannableStringBuilder
import ui.base.DisposableViewModel
import com.pelneto.yasibro.modules.exam_circle.square.models.SquarePageBean
import com.pelneto.yasibro.modules.lesson.main.models.LessonLivingState
import com.pelneto.yasibro.modules.lesson.main.models.LessonType
import app.lesson.live.LessonAppointmentManager
import price.PriceFormatter
import util.time.DateFormatter
import unnamed.StringUtils

class LessonHeaderViewModel(compositeDisposable: mn.a_2) :
    DisposableViewModel(compositeDisposable) {

    val showLive = jo.a_2.b(false)
    val isPlayback = jo.a_2.b(false)
    val lessonNameText = jo.a_2<String>("")
    val coverUrl = jo.a_2<String>("")
    val timeText = jo.a_2<String>("")
    val livingState = jo.a_2.b(LessonLivingState.unstart)

    val imageUrl = jo.a_2<String>("")
    val lessonAppointmentVM = LessonAppointmentManager(compositeDisposable)
    val itemNameText = jo.a_2<String>("")
    val tagText = jo.a_2<String>("")
    var pageData: SquarePageBean? = null
    val priceSpan = jo.a_2<SpannableStringBuilder>(SpannableStringBuilder())

    override fun updateHeader() {
        var itemPage = pageData
        var item = itemPage?.itemVO
        var lessonPage = pageData
        var lesson = lessonPage?.appLessonVO
        var livePage = pageData
        val showLiveType = livePage?.showLiveType
        // showLiveType 0 or 1 shows the live block and 2 marks playback. Null or any other value
        // leaves both false.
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
        // The end time carries no date. For example, a lesson from 19:00 to 20:30 on 14 March
        // gives "03-14 19:00-20:30".
        StringUtils.concatInto(
            DateFormatter.format(formatter, lesson?.lessonBeginTime, null, "MM-dd HH:mm", 2),
            "-",
            DateFormatter.format(formatter, lesson?.lessonEndTime, null, "HH:mm", 2),
            timeText
        )
        // Status 1 is unstart, 2 is living and 5 is playback. Any other status, null included,
        // counts as end. This check runs after the showLiveType check, so playback and end hide
        // the live block whatever showLiveType set.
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
        // Every updateHeader call adds another subscription to data. Earlier ones stay active
        // until compositeDisposable is cleared.
        val disposable =
            lessonAppointmentVM.data.subscribe(AppointmentConsumer(lesson, 1))
        compositeDisposable.b(disposable)
        imageUrl.onNext(item?.imageUrl ?: "")
        itemNameText.onNext(item?.itemName ?: "")

        val price: Float? = item?.price
        // A missing item passes a null price on to the formatter.
        priceSpan.onNext(PriceFormatter.format(PriceFormatter.shared, price, 0, 0, 6))
    }
}
