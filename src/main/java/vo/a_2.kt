/*
 * Forwards addSuppressed to Throwable.addSuppressed, attaching exception to cause.
 */
package vo

class a_2 : app.errors.ThrowableSuppressor() {

    override fun addSuppressed(cause: Throwable, exception: Throwable) {
        cause.addSuppressed(exception)
    }
}
