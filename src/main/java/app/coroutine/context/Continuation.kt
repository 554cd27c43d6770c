/*
 * Receives a coroutine's outcome through resumeWith, with success or failure carried in one
 * Result, and exposes the context it runs in.
 */
package app.coroutine.context

interface Continuation<in T> {
    val context: CoroutineContext

    fun resumeWith(result: Result<T>)
}
