/*
 * API error 10006 sets the login model's needLogin to true and returns. Any other error goes to
 * handleError with true.
 */
package oral.login

import app.net.ApiException
import app.net.ExceptionConsumer

class ErrorCodeObserver(val viewModel: LoginViewModel) : ExceptionConsumer(false){
    override fun onError(throwable: Throwable) {
        if (throwable is ApiException){
            if (throwable.code == 10006){
                viewModel.needLogin.onNext(true)
                return
            }
        }
        handleError(throwable, true)
    }
}
