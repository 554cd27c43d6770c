/*
 * Backs BitRandom with the calling thread's ThreadLocalRandom, fetched on each call; nextInt2
 * includes from and excludes until.
 */
package random

import java.util.Random
import java.util.concurrent.ThreadLocalRandom
import util.random.BitRandom

internal class ThreadLocalRandomSource : BitRandom() {
    override fun getRandom(): Random
        = ThreadLocalRandom.current()

    override fun nextInt2(from: Int, until: Int): Int {
        return ThreadLocalRandom.current().nextInt(from, until)
    }
}
