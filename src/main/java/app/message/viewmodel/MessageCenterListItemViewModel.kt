/*
 * Holds one row of the message center list and pushes it to the view through beanSubject.
 */
package app.message.viewmodel

import com.pelneto.yasibro.modules.me.message_center.models.MessageCenterListBean
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import ui.base.DisposableViewModel

class MessageCenterListItemViewModel(compositeDisposable: CompositeDisposable) :
    DisposableViewModel(compositeDisposable) {

    var bean: MessageCenterListBean? = null

    val beanSubject = BehaviorSubject.createDefault<MessageCenterListBean>(MessageCenterListBean())

    /**
     * Setting bean emits nothing by itself, so call this afterwards. A null bean is sent as a
     * fresh default MessageCenterListBean, so observers never receive null.
     */
    fun bindBean() {
        beanSubject.onNext(bean ?: MessageCenterListBean())
    }

}
