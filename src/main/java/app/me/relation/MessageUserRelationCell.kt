package app.me.relation

import android.content.Context
import android.util.AttributeSet
import app.messaging.MessageRouter
import app.message.viewmodel.MessageRelationViewModel
import com.pelneto.yasibro.databinding.MessageUserRelationCellBinding
import extensions.throttledClick
import ui.base.BaseCell

/**
 * One follow message in the message centre: who followed, when, and, for follows of the user,
 * the follow-back button in the current relation state. The adapter sets and binds the bean.
 */
class MessageUserRelationCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseCell<MessageUserRelationCellBinding>(context, attrs, defStyleAttr) {

    lateinit var vm: MessageRelationViewModel

    override fun initSetup() {
        vm = MessageRelationViewModel(compositeDisposable)
    }

    // A tap on the row opens what the message is about: MessageRouter.openMessage routes it by its type.
    override fun initBindView() = throttledClick { MessageRouter.openMessage(vm.bean) }

    override fun initBindVM() {
        compositeDisposable.add(vm.userInfoSubject.subscribe(RelationStyleConsumer(this, 0)))
        compositeDisposable.add(vm.userDetailSubject.subscribe(RelationNameConsumer(this, 0)))
        compositeDisposable.add(vm.eventSubject.subscribe(UiUpdateConsumer(this, 1)))
        compositeDisposable.add(vm.dateSubject.subscribe(app.lesson.UiUpdateConsumer(this, 25)))
        compositeDisposable.add(vm.isAttentionSubject.subscribe(RelationNameConsumer(this, 1)))
        compositeDisposable.add(vm.relationVM.relationState.subscribe(RelationStyleConsumer(this, 1)))
    }
}
