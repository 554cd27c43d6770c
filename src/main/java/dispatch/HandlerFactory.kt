/*
 * Builds Handlers for a looper, asynchronous when asked. Its init tries to build a main-thread
 * dispatcher from an async handler on the main looper.
 */
package dispatch

import android.os.Build
import android.os.Handler
import android.os.Looper

object HandlerFactory {

    fun createHandler(looper: Looper, async: Boolean) = if (async) {
        // From API 28 the static Handler.createAsync is called by reflection; earlier versions use
        // the hidden constructor that takes an async flag.
        if (Build.VERSION.SDK_INT >= 28) {
            Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java).invoke(null, looper) as Handler
        } else {
            try {
                val constructor = Handler::class.java.getDeclaredConstructor(
                    Looper::class.java, Handler.Callback::class.java,
                    Boolean::class.java
                )
                // Passes a null callback and true for the async flag.
                constructor.newInstance(looper, null, true)
            } catch (ignored: NoSuchMethodException) {
                // Hidden constructor absent. Fall back to non-async constructor.
                Handler(looper)
            }
        }
    } else Handler(looper)

    init {
        // Eagerly builds the main-thread dispatcher; any failure leaves it null
        val main: MainDispatcherBase? = try {
            HandlerDispatcher(createHandler(Looper.getMainLooper(), true), null, false)
        } catch (e: Throwable) {
            null
        }
    }
}
