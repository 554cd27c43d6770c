package playback

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import com.baijiayun.playback.bean.models.imodels.IMessageModel
import com.pelneto.yasibro.databinding.LiveCommentCellBinding
import com.pelneto.yasibro.databinding.LiveCommentLandscapeCellBinding
import emoji.EmojiSpanner
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import style.ViewStyler
import ui.base.BaseCell
import ui.base.DisposableViewModel
import utils.DensityUtils2

/**
 * A chat message of the vendor playback room, as a comment row shows it: its text with the emoji
 * codes drawn as images. Setting item pushes the new text.
 */
class PlaybackChatMessageViewModel(compositeDisposable: CompositeDisposable) : DisposableViewModel(compositeDisposable) {

    val messageText: BehaviorSubject<CharSequence> = BehaviorSubject.createDefault(SpannableString(""))

    var item: IMessageModel? = null
        set(value) {
            field = value
            messageText.onNext(EmojiSpanner.buildEmojiText(value?.content))
        }
}

/** Portrait comment row of the recorded-lesson screen (BjyPlaybackActivity). */
class ChatMessageView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseCell<LiveCommentCellBinding>(context, attrs, defStyleAttr) {

    // Assigned in initSetup; reading it before then throws UninitializedPropertyAccessException.
    lateinit var vm: PlaybackChatMessageViewModel

    override fun initSetup() {
        vm = PlaybackChatMessageViewModel(compositeDisposable)
        binding.contentTextView.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun initBindVM() {
        compositeDisposable.add(vm.messageText.subscribe { binding.contentTextView.text = it })
    }
}

/** Landscape comment row of the recorded-lesson screen, shown over the full-screen player. */
class ChatMessageItemView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseCell<LiveCommentLandscapeCellBinding>(context, attrs, defStyleAttr) {

    // Assigned in initSetup; reading it before then throws UninitializedPropertyAccessException.
    lateinit var vm: PlaybackChatMessageViewModel

    override fun initSetup() {
        vm = PlaybackChatMessageViewModel(compositeDisposable)
        // Half-transparent black with 19 dp corners, as the other landscape comment rows.
        ViewStyler.applyBackground(
            root = binding.root,
            backgroundColor = Color.parseColor("#80000000"),
            cornerRadius = DensityUtils2.dpToPx(19f)
        )
        binding.contentTextView.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun initBindVM() {
        compositeDisposable.add(vm.messageText.subscribe { binding.contentTextView.text = it })
    }
}
