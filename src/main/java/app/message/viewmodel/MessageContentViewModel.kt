/*
 * Prepares one message's text, relative date and inner-interaction flag for a view. The bean is
 * set through setBean and read back through getBean. bindBean then turns it into three subject
 * values, so the view sees a change only after bindBean is called.
 */
package app.message.viewmodel

import com.pelneto.yasibro.modules.me.message_center.models.MessageCenterBean
import com.pelneto.yasibro.modules.me.message_center.models.MessageCenterType
import util.time.DateFormatter
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import ui.base.DisposableViewModel

class MessageContentViewModel(compositeDisposable: CompositeDisposable) :
    DisposableViewModel(compositeDisposable) {

    private var bean: MessageCenterBean? = null

    val contentSubject = BehaviorSubject.createDefault<String>("")
    val dateSubject = BehaviorSubject.createDefault<String>("")

    val isInnerSubject = BehaviorSubject.createDefault<Boolean>(false)

    fun bindBean() {
        contentSubject.onNext(bean?.content ?: "")
        dateSubject.onNext(DateFormatter.formatRelative(bean?.createDate, DateFormatter.ISO_FORMAT))

        // False unless the bean's type equals the innerInteractMessage value.
        isInnerSubject.onNext(bean?.type == MessageCenterType.innerInteractMessage.value)
    }

    fun setBean(bean: MessageCenterBean?) {
        this.bean = bean
    }

    fun getBean() = bean

}
