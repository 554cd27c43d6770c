/*
 * Loads the first page of the comment channel of the message center into messages, which views
 * observe. loadMessages hands the result to ResultDispatcher case 26 and the end of the request to
 * CallbackDispatcher case 8, while loadEmptyList resets the list directly.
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

class CommentMessageViewModel : BaseViewModel() {

    /**
     * Starts with an empty list, and as a BehaviorSubject it gives its latest list to every new
     * subscriber at once.
     */
    val messages = BehaviorSubject.createDefault<ArrayList<MessageCenterBean>>(arrayListOf())

    val messageType = MessageCenterChannel.comment.value
    var curPage = 1

    fun loadMessages() {
        // Always asks for page 1, whatever curPage holds.
        val d = RetrofitClient.api.getMessageCenterPage(mapOf("messageType" to messageType, "curPage" to 1))
            .compose(RxSchedulers.schedulersUnPackTransform())
            .doFinally(CallbackDispatcher(this, 8))
            .subscribe(ResultDispatcher(this, 26), ExceptionConsumer())

        compositeDisposable.add(d)
    }

    /** Empties the list, so a refresh starts from no messages. */
    fun loadEmptyList() {
        messages.onNext(arrayListOf())
    }

}
