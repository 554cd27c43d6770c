/*
 * Uses the bound VIP card by sending its share code; nothing is sent when the card or code is
 * null.
 */
package app.coupon

import app.handler.ActionConsumer
import app.net.ExceptionConsumer
import app.net.RetrofitClient
import unnamed.MessageBuilder

class UseVipCardAction(
	private val viewModel: VipCardViewModel
): () -> Unit {

	override fun invoke() {
		viewModel.vipCard?.shareCode?.let {
			// Held by the view model's disposables.
			viewModel.compositeDisposable.add(
				MessageBuilder.applyUnpackTransform(
					RetrofitClient.api.useVipCard(mapOf("shareCode" to it)),
					"RetrofitClient.api.useVI\u2026edulersUnPackTransform())")
					.subscribe(ActionConsumer.HANDLER_8, ExceptionConsumer())
			)
		}
	}

}
