/*
 * Builds a month grid for choosing an exam date and publishes it through days, with the month
 * heading in title. year and month start at the current month. previousMonth and nextMonth move
 * them at most six steps either way and then call loadExamTimes. For ExamType.pager, loadExamTimes
 * requests that month's exam dates and hands the response to dispatcher objects. Other types build
 * the grid at once with no exam dates. calendar is shared scratch state: each pass clears it and
 * sets it again.
 */
package app.callback6

import app.callback4.CallbackDispatcher2 as CommentFinallyAction
import app.dispatch2.CallbackDispatcher
import app.dispatch3.ActionDispatcher
import app.net.ExceptionConsumer
import app.net.RetrofitClient
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import com.pelneto.yasibro.modules.exam_circle.publish_oral_memory.viewmodels.ChooseExamDateBean
import com.pelneto.yasibro.modules.exam_circle.publish_oral_memory.viewmodels.ExamDateBean
import com.pelneto.yasibro.modules.exam_circle.publish_oral_memory.viewmodels.ExamType
import java.util.Calendar
import ui.base.BaseViewModel

class ExamCalendarViewModel : BaseViewModel() {
    var loading: Boolean = false

    var examType: BehaviorSubject<ExamType> = BehaviorSubject.createDefault(ExamType.common)
    val days = BehaviorSubject.createDefault(ArrayList<ChooseExamDateBean>())

    init {
        BehaviorSubject.createDefault(ArrayList<ChooseExamDateBean>())
    }

    val title = BehaviorSubject.createDefault("")
    /**
     * Net months moved from the starting month; previousMonth and nextMonth keep it within -6..6.
     */
    var weekOffset: Int = 0
    val calendar = Calendar.getInstance()

    var year: Int = 0
    var month: Int = 0

    val selectedDate = PublishSubject.create<ChooseExamDateBean>()

    /**
     * Runs after calendar is set, since Kotlin runs initializers in declaration order; month is
     * 0-based, so January is 0.
     */
    init {
        year = calendar.get(Calendar.YEAR)
        month = calendar.get(Calendar.MONTH)
    }

    fun buildCalendar(examInfoList: ArrayList<ExamDateBean>) {
        // month is 0-based, so month 0 gives a heading ending in 1月.
        title.onNext(StringBuilder().append(year).append("年").append(month + 1).append("月").toString())
        val items = ArrayList<ChooseExamDateBean>()
        // Seven fixed weekday header cells, Sunday first, which matches Calendar.DAY_OF_WEEK
        // order.
        for (s in arrayOf("日", "一", "二", "三", "四", "五", "六")) {
            items.add(
                ChooseExamDateBean().apply {
                    isExamDay = false
                    isFixText = true
                    text = s
                    isDayInMonth = false
                }
            )
        }
        // clear() drops the time fields kept from earlier use, so the calendar points at the exact
        // first day of the month.
        calendar.clear()
        calendar.set(year, month, 1)
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday.
        val firstDayOfWeek = calendar.get(Calendar.DAY_OF_WEEK)
        // 本月天数
        val actualMaximum = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        // 本月天数（考试日期）
        for (index in 0..<actualMaximum) {
            val date = index + 1
            items.add(
                ChooseExamDateBean().apply {
                    isExamDay = false
                    isFixText = false
                    text = date.toString()
                    isDayInMonth = true
                    formatStringYMD = String.format("%d年%02d月%02d日", year, month + 1, date)
                    format2String = String.format("%d-%02d-%02d", year, month + 1, date)
                    // A day is an exam day when any bean's examTime contains this date's formatted
                    // text; a null examTime never matches.
                    for (bean in examInfoList) {
                        if (bean.examTime?.contains(formatStringYMD) == true) {
                            isExamDay = true
                        }
                    }
                    // For computer exams every day of the month is marked as an exam day.
                    if (this@ExamCalendarViewModel.examType.getValue() == ExamType.computer) {
                        isExamDay = true
                    }
                }
            )
        }
        calendar.clear()
        // 上个月占本月个数
        val firstDay = firstDayOfWeek - 1
        // 上个月天数
        calendar.set(
            if (month - 1 >= 0) year
            else year - 1,
            if (month - 1 >= 0) month - 1
            else 11,
            1
        )
        val daysPreviousMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        // 上个月天数
        for (index in 0..<firstDay) {
            // Each cell is inserted at index 7, just after the headers, so later cells land in
            // front of earlier ones. With firstDay 3 and a 30-day previous month, the cells 30, 29
            // and 28 end up in the order 28, 29, 30.
            items.add(
                7,
                ChooseExamDateBean().apply {
                    isExamDay = false
                    isFixText = false
                    text = (daysPreviousMonth - index).toString()
                    isDayInMonth = false
                }
            )
        }
        // 补齐一周
        val fillingBit = if (items.size <= 42) {
            42 - items.size
        } else {
            7 * 7 - items.size
        }
        // 补齐一周天数
        for (index in 0..<fillingBit) {
            // Padding cells count the next month's days from 1.
            items.add(
                ChooseExamDateBean().apply {
                    isExamDay = false
                    isFixText = false
                    text = (index + 1).toString()
                    isDayInMonth = false
                }
            )
        }
        calendar.clear()
        days.onNext(items)
    }

    fun loadExamTimes() {
        // 精考获取该月考试时间
        if (examType.getValue() == ExamType.pager) {
            // The request sends the first day of the month, for example month 0 gives "-01-01"
            // after the year. This method doesn't build the grid on this path; the response goes
            // to ActionDispatcher.
            RetrofitClient.api
                .getExamDatesThisMonth(
                    time = String.format("%d-%02d-%02d", year, month + 1, 1),
                    examType = examType.getValue().value
                )
                .transform()
                .doOnSubscribe(CommentFinallyAction(this, 4))
                .doFinally(
                    CallbackDispatcher(
                        this,
                        16
                    )
                )
                .subscribe(
                    ActionDispatcher(
                        this,
                        4
                    ),
                    ExceptionConsumer()
                )
                .let { compositeDisposable.add(it) }
        } else {
            // An empty list means only the computer-type rule can mark exam days.
            buildCalendar(ArrayList())
        }
    }

    fun previousMonth() {
        // At -6, further backward steps are ignored without reloading.
        if (this.weekOffset <= -6) return
        this.weekOffset--
        this.month--
        if (this.month < 0) {
            // Moving back from January wraps to December of the previous year.
            this.month = 11
            this.year--
        }
        loadExamTimes()
    }

    fun nextMonth() {
        // At 6, further forward steps are ignored without reloading.
        if (this.weekOffset >= 6) return
        this.weekOffset++
        this.month++
        if (this.month > 11) {
            // Moving forward from December wraps to January of the next year.
            this.month = 0
            this.year++
        }
        loadExamTimes()
    }
}
