/*
 * Logs any error as a failed payment, with its message, or empty, as reason.
 */
package app.vip

import app.net.ExceptionConsumer

/**
 * 出错时记录支付失败
 */
class RetryFailureHandler(private val viewModel: VipViewModel) : ExceptionConsumer() {
    override fun onError(p0: Throwable) {
        viewModel.trackPayResult(success = false, failReason = p0?.message ?: "")
    }
}
