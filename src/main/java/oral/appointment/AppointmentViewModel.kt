/*
 * Turns one appointment record into display strings and flags and pushes them through
 * BehaviorSubjects that views can observe. Each subject starts with an empty string, zero or
 * false, so a subscriber gets a value before any refresh. Nothing updates until refreshDisplay
 * runs, so the caller sets appointmentRecord and then calls it. Record times are parsed as Beijing
 * time and shown in the device zone, with a Beijing-time note added only when the device zone id
 * differs.
 */
package oral.appointment

import com.pelneto.yasibro.modules.practice.oneToOne.models.Oral1v1AppointmentRecordBean
import utils.DateUtils
import ui.base.DisposableViewModel
import java.text.SimpleDateFormat
import java.util.Locale

class AppointmentViewModel(
    compositeDisposable: io.reactivex.rxjava3.disposables.CompositeDisposable
) : DisposableViewModel(compositeDisposable) {

    /**
     * Only refreshDisplay reads this, so assigning it changes no subject by itself; with a null
     * record the text fields become empty, status becomes 0 and both flags become false.
     */
    @JvmField var appointmentRecord: Oral1v1AppointmentRecordBean? = null
    val courseTime = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault<String>("")
    val beijingTime = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault<String>("")
    val teacherAvatar = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault<String>("")
    val teacherName = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault<String>("")
    val status = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(0)
    val isOralType = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(false)
    val coursewareAvailable = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(false)

    // The one-to-one cells read the same state under these names.
    val avatar get() = teacherAvatar
    val name get() = teacherName
    val time get() = courseTime
    val chinaTime get() = beijingTime
    val isKingTeacher get() = isOralType
    val hasCourseware get() = coursewareAvailable

    fun refreshDisplay() {
        val beijingTimeZone = java.util.TimeZone.getTimeZone("Asia/Shanghai")
        // Appointment times are stored as Beijing time
        val recordFormatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
        recordFormatter.timeZone = beijingTimeZone
        // Parsing with the Beijing zone yields absolute epoch millis, so a record time of 10:00:00
        // is shown as 02:00 on a device set to UTC.
        val beginMillis = DateUtils.stringToMillis(appointmentRecord?.beginTime, recordFormatter)
        val endMillis = DateUtils.stringToMillis(appointmentRecord?.endTime, recordFormatter)

        // Only hours and minutes are shown, so a course that crosses local midnight reads like
        // 23:30-00:30.
        val localFormatter = java.text.SimpleDateFormat("HH:mm", java.util.Locale.CHINA)
        localFormatter.timeZone = java.util.TimeZone.getDefault()
        val localBegin = DateUtils.millisToString(beginMillis, localFormatter)
        val localEnd = DateUtils.millisToString(endMillis, localFormatter)
        courseTime.onNext("${localBegin}-${localEnd}")

        // Zone ids are compared, not offsets, so a device on another id with the same +8 offset
        // still gets the Beijing note.
        val isLocalBeijing = beijingTimeZone.id == java.util.TimeZone.getDefault().id
        if (isLocalBeijing) {
            beijingTime.onNext("")
        } else {
            // The begin uses the MM-dd HH:mm pattern and the end only HH:mm, so the note shows the
            // date once, before the range.
            val beijingDateFormat = java.text.SimpleDateFormat("MM-dd HH:mm", java.util.Locale.CHINA)
            beijingDateFormat.timeZone = beijingTimeZone
            val beijingBegin = DateUtils.millisToString(beginMillis, beijingDateFormat)
            val beijingEndFormatter = java.text.SimpleDateFormat("HH:mm", java.util.Locale.CHINA)
            beijingEndFormatter.timeZone = beijingTimeZone
            val beijingEnd = DateUtils.millisToString(endMillis, beijingEndFormatter)
            beijingTime.onNext("（北京时间 $beijingBegin-$beijingEnd）")
        }

        teacherAvatar.onNext(appointmentRecord?.teacherPic ?: "")
        teacherName.onNext(appointmentRecord?.teacherName ?: "")
        status.onNext(appointmentRecord?.status ?: 0)
        // Only oralType 1 sets the flag that cells read as isKingTeacher.
        isOralType.onNext(appointmentRecord?.oralType == 1)
        // True only when status is exactly 1 and hasCourseware is true; a null record or any other
        // status gives false.
        coursewareAvailable.onNext(
            (appointmentRecord?.status == 1) && (appointmentRecord?.hasCourseware == true)
        )
    }

}
