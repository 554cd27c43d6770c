package app.me.relation

import android.content.Context
import android.util.AttributeSet
import app.messaging.MessageRouter
import app.message.viewmodel.MessageContentViewModel
import com.pelneto.yasibro.databinding.MessageSystemCellBinding
import extensions.throttledClick
import ui.base.BaseCell

/**
 * One system, service or lesson message in the message centre: its text and time, with the reply
 * label shown for inner interaction messages. The adapter sets and binds the bean on bind.
 */
class MessageSystemCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseCell<MessageSystemCellBinding>(context, attrs, defStyleAttr) {

    lateinit var vm: MessageContentViewModel

    override fun initSetup() {
        vm = MessageContentViewModel(compositeDisposable)
    }

    // A tap on the row opens what the message is about: MessageRouter.openMessage routes it by its type.
    override fun initBindView() = throttledClick { MessageRouter.openMessage(vm.getBean()) }

    override fun initBindVM() {
        compositeDisposable.add(vm.contentSubject.subscribe(UiUpdateConsumer(this, 0)))
        compositeDisposable.add(vm.dateSubject.subscribe(app.lesson.UiUpdateConsumer(this, 24)))
        compositeDisposable.add(vm.isInnerSubject.subscribe(DispatchConsumer(this, 0)))
    }
}
