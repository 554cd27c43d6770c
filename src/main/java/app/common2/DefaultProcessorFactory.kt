/*
 * Overrides createDelegate so each call returns a new ThreadLocalRandomSource as the
 * AbstractRandom.
 */
package app.common2

import app.errors.ThrowableSuppressor
import random.ThreadLocalRandomSource
import util.random.AbstractRandom

open class DefaultProcessorFactory: ThrowableSuppressor() {

    override fun createDelegate(): AbstractRandom {
        return ThreadLocalRandomSource()
    }
}
