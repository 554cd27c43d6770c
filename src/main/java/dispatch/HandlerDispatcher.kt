/*
 * Runs coroutines on an Android Handler by posting each block to it. A dispatcher and its
 * immediate twin share one handler. Equality and hashing go by handler identity, so the two
 * compare equal.
 */
package dispatch

import android.os.Handler
import android.os.Looper
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.InternalCoroutinesApi

class HandlerDispatcher(val handler: Handler, val name: String?, val isImmediate: Boolean)
    : MainDispatcherBase()
{

    @Volatile
    private var _immediate: HandlerDispatcher? = if (isImmediate)
        this
    else null
    /**
     * For a non-immediate dispatcher, this builds a twin with isImmediate true, whose own
     * _immediate points back to itself.
     */
    val immediateDispatcher: HandlerDispatcher = _immediate ?: (HandlerDispatcher(handler, name, true)
        .also { _immediate = it })

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        handler.post(block)
    }
    override fun isDispatchNeeded(context: CoroutineContext): Boolean {
        // The immediate form returns false when already on the handler's looper thread, so the
        // block runs in place without posting.
        if (!isImmediate) return true
        return Looper.myLooper() != handler.looper
    }
    override val immediate get() = immediateDispatcher
    override fun equals(other: Any?) = other is HandlerDispatcher && other.handler === handler
    override fun hashCode() = System.identityHashCode(handler)

    @OptIn(InternalCoroutinesApi::class)
    override fun toString() = toStringInternalImpl() ?: (name ?: handler.toString()).let {
        if (isImmediate) "$it.immediate" else it
    }
}
