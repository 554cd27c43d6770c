/*
 * Each call returns a new SpanTextBuilder; create and with just call newBuilder.
 */
package spans

import utils.SpanTextBuilder

/** Starts a new styled-text builder. */
object SpanFactory {
    @JvmStatic
    fun newBuilder(): SpanTextBuilder = SpanTextBuilder()

    @JvmStatic
    fun create(): SpanTextBuilder = newBuilder()

    @JvmStatic
    fun with(): SpanTextBuilder = newBuilder()
}
