/*
 * Grid cell showing one emoji from EmojiSpanner.emojiList; a click publishes that emoji on
 * emojiSelectedSubject for whoever listens. Clicks pass through the app-wide throttle kept in
 * AppApplication.lastClickTime.
 */
package app.comment.dialog

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.EmojiCellBinding
import emoji.EmojiSpanner
import ui.base.BaseCell

class EmojiCellView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BaseCell<EmojiCellBinding>(context, attrs, defStyle) {
    /**
     * Null until setData runs, and a click while it is null publishes nothing.
     */
    var emojiIndex: Int? = null

    override fun initBindView() {
        val root = binding.root
        root.setOnClickListener(EmojiClickListener(300L, root, this))
    }

    fun setData(index: Int) {
        emojiIndex = index
        // Indexes are 1-based: setData(1) shows emojiList[0].
        binding.emojiImageView.setImageResource(EmojiSpanner.emojiList[index - 1].resourceId)
    }

    class EmojiClickListener(millis: Long, val view: View, val cell: EmojiCellView) : View.OnClickListener {

        override fun onClick(v: View) {
            Tracker.onClick(v)
            val currentTimeMillis = System.currentTimeMillis()
            // ignores repeated clicks within 300 ms, except on checkable views
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || view is Checkable) {
                // The timestamp is shared across the app, so this click also holds back clicks on
                // other listeners that check it for the next 300 ms.
                AppApplication.lastClickTime = currentTimeMillis
                val index = cell.emojiIndex
                if (index != null) {
                    EmojiSpanner.emojiSelectedSubject.onNext(EmojiSpanner.emojiList[index - 1])
                }
            }
        }
    }
}
