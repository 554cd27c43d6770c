/*
 * Loads the fans channel of the message center page by page into a subject shared with views and
 * Java callers. loadMessages always asks for page 1, while loadMoreMessages asks for curPage + 1.
 * Both run SwitchedCallback case 2 when the request ends and add their subscription to
 * compositeDisposable, so disposing that container cancels a pending request.
 */
package app.message.viewmodel

import com.pelneto.yasibro.modules.me.message_center.models.MessageCenterBean
import com.pelneto.yasibro.modules.me.message_center.models.MessageCenterChannel
import app.net.RetrofitClient
import app.net.RxSchedulers
import app.net.ExceptionConsumer
import app.callback.SwitchedCallback
import app.ui.dispatch2.ResultDispatcher
import io.reactivex.rxjava3.subjects.BehaviorSubject
import ui.base.BaseViewModel

class FansMessageViewModel : BaseViewModel() {

    val messages = BehaviorSubject.createDefault<ArrayList<MessageCenterBean>>(arrayListOf())

    @JvmField
    val messageType = MessageCenterChannel.fans.value
    @JvmField
    var curPage = 1

    // The paging handler (app.dispatch8.ResultDispatcher case 27) reads the list under this name.
    @JvmField
    val list = messages

    fun loadMessages() {
        val d = RetrofitClient.api.getMessageCenterPage(mapOf("messageType" to messageType, "curPage" to 1))
            .compose(RxSchedulers.schedulersUnPackTransform())
            .doFinally(SwitchedCallback(this, 2))
            .subscribe(ResultDispatcher(this, 4), ExceptionConsumer())

        compositeDisposable.add(d)
    }

    /**
     * Asks for the page after curPage; the result is merged into messages (app.dispatch8.ResultDispatcher case 27).
     */
    fun loadMoreMessages() {
        // Reads curPage without changing it, so with curPage at 2 this requests page 3.
        val d = RetrofitClient.api.getMessageCenterPage(mapOf("messageType" to messageType, "curPage" to curPage + 1))
            .compose(RxSchedulers.schedulersUnPackTransform())
            .doFinally(SwitchedCallback(this, 2))
            .subscribe(app.dispatch8.ResultDispatcher(this, 27), ExceptionConsumer())
        compositeDisposable.add(d)
    }

}
