/*
 * Posts the given params through the updateUserPersonalInfo call, sending the result to
 * CallbackConsumer with code 22 and errors to ExceptionConsumer.
 */
package app.location

import app.callback5.CallbackConsumer
import app.net.ExceptionConsumer
import app.net.RetrofitClient
import ui.base.BaseViewModel
import unnamed.ApiTransforms

class UserPerformanceViewModel : BaseViewModel(){

    // 更新成绩
    fun updateUserPerformance(params: Map<String, Any>) {
        val disposable = ApiTransforms.unpack(
            RetrofitClient.api.updateUserPersonalInfo(params),
            "RetrofitClient.api.updat\u2026edulersUnPackTransform())"
        )
            .subscribe(CallbackConsumer(this, 22), ExceptionConsumer())
        // Kept in compositeDisposable along with this view model's other subscriptions.
        compositeDisposable.add(disposable)
    }
}
