package app.me.relation

import android.content.Context
import android.util.AttributeSet
import app.messaging.MessageRouter
import app.message.viewmodel.MessageInfoViewModel
import com.pelneto.yasibro.databinding.MessageZanCellBinding
import extensions.throttledClick
import ui.base.BaseCell

/**
 * One like message in the message centre: who liked, what, and when. The adapter sets
 * vm.messageBean on bind and publishes it.
 */
class MessageZanCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseCell<MessageZanCellBinding>(context, attrs, defStyleAttr) {

    lateinit var vm: MessageInfoViewModel

    override fun initSetup() {
        vm = MessageInfoViewModel(compositeDisposable)
    }

    // A tap on the row opens what the message is about: MessageRouter.openMessage routes it by its type.
    override fun initBindView() = throttledClick { MessageRouter.openMessage(vm.messageBean) }

    override fun initBindVM() {
        compositeDisposable.add(vm.userInfoSubject.subscribe(UiUpdateConsumer(this, 2)))
        compositeDisposable.add(vm.userExtraSubject.subscribe(app.lesson.UiUpdateConsumer(this, 26)))
        compositeDisposable.add(vm.eventSubject.subscribe(DispatchConsumer(this, 2)))
        compositeDisposable.add(vm.createDateSubject.subscribe(app.ui.dispatch2.ResultDispatcher(this, 8)))
    }

    companion object {
        const val defaultStyle = 0
    }
}
