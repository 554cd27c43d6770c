package app.me.relation

import android.content.Context
import android.util.AttributeSet
import app.callbacks.Router
import app.message.viewmodel.MessageCenterListItemViewModel
import com.pelneto.yasibro.modules.me.message_center.models.MessageCenterListType
import com.pelneto.yasibro.databinding.MessageCenterCellBinding
import ui.base.BaseCell

/**
 * One message category in the message centre: its icon and title, the last message, its time and
 * the unread count. The adapter sets and binds the bean on bind.
 */
class MessageCenterCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseCell<MessageCenterCellBinding>(context, attrs, defStyleAttr) {

    lateinit var vm: MessageCenterListItemViewModel

    override fun initSetup() {
        vm = MessageCenterListItemViewModel(compositeDisposable)
    }

    override fun initBindView() {
        // A tap opens the message list of the cell's channel.
        setOnClickListener {
            when (vm.bean?.messageType) {
                MessageCenterListType.system.value -> Router.navigate("/app/MessageCenterSystemActivity")
                MessageCenterListType.lesson.value -> Router.navigate("/app/MessageCenterLessonActivity")
                MessageCenterListType.service.value -> Router.navigate("/app/MessageCenterServiceActivity")
                MessageCenterListType.fans.value -> Router.navigate("/app/MessageCenterRelationActivity")
                MessageCenterListType.comment.value -> Router.navigate("/app/MessageCenterCommentActivity")
                MessageCenterListType.zan.value -> Router.navigate("/app/MessageCenterZanActivity")
            }
        }
    }

    override fun initBindVM() {
        compositeDisposable.add(vm.beanSubject.subscribe(app.consumers2.ActionConsumer(this, 13)))
    }
}
