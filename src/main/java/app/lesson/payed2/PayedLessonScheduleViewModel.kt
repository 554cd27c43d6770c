/*
 * Drives a paid-lesson schedule screen. initWeeks builds a strip of thirteen Sunday-to-Saturday
 * weeks around today and publishes it through weekList, then asks the server for the current
 * week's per-day lesson counts and for a first page of recommended products. loadWeek fills in one
 * week's day counts, and selectDay moves the chosen-day flag and fetches that day's lessons into
 * lessonInfoList. The week and day beans are changed in place and the same list is re-emitted so
 * observers redraw. initWeeks has to run first, because loadWeek indexes weekList, which starts
 * empty.
 */
package app.lesson.payed2

import ui.base.BaseViewModel
import com.pelneto.yasibro.modules.lesson.payed.models.PayedLessonInfoBean
import com.pelneto.yasibro.modules.lesson.payed.models.PayedLessonWeekBean
import com.pelneto.yasibro.modules.lesson.payed.models.PayedLessonWeekItemBean
import com.pelneto.yasibro.modules.product.lesson.models.LessonProductBean
import com.pelneto.yasibro.modules.product.lesson.models.LessonProductType
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.disposables.Disposable
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.TimeUtils
import app.net.ExceptionConsumer
import app.net.RetrofitClient
import unnamed.MessageBuilder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class PayedLessonScheduleViewModel : BaseViewModel() {

    /**
     * Only the previously selected item is unflagged, so at most one day carries isChoose as long
     * as every selection goes through here; a null isToday counts as not today.
     */
    fun selectDay(item: PayedLessonWeekItemBean) {
        selectedItem?.isChoose = false
        item.isChoose = true
        selectedItem = item
        isTodaySelected.onNext(item.isToday ?: false)
        // Re-emits the same list instance so the week strip redraws the changed flags.
        weekList.onNext(weekList.value)
        val date = item.date ?: ""
        // Cancels a still-pending request for an earlier day, so its late reply cannot overwrite
        // this day's lessons.
        dayDisposable?.dispose()
        val disposable = MessageBuilder.unpack(
            RetrofitClient.api.getDayLessons(date),
            "RetrofitClient.api.getPa…edulersUnPackTransform())"
        ).subscribe({
            // A missing data field publishes an empty list, which clears the previous day's
            // lessons.
            lessonInfoList.onNext(it.data ?: arrayListOf())
        }, ExceptionConsumer())
        dayDisposable = disposable
        // The subscription is also kept in compositeDisposable so it ends with the view model.
        compositeDisposable.add(disposable)
    }

    fun loadWeek(index: Int) {
        // Throws IndexOutOfBoundsException for an index outside weekList, including any call made
        // before initWeeks has filled it.
        val week = weekList.value[index]
        val firstDay = week.firstDay ?: ""
        val lastDay = week.lastDay ?: ""
        val disposable = MessageBuilder.unpack(
            RetrofitClient.api.getLessonCountByDate(firstDay, lastDay),
            "RetrofitClient.api.getPa…edulersUnPackTransform())"
        ).subscribe({
            // The week's locally built days take their lesson counts, by date, from the server result.
            week.days?.forEach { day -> it.data?.firstOrNull { c -> c.date == day.date }?.let { day.count = it.quantity } }
            // Days with no matching entry keep whatever count they had; re-emitting the same list
            // makes the strip show the new counts.
            weekList.onNext(weekList.value)
        }, ExceptionConsumer())
        compositeDisposable.add(disposable)
    }

    // Builds the current week plus six weeks before and six weeks after it.
    fun initWeeks() {
        val result = arrayListOf<PayedLessonWeekBean>()
        val currentWeek = PayedLessonWeekBean()
        val weekDaysMayNamedTomorrow = arrayListOf<PayedLessonWeekItemBean>()
        // Calendar DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7, so stepping back that many
        // days lands on the previous Saturday. On a Wednesday (4) it goes back four days, and the
        // loop below then steps forward to Sunday at i = 0 through Saturday at i = 6.
        var calendar = Calendar.getInstance()
        calendar[Calendar.DAY_OF_WEEK].run {
            for (i in 0 until this) {
                calendar.add(Calendar.DAY_OF_MONTH, -1)
            }
        }
        for (i in 0 until 7) {
            calendar.add(Calendar.DAY_OF_MONTH, 1)
            calendar.time.run time@{
                SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(this).run {
                    if (i == 0) {
                        currentWeek.firstDay = this
                    }
                    // The month label comes from the Monday, so a week whose Sunday ends one month
                    // and whose Monday starts the next gets the later month.
                    if (i == 1) {
                        SimpleDateFormat("yyyy年MM月", Locale.CHINA).apply {
                            currentWeek.yearAndMonth = format(this@time)
                        }
                    }
                    if (i == 6) {
                        currentWeek.lastDay = this
                    }
                    weekDaysMayNamedTomorrow.add(
                        PayedLessonWeekItemBean().apply {
                            date = this@run
                            day = calendar[Calendar.DAY_OF_MONTH].toString()
                            // Today's cell gets the today label in place of the weekday name and
                            // starts out chosen; selectedItem and todayItem both point at it.
                            if (TimeUtils.isToday(this@time)) {
                                week = "今天"
                                this.isToday = true
                                isChoose = true
                                selectedItem = this
                                todayItem = this
                            } else {
                                week = TimeUtils.getChineseWeek(this@time)
                            }
                            // realWeek always holds the weekday name, even for today.
                            realWeek = TimeUtils.getChineseWeek(this@time)
                        }
                    )
                }
            }
        }
        currentWeek.days = weekDaysMayNamedTomorrow
        result.add(currentWeek)
        // Each pass reads the earliest week built so far and parses its Sunday from the yyyy-MM-dd
        // text: characters 0-3 give the year, 5-6 the month (minus one for Calendar's zero-based
        // months) and 8-9 the day. It then walks back seven days to build the week before.
        for (i in 0 until 6) {
            (result.first().firstDay ?: "").run {
                calendar = Calendar.getInstance().apply {
                    set(
                        substring(0..3).toInt(),
                        substring(5..6).toInt() - 1,
                        substring(8..9).toInt()
                    )
                }
                val theWeek = PayedLessonWeekBean()
                val weekDays = arrayListOf<PayedLessonWeekItemBean>()
                for (ii in 0 until 7) {
                    // Walking backwards, ii = 0 is that week's Saturday (lastDay), ii = 5 its
                    // Monday (month label) and ii = 6 its Sunday (firstDay); inserting each day at
                    // index 0 leaves the days in ascending order.
                    calendar.add(Calendar.DAY_OF_MONTH, -1)
                    calendar.time.run time@{
                        SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(this).run {
                            if (ii == 6) {
                                theWeek.firstDay = this
                            }
                            if (ii == 5) {
                                SimpleDateFormat("yyyy年MM月", Locale.CHINA).apply {
                                    theWeek.yearAndMonth = format(this@time)
                                }
                            }
                            if (ii == 0) {
                                theWeek.lastDay = this
                            }
                            weekDays.add(
                                0,
                                PayedLessonWeekItemBean().apply {
                                    date = this@run
                                    day = calendar[Calendar.DAY_OF_MONTH].toString()
                                    week = TimeUtils.getChineseWeek(this@time)
                                    realWeek = TimeUtils.getChineseWeek(this@time)
                                }
                            )
                        }
                    }
                }
                theWeek.days = weekDays
                // Prepending keeps the weeks in date order, with the current week at the end so
                // far.
                result.add(0, theWeek)
            }
        }
        weeksLoaded = true
        // At this point result holds six earlier weeks plus the current one, so the index is 6,
        // the current week; appending later weeks below does not shift it.
        selectedWeekIndex = result.size - 1
        // Each pass reads the latest week's Saturday and steps forward from the next Sunday, with
        // the same firstDay, Monday month label and lastDay layout as the current week, so the
        // strip ends with thirteen weeks.
        for (i in 0 until 6) {
            (result.last().lastDay ?: "").run {
                calendar = Calendar.getInstance().apply {
                    set(
                        substring(0..3).toInt(),
                        substring(5..6).toInt() - 1,
                        substring(8..9).toInt()
                    )
                }
                val theWeek = PayedLessonWeekBean()
                val weekDays = arrayListOf<PayedLessonWeekItemBean>()
                for (ii in 0 until 7) {
                    calendar.add(Calendar.DAY_OF_MONTH, 1)
                    calendar.time.run time@{
                        SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(this).run {
                            if (ii == 0) {
                                theWeek.firstDay = this
                            }
                            if (ii == 1) {
                                SimpleDateFormat("yyyy年MM月", Locale.CHINA).apply {
                                    theWeek.yearAndMonth = format(this@time)
                                }
                            }
                            if (ii == 6) {
                                theWeek.lastDay = this
                            }
                            weekDays.add(
                                PayedLessonWeekItemBean().apply {
                                    date = this@run
                                    day = calendar[Calendar.DAY_OF_MONTH].toString()
                                    week = TimeUtils.getChineseWeek(this@time)
                                    realWeek = TimeUtils.getChineseWeek(this@time)
                                }
                            )
                        }
                    }
                }
                theWeek.days = weekDays
                result.add(theWeek)
            }
        }
        weekList.onNext(result)
        // Only the current week's counts are fetched here; any other week gets its counts only
        // when loadWeek is called for its index.
        loadWeek(selectedWeekIndex)
        val disposable = MessageBuilder.unpack(
            RetrofitClient.api.getLessonProductList(LessonProductType.recommend.value, 1),
            "RetrofitClient.api.getLe…edulersUnPackTransform())"
        ).doFinally {
            // The refresh indicator is finished when this product request ends, on success or
            // error, not when the count request ends.
            smartRefreshLayoutFinish.onNext(Unit)
        }.subscribe({
            // Only page 1 is requested; a missing data or list publishes an empty list.
            productList.onNext(it.data?.list ?: arrayListOf())
        }, ExceptionConsumer())
        compositeDisposable.add(disposable)
    }

    /**
     * Holds the thirteen weeks in date order once initWeeks has run, and is empty before that.
     */
    val weekList = BehaviorSubject.createDefault(arrayListOf<PayedLessonWeekBean>())

    @JvmField val lessonInfoList = BehaviorSubject.createDefault(arrayListOf<PayedLessonInfoBean>())

    val isTodaySelected = BehaviorSubject.createDefault(true)

    val productList = BehaviorSubject.createDefault(arrayListOf<LessonProductBean>())

    /**
     * The day currently flagged isChoose; selectDay clears its flag before flagging the next one.
     */
    var selectedItem: PayedLessonWeekItemBean? = null

    /**
     * Kept apart so selectDay can cancel only the day request, leaving the week-count and product
     * requests running.
     */
    private var dayDisposable: Disposable? = null

    var todayItem: PayedLessonWeekItemBean? = null

    /**
     * Index into weekList of the week being shown; initWeeks sets it to the current week.
     */
    var selectedWeekIndex = 0

    @JvmField var currentPage = 1

    /**
     * Set to true by initWeeks before weekList is published.
     */
    var weeksLoaded = false

    /** The week after / before selectedWeekIndex, for pull-down refresh and pull-up load-more. Not range-checked: loadWeek throws past either end. */
    val nextWeekIndex: Int get() = selectedWeekIndex + 1
    val previousWeekIndex: Int get() = selectedWeekIndex - 1

    /** Set when a paid-lesson count event arrives while the schedule page is not resumed. */
    var listChanged = false

    fun flagListChanged() {
        listChanged = true
    }

    /** The day last picked in a week cell while the schedule page was not resumed. */
    val lessonSelectedDate = MutableLiveData<PayedLessonWeekItemBean>()

    // The subjects above under the names the schedule screen reads them by.
    @JvmField
    val payedLessonList = lessonInfoList
    @JvmField
    val lessonProductList = productList
    @JvmField
    val isToday = isTodaySelected
}
