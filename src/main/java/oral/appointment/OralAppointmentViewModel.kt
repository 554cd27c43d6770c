/*
 * Drives the booking screen. initialize shows a zero class-hour placeholder and requests the real
 * count. It then builds seven day tabs and selects the first one. selectDay marks the chosen day
 * and loads that day's courses into the courses subject. Only one course request is kept alive at
 * a time, and loading state is reported through isShowLoading.
 */
package oral.appointment

import android.graphics.Color
import android.text.SpannableStringBuilder
import app.api.AppApiWork
import app.net.ExceptionConsumer
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.TimeUtils
import com.pelneto.yasibro.modules.practice.oneToOne.models.Oral1v1AppointmentDayBean
import com.pelneto.yasibro.modules.practice.oneToOne.models.Oral1v1RightInfoBean
import com.pelneto.yasibro.modules.practice.oneToOne.models.Oral1v1TeacherCourseBean
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.subjects.BehaviorSubject
import ui.base.BaseViewModel
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale

class OralAppointmentViewModel : BaseViewModel() {
    @JvmField val timeText = BehaviorSubject.createDefault(SpannableStringBuilder())
    val days = BehaviorSubject.createDefault(ArrayList<Oral1v1AppointmentDayBean>())
    val courses = BehaviorSubject.createDefault(ArrayList<Oral1v1TeacherCourseBean>())

    var selectedPosition = 0

    private var coursesDisposable: Disposable? = null

    fun initialize() {
        timeText.onNext(
            SpanUtils().append("剩余课时：")
                .append(" 0 ").setForegroundColor(Color.parseColor("#333333"))
                .append("(含特级王牌外教0课时）").setFontSize(8, true)
                .create()
        )

        // The placeholder is pushed before the request, so the header is never blank while the
        // count loads.
        AppApiWork.oral1v1RightInfo()
            .subscribe({ oral1v1RightInfoResult(it.data!!) }, ExceptionConsumer())
            .addTo(compositeDisposable)

        // The next seven days, starting with today
        val calendar = Calendar.getInstance()
        days.onNext(ArrayList<Oral1v1AppointmentDayBean>().apply {
            for (i in 0 until 7) {
                // The calendar is advanced only after the first pass, so index 0 is today and
                // index 6 is six days later.
                if (i != 0) calendar.add(Calendar.DATE, 1)
                val date = calendar.time

                this += Oral1v1AppointmentDayBean().apply {
                    this.date = TimeUtils.date2String(date, SimpleDateFormat("MM-dd", Locale.CHINA))
                    // Formatting the date to yyyy-MM-dd and parsing it back drops the time of day,
                    // which gives local midnight. endTime adds 86,400,000 ms, so each tab covers
                    // one local day starting at midnight.
                    val millis = TimeUtils.string2Millis(
                        TimeUtils.date2String(date, SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)),
                        SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
                    )
                    this.startTime = millis
                    this.endTime = millis + 1000 * 60 * 60 * 24
                    if (i == 0) isCheck = true
                    week = if (TimeUtils.isToday(date)) "今天"
                    else TimeUtils.getChineseWeek(date)
                }
            }
        })
        selectDay(0, false)
    }

    /**
     * Every bean's isCheck is rewritten, so only the chosen index is checked. The same list is
     * then re-emitted so that observers redraw.
     */
    fun selectDay(position: Int, showLoading: Boolean) {
        if (position > days.value!!.size) return
        selectedPosition = position
        days.value!!.forEachIndexed { index, bean ->
            bean.isCheck = position == index
        }
        days.onNext(days.value)
        val bean = days.value!![position]
        val startTime = bean.startTime ?: 0L
        val endTime = bean.endTime ?: 0L
        // Disposing the previous request first means a slow reply for an earlier day cannot
        // overwrite the courses of the newly chosen day.
        coursesDisposable?.dispose()
        coursesDisposable = AppApiWork.oral1v1GetCourses(startTime, endTime)
            .doOnSubscribe {
                // The spinner is shown only when the caller asks for it, but it is always hidden
                // when the request ends, whether it succeeds or fails.
                if (showLoading) isShowLoading.onNext(true)
            }
            .doFinally {
                isShowLoading.onNext(false)
            }
            .subscribe({ getOral1v1CoursesResult(it.data) }, ExceptionConsumer())
            .addTo(compositeDisposable)
    }

    private fun oral1v1RightInfoResult(bean: Oral1v1RightInfoBean) {
        timeText.onNext(
            SpanUtils().append("剩余课时：")
                .append(" ${bean.rightCount ?: 0} ").setForegroundColor(Color.parseColor("#333333"))
                .append("(含特级王牌外教0课时）").setFontSize(8, true)
                .create()
        )
    }

    private fun getOral1v1CoursesResult(bean: ArrayList<Oral1v1TeacherCourseBean>?) {
        // A null result clears the list instead of leaving the previous day's courses in place.
        courses.onNext(bean ?: ArrayList())
    }
}
