package app.message.viewmodel

import com.pelneto.yasibro.modules.me.message_center.models.MessageCenterListBean
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import ui.base.DisposableViewModel

class MessageCenterListItemViewModel(compositeDisposable: CompositeDisposable) :
    DisposableViewModel(compositeDisposable) {

    var bean: MessageCenterListBean? = null

    val beanSubject = BehaviorSubject.createDefault<MessageCenterListBean>(MessageCenterListBean())

    override fun bindBean() {
        // A null bean falls back to a blank one, because RxJava subjects reject null values.
        beanSubject.onNext(bean ?: MessageCenterListBean())
    }

}
