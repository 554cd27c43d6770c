package app.callback7

import android.util.Log

/**
 * Default uncaught-exception handler installed by AppApplication. It logs the crash and then hands
 * it on to the handler that was installed before it (the platform's or the crash reporter's).
 */
class CrashHandler(val previous: Thread.UncaughtExceptionHandler?) : Thread.UncaughtExceptionHandler {
    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        Log.e("CrashHandler", "uncaught exception in thread " + thread.name, throwable)
        previous?.uncaughtException(thread, throwable)
    }
}
