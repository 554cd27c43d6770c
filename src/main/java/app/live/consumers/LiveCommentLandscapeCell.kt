/*
 * Landscape chat comment cell with the same view model flow as the portrait cell. initSetup builds
 * the view model on the cell's composite disposable, gives the root a rounded translucent
 * background and enables link taps. initBindVM binds the message and subscribes a TaggedConsumer
 * to the message text.
 */
package app.live.consumers

import android.content.Context
import android.graphics.Color
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import app.content.ChatMessageViewModel
import app.square.detail.TaggedConsumer
import app.lorlevan.ui.ReportLongClickListener
import com.pelneto.yasibro.databinding.LiveCommentLandscapeCellBinding
import utils.DensityUtils2
import style.ViewStyler
import ui.base.BaseCell

class LiveCommentLandscapeCell
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_STYLE
) : BaseCell<LiveCommentLandscapeCellBinding>(context, attrs, defStyleAttr) {

    companion object {
        const val DEFAULT_STYLE = 0
    }

    // Created in initSetup; initBindVM reads it, so it needs initSetup to run before it.
    lateinit var vm: ChatMessageViewModel

    override fun initBindView() {
        binding.contentTextView.setOnLongClickListener(ReportLongClickListener(this, 1))
    }

    override fun initBindVM() {
        vm.bindMessage()
        compositeDisposable.add(vm.messageText.subscribe(TaggedConsumer(this, 28)))
    }

    override fun initSetup() {
        vm = ChatMessageViewModel(compositeDisposable)
        // The ARGB colour #80000000 is black at alpha 0x80, which is 128 of 255, about half
        // opaque. The 19dp corner radius is converted to pixels for the device density.
        ViewStyler.applyBackground(
            root = binding.root,
            backgroundColor = Color.parseColor("#80000000"),
            cornerRadius = DensityUtils2.dpToPx(19f)
        )
        // LinkMovementMethod lets clickable spans in the message text respond to taps.
        binding.contentTextView.movementMethod = LinkMovementMethod.getInstance()
    }
}
