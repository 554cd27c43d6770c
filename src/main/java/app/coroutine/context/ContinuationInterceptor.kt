/*
 * An element stored under its companion Key that can wrap a continuation and later release that
 * wrapper; KeyedElement.plus keeps it last in a combined context.
 */
package app.coroutine.context

import app.coroutine.context.CoroutineContext.Element

interface ContinuationInterceptor : Element {
    companion object Key : CoroutineContext.Key<ContinuationInterceptor>

    fun <T> interceptContinuation(continuation: Continuation<T>): Continuation<T>
    fun releaseInterceptedContinuation(continuation: Continuation<*>)

}
