/*
 * Loads the first page of the lesson channel of the message center into messages and can reset it
 * to empty. The result goes to ActionConsumer case 10, and the end of the request goes to
 * CallbackDispatcher case 14, whether it succeeds, fails or is disposed.
 */
package app.message.viewmodel

import com.pelneto.yasibro.modules.me.message_center.models.MessageCenterBean
import com.pelneto.yasibro.modules.me.message_center.models.MessageCenterChannel
import app.net.RetrofitClient
import app.net.RxSchedulers
import app.net.ExceptionConsumer
import app.callback4.CallbackDispatcher
import app.consumers2.ActionConsumer
import io.reactivex.rxjava3.subjects.BehaviorSubject
import ui.base.BaseViewModel

class LessonMessageViewModel : BaseViewModel() {

    @JvmField val messages = BehaviorSubject.createDefault<ArrayList<MessageCenterBean>>(arrayListOf())

    val messageType = MessageCenterChannel.lesson.value
    @JvmField var curPage = 1

    fun loadMessages() {
        // The page number is fixed at 1, so each call fetches the first page again.
        val d = RetrofitClient.api.getMessageCenterPage(mapOf("messageType" to messageType, "curPage" to 1))
            .compose(RxSchedulers.schedulersUnPackTransform())
            .doFinally(CallbackDispatcher(this, 14))
            .subscribe(ActionConsumer(this, 10), ExceptionConsumer())

        compositeDisposable.add(d)
    }

    /** Empties the list, as a refresh does before it loads again. */
    fun loadEmptyList() {
        messages.onNext(arrayListOf())
    }

}
