/*
 * Loads the service channel of the message center, first page and further pages, into messages.
 * loadMessages asks for page 1 and hands the result to DispatchConsumer case 27. loadMoreMessages
 * asks for curPage + 1 and hands it to ActionConsumer case 11. Both run CallbackDispatcher case 7
 * when they end and put their subscription in compositeDisposable, which cancels them when it is
 * disposed.
 */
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

    @JvmField
    val messages = BehaviorSubject.createDefault<ArrayList<MessageCenterBean>>(arrayListOf())

    @JvmField
    val messageType = MessageCenterChannel.service.value
    @JvmField
    var curPage = 1

    // Java callers read messages both as a field and through its getter.
    fun getMessages() = messages

    fun loadMessages() {
        val d = RetrofitClient.api.getMessageCenterPage(mapOf("messageType" to messageType, "curPage" to 1))
            .compose(RxSchedulers.schedulersUnPackTransform())
            .doFinally(CallbackDispatcher(this, 7))
            .subscribe(
                DispatchConsumer(this, 27),
                ExceptionConsumer()
            )

        compositeDisposable.add(d)
    }

    /**
     * Asks for the page after curPage; the result is merged into messages (app.consumers2.ActionConsumer case 11).
     */
    fun loadMoreMessages() {
        // curPage is read here, not changed, so at curPage 1 this asks for page 2.
        val d = RetrofitClient.api.getMessageCenterPage(mapOf("messageType" to messageType, "curPage" to curPage + 1))
            .compose(RxSchedulers.schedulersUnPackTransform())
            .doFinally(CallbackDispatcher(this, 7))
            .subscribe(app.consumers2.ActionConsumer(this, 11), ExceptionConsumer())
        compositeDisposable.add(d)
    }

}
