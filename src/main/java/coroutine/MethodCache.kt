/*
 * Holds a nullable cache of three reflected methods; EMPTY is a set with every method absent.
 */
package coroutine

import java.lang.reflect.Method

internal object MethodCache {
    // Cached method set, initially unset
    private var cache: MethodSet? = null

    private class MethodSet(
        val invokeMethod: Method?,
        val createMethod: Method?,
        val releaseMethod: Method?,
    )

    private val EMPTY = MethodSet(null, null, null)
}
