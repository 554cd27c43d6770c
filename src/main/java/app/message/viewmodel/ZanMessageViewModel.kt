/*
 * Loads the zan channel of the message center into messages. loadMessages fetches page 1 for
 * ResultDispatcher case 28, and loadMore fetches curPage + 1 for DispatchConsumer case 28, both
 * from app.dispatch8. Each request runs CallbackDispatcher case 10 when it ends and is held in
 * compositeDisposable.
 */
package app.message.viewmodel

import com.pelneto.yasibro.modules.me.message_center.models.MessageCenterBean
import com.pelneto.yasibro.modules.me.message_center.models.MessageCenterChannel
import app.net.RetrofitClient
import app.net.RxSchedulers
import app.net.ExceptionConsumer
import app.callback2.CallbackDispatcher
import app.dispatch8.ResultDispatcher
import io.reactivex.rxjava3.subjects.BehaviorSubject
import ui.base.BaseViewModel

class ZanMessageViewModel : BaseViewModel() {

    val messages = BehaviorSubject.createDefault<ArrayList<MessageCenterBean>>(arrayListOf())

    @JvmField
    val messageType = MessageCenterChannel.zan.value
    @JvmField
    var curPage = 1

    fun loadMessages() {
        val d = RetrofitClient.api.getMessageCenterPage(mapOf("messageType" to messageType, "curPage" to 1))
            .compose(RxSchedulers.schedulersUnPackTransform())
            .doFinally(CallbackDispatcher(this, 10))
            .subscribe(ResultDispatcher(this, 28), ExceptionConsumer())

        compositeDisposable.add(d)
    }

    /**
     * Asks for the page after curPage; the result is merged into messages (app.dispatch8.DispatchConsumer case 28).
     */
    fun loadMore() {
        // Here the paging method is named loadMore, not loadMoreMessages as in the fans, service
        // and system view models. With curPage 1 it asks for page 2.
        val d = RetrofitClient.api.getMessageCenterPage(mapOf("messageType" to messageType, "curPage" to curPage + 1))
            .compose(RxSchedulers.schedulersUnPackTransform())
            .doFinally(CallbackDispatcher(this, 10))
            .subscribe(app.dispatch8.DispatchConsumer(this, 28), ExceptionConsumer())
        compositeDisposable.add(d)
    }

}
