/*
 * Turns server time strings and second counts into display text. formatRelative and formatDay
 * parse with a given format and choose relative or date wording. formatHms and formatMinSec render
 * seconds as clock text, and formatDate reparses a string into another pattern. The other members
 * are alternate names that forward to these, with ISO_FORMAT as the default source.
 */
package util.time

import com.blankj.utilcode.util.TimeUtils
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateFormatter {

    // 通用格式
    val ISO_FORMAT = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.CHINA)
    val DATE_TIME_FORMAT = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)

    // 格式化日期-相对描述
    fun formatRelative(time: String?, format: SimpleDateFormat): String {
        // Any exception while parsing or formatting, such as an unparseable time, returns an empty
        // string.
        try {
            if (time.isNullOrEmpty()) return ""
            // 时间戳
            val stamp = TimeUtils.string2Millis(time, format)
            // 当前时间戳
            val current = System.currentTimeMillis()
            // 时间差
            val diff = current - stamp
            val date = Date()
            val calendar = TimeUtils.string2Date(time, format)
            val isToday = TimeUtils.isToday(calendar)
            // Date.year counts from 1900 on both sides, so this is a plain same-year test.
            val isYear = calendar.year == date.year
            // Within the hour, today's minutes are rounded up by one, e.g. 90 s gives 1 + 1 =
            // 2分钟前; later today shows HH:mm. Other days show MM-dd HH:mm in the current year and
            // yyyy-MM-dd otherwise.
            return if (isToday) {
                // 今天
                if (diff < 60 * 60 * 1000) {
                    // 1小时内
                    "${diff / 1000 / 60 + 1}分钟前"
                } else {
                    // 1小时外
                    TimeUtils.millis2String(stamp, SimpleDateFormat("HH:mm", Locale.CHINA))
                }
            } else {
                if (isYear) {
                    // 当年
                    TimeUtils.millis2String(stamp, SimpleDateFormat("MM-dd HH:mm", Locale.CHINA))
                } else {
                    // 非当年
                    TimeUtils.millis2String(stamp, SimpleDateFormat("yyyy-MM-dd", Locale.CHINA))
                }
            }
        } catch (ex: Exception) {
            return ""
        }
    }

    // 格式化日期-今天/昨天/日期
    fun formatDay(time: String?, format: SimpleDateFormat): String {
        try {
            if (time.isNullOrEmpty()) return ""
            // 时间戳
            val stamp = TimeUtils.string2Millis(time, format)
            // 当前时间戳
            val current = System.currentTimeMillis()
            val date = Date()
            val calendar = TimeUtils.string2Date(time, format)
            val isToday = TimeUtils.isToday(calendar)
            // Yesterday means any non-today time less than 24 h before now, not the previous
            // calendar day; e.g. 30 h ago falls through to a date.
            val isYesterday = if (isToday) false else (current - stamp < 60 * 60 * 24 * 1000)
            val isYear = calendar.year == date.year
            return if (isToday) {
                "今天"
            } else {
                if (isYesterday) {
                    // 昨天
                    "昨天"
                } else {
                    if (isYear) {
                        // 前天（含）到当年
                        TimeUtils.millis2String(stamp, SimpleDateFormat("MM-dd", Locale.CHINA))
                    } else {
                        // 非当年
                        TimeUtils.millis2String(stamp, SimpleDateFormat("yyyy-MM-dd", Locale.CHINA))
                    }
                }
            }
        } catch (ex: Exception) {
            return ""
        }
    }

    // 格式化时分秒
    fun formatHms(timestamp: Int?): String {
        if (timestamp == null) return ""
        // Seconds become hours, minutes and seconds, e.g. 3725 gives 01:02:05; hours are not
        // capped, so 360000 gives 100:00:00.
        val s = timestamp % 60
        val m = timestamp / 60
        val h = m / 60
        val mm = m % 60
        return "%02d:%02d:%02d".format(h, mm, s)
    }

    // 格式化分秒
    fun formatMinSec(timestamp: Int?): String {
        // Minutes are not folded into hours, so 3725 gives 62:05.
        if (timestamp == null) return ""
        val s = timestamp % 60
        val m = timestamp / 60
        return "%02d:%02d".format(m, s)
    }

    // 格式化分秒 (seconds), as formatMinSec
    fun formatTime(timestamp: Int?): String = formatMinSec(timestamp)

    /**
     * Another name for formatMinSec.
     */
    fun formatSeconds(timestamp: Int?): String = formatMinSec(timestamp)

    // 时间字符串转yyyy-MM-dd HH:mm
    fun formatDate(
        time: String?,
        sourceFormat: DateFormat = ISO_FORMAT,
        targetStringPattern: String = "yyyy-MM-dd HH:mm",
    ): String {
        // Null returns early; an empty or unparseable string returns "" once TimeUtils.string2Date yields no date.
        if (time == null) return ""
        val date = TimeUtils.string2Date(time, sourceFormat) ?: return ""
        return TimeUtils.date2String(date, targetStringPattern)
    }

    // Names callers use for the members above.
    /** Day dates, yyyy-MM-dd. */
    @JvmField
    val datePattern = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)

    /** The server's time format (ISO). */
    val defaultPattern: SimpleDateFormat get() = ISO_FORMAT

    /**
     * Both getters and serverFormat return the same ISO_FORMAT instance, so configuring one
     * changes all three.
     */
    val format: SimpleDateFormat get() = ISO_FORMAT

    @JvmField
    val serverFormat: SimpleDateFormat = ISO_FORMAT

    /**
     * Passes every argument to formatDate explicitly.
     */
    fun reformat(time: String?, sourceFormat: DateFormat, targetStringPattern: String): String =
        formatDate(time, sourceFormat, targetStringPattern)

    /**
     * Same defaults as formatDate: ISO source and yyyy-MM-dd HH:mm target.
     */
    fun format(
        time: String?,
        sourceFormat: DateFormat = ISO_FORMAT,
        targetStringPattern: String = "yyyy-MM-dd HH:mm",
    ): String = formatDate(time, sourceFormat, targetStringPattern)

    /**
     * Always parses as ISO_FORMAT; format is the target pattern, not the source.
     */
    fun timeStringFormIco(time: String?, format: String): String = formatDate(time, ISO_FORMAT, format)

    /**
     * Turns ISO input into yyyy-MM-dd HH:mm, or empty on null or unparseable input.
     */
    fun toDisplayDate(time: String?): String = formatDate(time)

    /**
     * [formatDate] in the form Java callers write it, with Kotlin's default mask: bit 1 of [mask] (or a
     * null [sourceFormat]) takes the default source format, ISO_FORMAT.
     */
    @JvmStatic
    fun formatDate(formatter: DateFormatter, time: String?, sourceFormat: DateFormat?, targetStringPattern: String, mask: Int): String =
        formatter.formatDate(time, if (mask and 2 != 0 || sourceFormat == null) ISO_FORMAT else sourceFormat, targetStringPattern)

    /**
     * Exposed to Java under this JVM name and forwards to the mask-taking formatDate, so the same
     * default rules apply; e.g. mask 2 with any sourceFormat parses as ISO.
     */
    @JvmStatic
    @JvmName("formatDate\$default")
    fun formatDateDefault(formatter: DateFormatter, time: String?, sourceFormat: DateFormat?, targetStringPattern: String, mask: Int): String =
        formatDate(formatter, time, sourceFormat, targetStringPattern, mask)

    /**
     * Same routing under the format name, since format also ends in formatDate.
     */
    @JvmStatic
    @JvmName("format\$default")
    fun formatDefault(formatter: DateFormatter, time: String?, sourceFormat: DateFormat?, targetStringPattern: String, mask: Int): String =
        formatDate(formatter, time, sourceFormat, targetStringPattern, mask)

}
