package app.me.relation

import android.content.Context
import android.util.AttributeSet
import app.messaging.MessageRouter
import app.message.viewmodel.MessageItemViewModel
import com.pelneto.yasibro.databinding.MessageCommentCellBinding
import extensions.throttledClick
import ui.base.BaseCell

/**
 * One comment message in the message centre: the commenter's avatar and name, what happened, when,
 * and the comment text. The adapter sets vm.bean on bind.
 */
class MessageCommentCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseCell<MessageCommentCellBinding>(context, attrs, defStyleAttr) {

    lateinit var vm: MessageItemViewModel

    override fun initSetup() {
        vm = MessageItemViewModel(compositeDisposable)
    }

    // A tap on the row opens what the message is about: MessageRouter.openMessage routes it by its type.
    override fun initBindView() = throttledClick { MessageRouter.openMessage(vm.bean) }

    override fun initBindVM() {
        compositeDisposable.add(vm.userInfoSubject.subscribe(app.dispatch8.ResultDispatcher(this, 29)))
        compositeDisposable.add(vm.userDetailSubject.subscribe(app.lesson.UiUpdateConsumer(this, 23)))
        compositeDisposable.add(vm.eventSubject.subscribe(app.dispatch8.DispatchConsumer(this, 29)))
        compositeDisposable.add(vm.dateSubject.subscribe(app.ui.dispatch2.ResultDispatcher(this, 7)))
        compositeDisposable.add(vm.contentSubject.subscribe(app.consumers2.ActionConsumer(this, 14)))
    }

    companion object {
        const val defaultStyle = 0
        const val INIT_MARKER = 0
    }
}
