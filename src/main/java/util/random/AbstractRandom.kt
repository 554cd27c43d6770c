package util.random

import app.errors.PlatformRandomProvider
import java.io.Serializable

/**
 * Represents a generator of random [Int] numbers.
 */
abstract class AbstractRandom {

    /**
     * Returns an [Int] number from a uniform distribution in the range from 0 inclusive to 2^`bitCount` exclusive.
     */
    public abstract fun nextBits(bitCount: Int): Int

    /**
     * Returns the next pseudorandom [Int] number.
     */
    public abstract fun nextInt3(): Int

    /**
     * Returns a random [Int] in the range from [from] inclusive to [until] exclusive.
     */
    public open fun nextInt2(from: Int, until: Int): Int {
        // An empty or inverted range throws IllegalArgumentException.
        require(until > from) { "Random range is empty: [$from, $until)." }

        val n = until - from

        // n overflows to negative when the range is wider than Int.MAX_VALUE; Int.MIN_VALUE (2^31)
        // is still a power of two, so nextBits(31) covers it.
        if (n > 0 || n == Int.MIN_VALUE) {
            if ((n and -n) == n) { // n is a power of 2
                val bitCount = 31 - n.countLeadingZeroBits()
                return from + nextBits(bitCount)
            }

            while (true) {
                val bits = nextInt3() ushr 1
                val v = bits % n

                // The sum overflows negative only when bits falls in the last partial block of n
                // values; rejecting those keeps the modulo unbiased.
                if (bits - v + (n - 1) >= 0) {
                    return from + v
                }
            }
        } else {
            // For ranges wider than Int.MAX_VALUE, full ints are redrawn; over half of draws land
            // in range.
            while (true) {
                val rnd = nextInt3()
                if (rnd in from..<until) return rnd
            }
        }
    }

    companion object Default : AbstractRandom(), Serializable {
        private val Implementation: AbstractRandom =
            PlatformRandomProvider.createImplementation()

        override fun nextBits(bitCount: Int): Int = Implementation.nextBits(bitCount)

        override fun nextInt3(): Int = Implementation.nextInt3()

        override fun nextInt2(from: Int, until: Int): Int = Implementation.nextInt2(from, until)
    }
}
