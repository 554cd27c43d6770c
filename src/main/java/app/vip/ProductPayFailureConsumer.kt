/*
 * Turns any error into a failed pay report on the purchase view model, passing its message or
 * empty text.
 */
package app.vip

import app.net.ExceptionConsumer

class ProductPayFailureConsumer(
  private val viewModel: PurchaseViewModel
) : ExceptionConsumer() {
  override fun onError(throwable: Throwable) {
    viewModel.reportPayResult(false,
        throwable?.message ?: ""
    )
  }
}
