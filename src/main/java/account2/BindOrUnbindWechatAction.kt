/*
 * Sends a WeChat bind request with null arguments and, on success, inverts the view model's bound
 * flag.
 */
package account2

import app.net.ExceptionConsumer
import app.net.ResponseTransformer
import app.net.RetrofitClient

class BindOrUnbindWechatAction(val viewModel: WechatBindViewModel) : Function0<Unit> {
    public override fun invoke() {
        viewModel.compositeDisposable.add(RetrofitClient.api.bindWeChat(null, null, null, 0)
                .compose(ResponseTransformer.schedulersUnPackTransform())
                .subscribe({
                    // The flag is flipped locally rather than re-read from the server; `!!` holds
                    // because the subject starts with false.
                    viewModel.isBound.onNext(viewModel.isBound.value!!.not())
                }, ExceptionConsumer()))
    }
}
