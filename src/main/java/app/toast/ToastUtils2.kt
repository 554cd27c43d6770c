/*
 * Shows short toasts from any thread by posting to a main-looper Handler; Holder keeps one shared
 * instance.
 */
package app.toast

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast

class ToastUtils2 {
    companion object {
        val mainHandler = Handler(Looper.getMainLooper())
    }

    fun showToast(context: Context, message: String?) {
        // The toast is built on the main thread, using the application context instead of the
        // passed one.
        mainHandler.post {
            Toast.makeText(context.applicationContext, message, Toast.LENGTH_SHORT).show()
        }
    }

    /** Holds the shared instance */
    object Holder {
        val instance = ToastUtils2()
    }
}
