package utils

import android.os.Handler
import android.os.Looper

/** The app's handler on the main thread. */
object AppHandler {

    @JvmField
    val handler = Handler(Looper.getMainLooper())

    /** The same handler as [handler]. */
    @JvmField
    val mainHandler = handler

    /** Runs [runnable] on the main thread. */
    @JvmStatic
    fun post(runnable: Runnable): Boolean = handler.post(runnable)
}
