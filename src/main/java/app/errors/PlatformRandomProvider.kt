package app.errors

import app.common2.DefaultProcessorFactory
import util.random.AbstractRandom

/**
 * Supplies the platform source behind [AbstractRandom.Default]: the thread-local one of
 * [DefaultProcessorFactory].
 */
internal object PlatformRandomProvider {
    fun createImplementation(): AbstractRandom = DefaultProcessorFactory().createDelegate()
}
