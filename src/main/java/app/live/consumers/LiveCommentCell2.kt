/*
 * Chat comment cell. initSetup creates the ChatMessageViewModel on the cell's composite disposable
 * and makes links clickable. initBindView adds a long-click listener to the content text.
 * initBindVM binds the message and subscribes a dispatcher to the view model's message text.
 */
package app.live.consumers

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import app.comment.DetailLongClickListener
import app.content.ChatMessageViewModel
import app.home.searchuser.CallbackDispatcher
import com.pelneto.yasibro.databinding.LiveCommentCellBinding
import ui.base.BaseCell

class LiveCommentCell2
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_STYLE
) : BaseCell<LiveCommentCellBinding>(context, attrs, defStyleAttr) {

    companion object {
        const val DEFAULT_STYLE = 0
    }
    
    // Assigned only in initSetup, so initBindVM depends on initSetup having run first; otherwise
    // reading it throws.
    lateinit var vm: ChatMessageViewModel

    override fun initBindView() {
        binding.contentTextView.setOnLongClickListener(DetailLongClickListener(this, 4))
    }

    override fun initBindVM() {
        vm.bindMessage()
        // Adding the subscription to compositeDisposable ties its disposal to the disposable the
        // view model was also given.
        compositeDisposable.add(vm.messageText.subscribe(CallbackDispatcher(this, 18)))
    }

    override fun initSetup() {
        vm = ChatMessageViewModel(compositeDisposable)
        binding.contentTextView.movementMethod = LinkMovementMethod.getInstance()
    }
}
