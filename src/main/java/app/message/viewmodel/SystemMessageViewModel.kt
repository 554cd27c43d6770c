/*
 * Loads the system channel of the message center into messages: page 1 through loadMessages and
 * later pages through loadMoreMessages. The first page goes to UiUpdateConsumer case 21 and later
 * pages go to ResultDispatcher case 5. Both requests share CallbackDispatcher case 15 for when
 * they end, and their subscriptions sit in compositeDisposable.
 */
package app.message.viewmodel

import com.pelneto.yasibro.modules.me.message_center.models.MessageCenterBean
import com.pelneto.yasibro.modules.me.message_center.models.MessageCenterChannel
import app.net.RetrofitClient
import app.net.RxSchedulers
import app.net.ExceptionConsumer
import app.callback4.CallbackDispatcher
import app.lesson.UiUpdateConsumer
import io.reactivex.rxjava3.subjects.BehaviorSubject
import ui.base.BaseViewModel

class SystemMessageViewModel : BaseViewModel() {

    @JvmField
    val messages = BehaviorSubject.createDefault<ArrayList<MessageCenterBean>>(arrayListOf())

    @JvmField
    val messageType = MessageCenterChannel.system.value
    @JvmField
    var curPage = 1

    // Java callers read messages both as a field and through its getter.
    fun getMessages() = messages


    fun loadMessages() {
        // Ignores curPage and always asks for page 1.
        val d = RetrofitClient.api.getMessageCenterPage(mapOf("messageType" to messageType, "curPage" to 1))
            .compose(RxSchedulers.schedulersUnPackTransform())
            .doFinally(CallbackDispatcher(this, 15))
            .subscribe(UiUpdateConsumer(this, 21), ExceptionConsumer())

        compositeDisposable.add(d)
    }

    /**
     * Asks for the page after curPage; the result is merged into messages (app.ui.dispatch2.ResultDispatcher case 5).
     */
    fun loadMoreMessages() {
        // Sends curPage + 1 without changing curPage, so at curPage 3 it asks for page 4.
        val d = RetrofitClient.api.getMessageCenterPage(mapOf("messageType" to messageType, "curPage" to curPage + 1))
            .compose(RxSchedulers.schedulersUnPackTransform())
            .doFinally(CallbackDispatcher(this, 15))
            .subscribe(app.ui.dispatch2.ResultDispatcher(this, 5), ExceptionConsumer())
        compositeDisposable.add(d)
    }

}
