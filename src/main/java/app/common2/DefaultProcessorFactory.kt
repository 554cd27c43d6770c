package app.common2

import exceptions.SuppressedThrowableHelper
import random.ThreadLocalRandomSource
import util.random.AbstractRandom

open class DefaultProcessorFactory: SuppressedThrowableHelper() {

    /**
     * Each call returns a new ThreadLocalRandomSource instance.
     */
    override fun createDelegate(): AbstractRandom {
        return ThreadLocalRandomSource()
    }
}
