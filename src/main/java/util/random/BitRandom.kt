/*
 * Builds AbstractRandom's bit and int primitives on a java.util.Random that subclasses supply.
 */
package util.random

import java.util.Random

internal abstract class BitRandom : AbstractRandom() {

    /**
     * Keeps the top bitCount bits, e.g. 3 gives 0..7; for 0 the mask is 0, so the result is 0.
     */
    override fun nextBits(bitCount: Int): Int =
        (getRandom().nextInt() ushr (32 - bitCount)) and (-bitCount shr 31)

    override fun nextInt3(): Int = getRandom().nextInt()

    abstract fun getRandom(): Random
}
