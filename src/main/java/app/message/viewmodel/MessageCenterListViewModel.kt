/*
 * Supplies the list of message center categories. loadMessageList fetches them from the server and
 * passes the result to ResultDispatcher case 3, running SwitchedCallback case 1 when the request
 * ends. loadEmptyList instead builds a fixed local list without any request. Both paths feed
 * messageList.
 */
package app.message.viewmodel

import com.pelneto.yasibro.modules.me.message_center.models.MessageCenterListBean
import com.pelneto.yasibro.modules.me.message_center.models.MessageCenterListType
import app.net.ExceptionConsumer
import app.net.RetrofitClient
import app.net.RxSchedulers
import app.callback.SwitchedCallback
import app.ui.dispatch2.ResultDispatcher
import io.reactivex.rxjava3.subjects.BehaviorSubject
import ui.base.BaseViewModel

class MessageCenterListViewModel : BaseViewModel() {

    /**
     * Starts empty and replays its latest list to each new subscriber.
     */
    @JvmField val messageList = BehaviorSubject.createDefault<ArrayList<MessageCenterListBean>>(arrayListOf())

    fun loadMessageList() {
        val d = RetrofitClient.api.getMessageTypeList()
            .compose(RxSchedulers.schedulersUnPackTransform())
            .doFinally(SwitchedCallback(this, 1))
            .subscribe(ResultDispatcher(this, 3), ExceptionConsumer())
        compositeDisposable.add(d)
    }

    /**
     * Emits six rows in a fixed order: system, lesson, service, fans, comment, zan. Each row sets
     * only messageType and a placeholder lastContent. Lesson, fans, comment and zan get their own
     * wording, and system and service share one.
     */
    fun loadEmptyList() {
        val list = arrayListOf<MessageCenterListBean>()
        list.add(MessageCenterListBean().apply {
            messageType = MessageCenterListType.system.value
            lastContent = "暂无消息"
        })
        list.add(MessageCenterListBean().apply {
            messageType = MessageCenterListType.lesson.value
            lastContent = "暂无提醒"
        })
        list.add(MessageCenterListBean().apply {
            messageType = MessageCenterListType.service.value
            lastContent = "暂无消息"
        })
        list.add(MessageCenterListBean().apply {
            messageType = MessageCenterListType.fans.value
            lastContent = "暂无粉丝"
        })
        list.add(MessageCenterListBean().apply {
            messageType = MessageCenterListType.comment.value
            lastContent = "暂无评论"
        })
        list.add(MessageCenterListBean().apply {
            messageType = MessageCenterListType.zan.value
            lastContent = "暂无点赞"
        })

        messageList.onNext(list)
    }

}
