/*
 * Resets the WishFulfilViewModel on an ApiException with code 50004 or 50005; other errors do
 * nothing here.
 */
package app.wish

import app.net.ApiException
import app.net.ExceptionConsumer

class ReloadOnErrorConsumer(val viewModel: WishFulfilViewModel): ExceptionConsumer() {
    override fun onError(e: Throwable) {
        if(e is ApiException && (e.code == 50004 || e.code == 50005)) {
            viewModel.reset()
        }
    }
}
