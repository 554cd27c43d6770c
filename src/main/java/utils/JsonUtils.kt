package utils

import com.google.gson.Gson

/**
 * JSON text of a value, e.g. an event's parameter map before it is parsed into a JSONObject for
 * AppLog.onEventV3 (as CallbackRunnable does with Gson for the push click event).
 */
object JsonUtils {
    @JvmStatic
    fun toJson(value: Any?): String = Gson().toJson(value)
}
