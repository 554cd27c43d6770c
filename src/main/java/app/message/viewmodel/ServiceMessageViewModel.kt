package app.message.viewmodel

import com.pelneto.yasibro.modules.me.message_center.models.MessageCenterBean
import com.pelneto.yasibro.modules.me.message_center.models.MessageCenterChannel
import app.net.RetrofitClient
import app.net.RxSchedulers
import app.net.ExceptionConsumer
import app.dispatch4.CallbackDispatcher
import app.dispatch8.DispatchConsumer
import io.reactivex.rxjava3.subjects.BehaviorSubject
import ui.base.BaseViewModel

class ServiceMessageViewModel : BaseViewModel() {

    val messages = BehaviorSubject.createDefault<ArrayList<MessageCenterBean>>(arrayListOf())

    val messageType = MessageCenterChannel.service.value
    private var curPage = 1

    fun loadMessages() {
        // Always asks for page 1 of the service channel. The finally callback runs on success,
        // error or disposal, including when the request is cancelled.
        val d = RetrofitClient.api.getMessageCenterPage(mapOf("messageType" to messageType, "curPage" to 1))
            .compose(RxSchedulers.schedulersUnPackTransform())
            .doFinally(CallbackDispatcher(this, 7))
            .subscribe(
                DispatchConsumer(this, 27),
                ExceptionConsumer()
            )

        // Kept in compositeDisposable so disposing it cancels the request.
        compositeDisposable.add(d)
    }

}
