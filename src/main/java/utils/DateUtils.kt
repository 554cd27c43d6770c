package utils

import com.blankj.utilcode.util.TimeUtils
import java.text.DateFormat
import java.util.Date

/** Date helpers over utilcodex's TimeUtils: parse a time string, format millis, test for today. */
object DateUtils {

    @JvmStatic
    fun isToday(millis: Long): Boolean = TimeUtils.isToday(millis)

    @JvmStatic
    fun isToday(date: Date?): Boolean = date != null && TimeUtils.isToday(date)

    /** Millis of [time] read with [format]; -1 when it does not parse. */
    @JvmStatic
    fun toMillis(time: String?, format: DateFormat): Long = if (time == null) -1 else TimeUtils.string2Millis(time, format)

    @JvmStatic
    fun parseMillis(time: String?, format: DateFormat): Long = toMillis(time, format)

    @JvmStatic
    fun stringToMillis(time: String?, format: DateFormat): Long = toMillis(time, format)

    /** [time] read with [format] as a Date; null when it does not parse. */
    @JvmStatic
    fun getCalendar(time: String?, format: DateFormat): Date? = if (time == null) null else TimeUtils.string2Date(time, format)

    /** [millis] written with [format]. */
    @JvmStatic
    fun millisToString(millis: Long, format: DateFormat): String = TimeUtils.millis2String(millis, format)

    @JvmStatic
    fun formatMillis(millis: Long, format: DateFormat): String = millisToString(millis, format)
}
