package app.wheelpicker

import android.util.Log

/** Logs this text at info level under [tag]. */
fun String.logInfo(tag: String) {
    Log.i(tag, this)
}
