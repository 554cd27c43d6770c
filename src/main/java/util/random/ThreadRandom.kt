/*
 * Gives each thread its own java.util.Random, created on that thread's first getRandom call.
 */
package util.random

import java.util.Random

internal class ThreadRandom : BitRandom() {

    override fun getRandom(): Random = storage.get()

    private val storage = object : ThreadLocal<Random>() {
        override fun initialValue(): Random = Random()
    }
}
