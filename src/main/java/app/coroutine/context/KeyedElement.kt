/*
 * Base for an element whose key is fixed at construction, with a plus operator that merges another
 * context into this one.
 */
package app.coroutine.context

import app.coroutine.context.CoroutineContext.Element

abstract class KeyedElement(override val key: CoroutineContext.Key<*>) : Element {

    infix operator fun plus(context: CoroutineContext): CoroutineContext =
        if (context === EmptyCoroutineContext) this else
            // 获取与 element 和 this 相组合的上下文。
            context.fold<CoroutineContext>(this) { accumulator, element ->
                val removed = accumulator.minusKey(element.key)
                if (removed === EmptyCoroutineContext) element else {
                    // Make sure interceptor is always last in the context
                    val interceptor = removed[ContinuationInterceptor]
                    if (interceptor == null) CombinedContext(removed, element) else {
                        val left = removed.minusKey(ContinuationInterceptor)
                        if (left === EmptyCoroutineContext) CombinedContext(element, interceptor) else
                            CombinedContext(CombinedContext(left, element), interceptor)
                    }
                }
            }
}
