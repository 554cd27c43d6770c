package liveviews

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import com.baijiayun.livecore.models.imodels.IMessageModel
import com.pelneto.yasibro.databinding.LifeLiveCommentCellBinding
import emoji.EmojiSpanner
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import ui.base.BaseCell
import ui.base.DisposableViewModel

/**
 * A chat message of the vendor live room as a comment row shows it: "name:" in a dimmer colour,
 * then the text with its emoji codes drawn as images. Setting chatBean pushes the new text.
 */
class LiveChatMessageViewModel(compositeDisposable: CompositeDisposable) : DisposableViewModel(compositeDisposable) {

    val messageText: BehaviorSubject<CharSequence> = BehaviorSubject.createDefault(SpannableStringBuilder())

    var chatBean: IMessageModel? = null
        set(value) {
            field = value
            val builder = SpannableStringBuilder()
            if (value != null) {
                builder.append("${value.from?.name ?: ""}:")
                builder.setSpan(ForegroundColorSpan(Color.parseColor("#C8F4F4F4")), 0, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                builder.append(" ")
                builder.append(EmojiSpanner.buildEmojiText(value.content))
            }
            messageText.onNext(builder)
        }
}

/** Chat row of the life live room over the vendor live room (BjyLifeLiveRoomActivity). */
class CommentChatView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseCell<LifeLiveCommentCellBinding>(context, attrs, defStyleAttr) {

    // Assigned in initSetup; reading it before then throws UninitializedPropertyAccessException.
    lateinit var vm: LiveChatMessageViewModel

    override fun initSetup() {
        vm = LiveChatMessageViewModel(compositeDisposable)
        binding.contentTextView.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun initBindVM() {
        compositeDisposable.add(vm.messageText.subscribe { binding.contentTextView.text = it })
    }
}
