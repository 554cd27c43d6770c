/*
 * Writes info-level logs under a tag, joining a message and a value into one string; each other
 * method passes its arguments unchanged to log.
 */
package logging

import android.util.Log

/** Info logs of a message followed by a value, under a tag. */
object LogHelper {

    @JvmStatic
    fun log(message: String?, value: Any?, tag: String) {
        // A null message or value is written as "null", e.g. ("count=", 3) gives "count=3" and
        // (null, 3) gives "null3".
        Log.i(tag, StringBuilder().append(message).append(value).toString())
    }

    @JvmStatic
    fun logConcat(message: String?, value: Any?, tag: String) = log(message, value, tag)

    @JvmStatic
    fun logValue(message: String?, value: Any?, tag: String) = log(message, value, tag)

    @JvmStatic
    fun logWithPrefix(message: String?, value: Any?, tag: String) = log(message, value, tag)

    @JvmStatic
    fun write(message: String?, value: Any?, tag: String) = log(message, value, tag)
}
