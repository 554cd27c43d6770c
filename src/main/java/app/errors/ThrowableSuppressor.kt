/*
 * Attaches one Throwable to another as suppressed, through an addSuppressed method looked up by
 * reflection. When no matching method exists, the call does nothing. createDelegate separately
 * returns a new ThreadRandom and can be overridden.
 */
package app.errors

import util.random.AbstractRandom
import util.random.ThreadRandom

open class ThrowableSuppressor {

    class ThrowableMethods {
        companion object {
            // Looked up by reflection; null when Throwable has no such method
            val addSuppressedMethod = Throwable::class.java.methods.firstOrNull { method ->
                method.name == "addSuppressed" && method.parameterTypes.size == 1
                        && method.parameterTypes[0] == Throwable::class.java
            }

            init {
                Throwable::class.java.methods.firstOrNull { method ->
                    method.name == "getSuppressed"
                }
            }
        }
    }

    open fun createDelegate(): AbstractRandom {
        return ThreadRandom()
    }

    open fun addSuppressed(thisRef: Throwable, other: Throwable) {
        // When the lookup returned null, invoke is skipped and other is dropped without error.
        ThrowableMethods.addSuppressedMethod?.invoke(thisRef, other)
    }

}
