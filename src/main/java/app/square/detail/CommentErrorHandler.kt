/*
 * Handles request failures for CommentListViewModel. An ApiException with code 40003 or 40008
 * shows a bottom dialog saying the content was taken down, any other API code is dropped, and
 * every other throwable goes to the inherited handleError.
 */
package app.square.detail

import dialog.BottomDialogFragment
import app.net.ApiException
import app.net.ExceptionConsumer
import account.AppNotificationManager

class CommentErrorHandler(val viewModel: CommentListViewModel) :
    ExceptionConsumer(false) {

    override fun onError(throwable: Throwable) {
        if (throwable is ApiException) {
            val apiException = throwable
            val code = apiException.code
            if (code == null || code != 40003) {
                val code2 = apiException.code
                if (code2 == null || code2 != 40008) {
                    return
                }
            }

            BottomDialogFragment.show("提示", "该内容已下架", "我知道了", false) {
                // The dialog's callback emits the view model's loadingEvents first and then the
                // app-wide closeSubject.
                viewModel.loadingEvents.onNext(Unit)
                AppNotificationManager.closeSubject.onNext(Unit)
                Unit
            }
        } else {
            handleError(throwable, true)
        }
    }
}
