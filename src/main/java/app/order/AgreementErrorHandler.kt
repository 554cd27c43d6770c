/*
 * Records a failed payment through trackPayment, passing the exception message or empty text.
 */
package app.order

import app.net.ExceptionConsumer

class AgreementErrorHandler(val vm: CheckoutViewModel) : ExceptionConsumer() {
    override fun onError(e: Throwable) {
        vm.trackPayment(succeeded = false, error = e?.message ?: "")
    }
}
