/*
 * Runs message handling on the main looper.
 */
package app.handler2

import android.os.Handler
import android.os.Looper
import android.os.Message
import java.lang.ref.WeakReference

class CallbackHandler(callback: Handler.Callback) : Handler(Looper.getMainLooper()) {
    /**
     * Holding the callback weakly lets it be collected. After that, or once this reference is
     * nulled, messages are dropped.
     */
    var callbackRef: WeakReference<Handler.Callback>? = WeakReference(callback)
    override fun handleMessage(msg: Message) {
        callbackRef?.get()?.handleMessage(msg)
    }
}
