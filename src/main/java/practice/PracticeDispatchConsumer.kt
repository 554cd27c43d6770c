package practice

import app.practice.write.DispatchConsumer

/** The practice consumers under the names MainActivity uses. */
object PracticeDispatchConsumer {
    /** Sets the shared counter (state.CounterState) back to 0 whatever the payload. */
    @JvmField
    val resetFlagConsumer: DispatchConsumer = DispatchConsumer.RESET_COUNTER
}
