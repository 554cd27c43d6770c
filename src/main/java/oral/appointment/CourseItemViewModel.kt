/*
 * Turns one teacher course slot into display texts and handles booking it. Setting courseItem runs
 * bindData, which fills the time-range, Beijing-time and status subjects. confirmBooking then
 * builds its dialog message from the values those subjects hold, so bindData must already have run
 * for the current item. The booking request's subscription goes into the compositeDisposable
 * passed in by the owner, so it lives only as long as that container.
 */
package oral.appointment

import unnamed.UtilFunctions
import android.graphics.Color
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.TimeUtils
import com.pelneto.yasibro.modules.practice.oneToOne.models.Oral1v1TeacherCourseItemBean
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import app.subscribers.EventDispatchConsumer
import app.api.AppApiWork
import app.net.ExceptionConsumer
import util.time.DateFormatter
import ui.base.DisposableViewModel
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class CourseItemViewModel(
    compositeDisposable: CompositeDisposable
): DisposableViewModel(compositeDisposable) {

    val timeRangeText = BehaviorSubject.createDefault("")
    val beijingTimeText = BehaviorSubject.createDefault("")
    val status = BehaviorSubject.createDefault(0)

    var courseItem: Oral1v1TeacherCourseItemBean? = null
        set(value) { field = value; bindData() }

    // The one-to-one cells read the same state under these names.
    val time get() = timeRangeText
    val chinaTime get() = beijingTimeText
    /**
     * Unlike the setter, this skips binding when no item is set, so the subjects keep their last
     * values.
     */
    fun refresh() = courseItem?.let { bindData() }

    fun bindData() {
        // Course times are given in Beijing time and shown in the device's time zone
        val timeZone = TimeZone.getTimeZone("Asia/Shanghai")
        // The times are parsed as Beijing wall-clock times, so a beginTime of 10:00:00 becomes the
        // same instant whatever the device zone is.
        val beginTimeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
        beginTimeFormat.timeZone = timeZone
        val beginTime = TimeUtils.string2Millis(courseItem?.beginTime, beginTimeFormat)
        val endTime = TimeUtils.string2Millis(courseItem?.endTime, beginTimeFormat)
        // The same instants are then formatted in the device zone: a 10:00 to 10:30 Beijing slot
        // shows as 02:00-02:30 on a UTC device.
        val newTimeFormat = SimpleDateFormat("HH:mm", Locale.CHINA)
        newTimeFormat.timeZone = TimeZone.getDefault()
        val newBeginTime = TimeUtils.millis2String(beginTime, newTimeFormat)
        val newEndTime = TimeUtils.millis2String(endTime, newTimeFormat)
        timeRangeText.onNext("$newBeginTime-$newEndTime")

        // The zones are compared by id, not by offset, so a device zone with the same offset but a
        // different id still gets the Beijing line.
        if (timeZone.id == TimeZone.getDefault().id) {
            beijingTimeText.onNext("")
        } else {
            // The Beijing line shows the date and start time from beginTime and only the clock
            // time from endTime, for example MM-dd 10:00-10:30.
            val dateFormat = SimpleDateFormat("MM-dd HH:mm", Locale.CHINA)
            dateFormat.timeZone = timeZone
            val date = TimeUtils.millis2String(beginTime, dateFormat)
            val timeFormat = SimpleDateFormat("HH:mm", Locale.CHINA)
            timeFormat.timeZone = timeZone
            val time = TimeUtils.millis2String(endTime, timeFormat)
            beijingTimeText.onNext("（北京时间 $date-$time）")
        }

        status.onNext(courseItem?.status ?: 0)
    }

    fun confirmBooking() {
        val teacherName = courseItem?.teacherName ?: ""
        val beginTime = courseItem?.beginTime
        // The weekday comes from beginTime parsed with DateFormatter.DATE_TIME_FORMAT, not with the
        // Shanghai format used in bindData.
        val day = TimeUtils.getChineseWeek(TimeUtils.string2Date(beginTime, DateFormatter.DATE_TIME_FORMAT))

        val title = "提示"
        val oralTimeText = "扣减1课时"
        val dialog = UtilFunctions.createWithName(title)
        val builder = SpanUtils()
            .append("确定要预约\n${teacherName} ${day} " +
                "${timeRangeText.value}\n${beijingTimeText.value}\n的课程吗？\n预约成功后将")
            .append(oralTimeText).setForegroundColor(Color.parseColor("#0096FF"))
            .create()
        dialog.message = builder
        dialog.setLeftText("取消")
        dialog.setRightText("确定")
        dialog.onLeftClick = null
        // Tapping cancel does nothing more than close the dialog. A null courseItem books id 0. A
        // success goes to the shared booking handler, and errors go to ExceptionConsumer.
        dialog.onRightClick = {
            val courseId = courseItem?.courseId ?: 0L
            val disposable = AppApiWork.oral1v1Appointment(courseId)
                .subscribe(EventDispatchConsumer.bookingSuccessHandler, ExceptionConsumer())
            compositeDisposable.add(disposable)
        }
        // The top activity must be a FragmentActivity, otherwise the cast throws before the dialog
        // is shown.
        dialog.show((ActivityUtils.getTopActivity() as FragmentActivity).supportFragmentManager, "")
    }
}
