/*
 * List cell that shows one chat message. Setup builds the view model on the cell's
 * compositeDisposable and makes links in the text tappable. Binding subscribes a tagged consumer
 * to the message text, and a long press on the text goes to a long-click handler.
 */
package app.live.consumers

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import com.pelneto.yasibro.databinding.LifeLiveCommentCellBinding
import app.content.ChatMessageViewModel
import app.dispatch3.LongClickHandler
import app.square.detail.TaggedConsumer
import ui.base.BaseCell

class LiveCommentCell(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) :
    BaseCell<LifeLiveCommentCellBinding>(context, attributeSet, defStyleAttr) {

    lateinit var vm: ChatMessageViewModel

    override fun initSetup() {
        vm = ChatMessageViewModel(compositeDisposable)
        // Without this movement method, link spans in the text would not respond to taps.
        binding.contentTextView.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun initBindVM() {
        vm.bindMessage()
        compositeDisposable.add(
            vm.messageText
                .subscribe(TaggedConsumer(this, 27))
        )
    }

    override fun initBindView() {
        binding.contentTextView.setOnLongClickListener(LongClickHandler(this, 2))
    }

    companion object {
        const val VIEW_TYPE = 0
    }
}
