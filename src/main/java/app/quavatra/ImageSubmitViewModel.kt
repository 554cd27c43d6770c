/*
 * Keeps a question's picked image paths and text. submit shows a toast, routes through the login
 * requirement to that question's ask record page, then signals loadingEvents.
 */
package app.quavatra

import com.blankj.utilcode.util.ToastUtils
import account.UserSession
import app.navigation.ObreTixAskRecordRoute
import ui.base.BaseViewModel

class ImageSubmitViewModel : BaseViewModel() {
    var questionId: Long = 0L

    val images =
        io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(arrayListOf<String>())

    var content = ""

    fun submit() {
        ToastUtils.showShort("提交成功")
        UserSession.requireLogin(ObreTixAskRecordRoute(questionId))
        loadingEvents.onNext(Unit)
    }
}
