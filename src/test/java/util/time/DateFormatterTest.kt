/*
 * Tests DateFormatter. Relative post times become minutes ago, today or a plain date, and a null
 * or unparseable input gives an empty string. Second counts become durations whose leading field
 * never wraps into a larger unit.
 */
package util.time

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DateFormatterTest {

    /**
     * One parser shared by every case. The input strings are made with this same pattern, so they
     * always parse.
     */
    private val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)

    @Test
    fun postTimesReadAsMinutesAgoTodayOrADate() {
        val now = System.currentTimeMillis()
        assertEquals("", DateFormatter.formatRelative(null, format))
        // Minutes round up, so 90 s ago reads as two minutes.
        assertEquals("2分钟前", DateFormatter.formatRelative(format.format(now - 90_000), format))
        // A time a year back falls outside the relative range and is shown as its date alone,
        // without the time.
        val lastYear = Calendar.getInstance().apply { add(Calendar.YEAR, -1) }
        assertEquals(
            SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(lastYear.time),
            DateFormatter.formatRelative(format.format(lastYear.time), format)
        )
        assertEquals("今天", DateFormatter.formatDay(format.format(now), format))
        // Text that does not parse yields an empty string rather than an exception.
        assertEquals("", DateFormatter.formatDay("not a date", format))
    }

    @Test
    fun durationsKeepHoursAndMinutesUnwrapped() {
        // 3725 s is 1 h, 2 min and 5 s.
        assertEquals("01:02:05", DateFormatter.formatHms(3725))
        // 90000 s is 25 h. The hours do not wrap into days.
        assertEquals("25:00:00", DateFormatter.formatHms(90000))
        // Without an hours field, 3725 s is shown as 62 minutes and 5 seconds.
        assertEquals("62:05", DateFormatter.formatMinSec(3725))
        assertEquals("", DateFormatter.formatMinSec(null))
    }
}
