package util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Date formatting helpers. */
object DateFormatHelper {

    /** [date] written with the SimpleDateFormat [pattern] in the default locale and time zone. */
    @JvmStatic
    fun formatDate(date: Date, pattern: String): String = SimpleDateFormat(pattern, Locale.getDefault()).format(date)
}
