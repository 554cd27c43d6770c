/*
 * Binds a continuation to a stored coroutine context and caches its intercepted form:
 * intercepted() asks the context's interceptor once, then releaseIntercepted() hands that result
 * back to the interceptor and replaces the cache with CompletedContinuation.
 */
package coroutine

import coroutines.Continuation
import app.coroutine.context.ContinuationInterceptor
import app.coroutine.context.CoroutineContext

/**
 * 带有实际的上下文环境的续体Continuation的实现
 */
internal abstract class ContextualContinuation(
    completion: Continuation<Any?>?,
    private val _context: CoroutineContext?
) : BaseContinuationImpl(completion) {
    constructor(completion: Continuation<Any?>?) : this(completion, completion?.context)

    override val context: CoroutineContext get() = _context!!

    @Transient
    private var intercepted: Continuation<Any?>? = null

    fun intercepted(): Continuation<Any?> =
        intercepted
            ?: (context[ContinuationInterceptor]?.interceptContinuation(this) ?: this)
                .also { intercepted = it }

    override fun releaseIntercepted() {
        val intercepted = intercepted
        // Skips release when nothing was intercepted or the interceptor returned this continuation
        // unchanged.
        if (intercepted != null && intercepted !== this) {
            context[ContinuationInterceptor]!!.releaseInterceptedContinuation(intercepted)
        }
        this.intercepted = CompletedContinuation
    }
}
