/*
 * Logs a failed payment via trackPayment, with the exception message or empty text.
 */
package app.order

import app.net.ExceptionConsumer

class OrderErrorHandler(val vm: CheckoutViewModel) : ExceptionConsumer() {
    override fun onError(e: Throwable) {
        vm.trackPayment(succeeded = false, error = e?.message ?: "")
    }
}
