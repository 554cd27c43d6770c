/*
 * Shows a white, rounded dialog with a title, scrollable text and a single bottom button. The
 * companion show call sets the texts, the callback and the cancelable flag, then attaches the
 * dialog to the top activity. initView copies these into the layout, so they must be set before
 * the view is built. Pressing the button dismisses the dialog and then runs the optional callback.
 * The press is debounced by the same 300 ms app-wide timestamp that the other dialogs use.
 */
package dialog

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.widget.Checkable
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ActivityUtils
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.FragmentAlertDialog4Binding
import style.setBackground
import ui.base.BaseDialogFragment
import util.DensityUtils

/**
 * 公共的弹框提示 title+content
 */
class BottomDialogFragment : BaseDialogFragment<FragmentAlertDialog4Binding>() {
    var title = "提示"
    private var content = "content"
    var bottomText = "确定"
    private var onBottomClick: (() -> Unit)? = null
    private var cancelable = true
    /**
     * When this is non-null it replaces content in the text view. show never sets it, so a caller
     * must assign it directly before the dialog is shown.
     */
    var message: SpannableStringBuilder? = null


    override fun initView() {
        binding.run {
            // Makes ClickableSpan links inside message respond to taps.
            contentTextView.movementMethod = LinkMovementMethod.getInstance()
            // The cap here is 400dp, taller than the title-only dialog's, before the text starts
            // to scroll.
            nestedScrollView.customMaxHeight = DensityUtils.dp2px(400f)
            root.setBackground(
                bgColor = Color.parseColor("#ffffff"),
                radius = DensityUtils.dp2px(16f)
            )
            titleTextView.text = title
            contentTextView.text = content
            message?.let {
                contentTextView.text = it
            }
            bottomTextView.text = bottomText

            // 防止快速重复点击，Checkable的控件除外
            bottomTextView.setOnClickListener {
                Tracker.onClick(it)
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - AppApplication.lastClickTime > 300L || bottomTextView is Checkable) {
                    AppApplication.lastClickTime = currentTimeMillis
                    dismissAllowingStateLoss()
                    // The callback runs after dismissal is requested, so code in it that opens
                    // another dialog does not run while this one is still being dismissed.
                    onBottomClick?.invoke()
                }
            }
        }

        // When false, the back key and outside taps no longer close the dialog, and only the
        // bottom button does.
        isCancelable = cancelable
    }


    companion object {
        fun show(
            title: String,
            content: String,
            bottomText: String,
            cancelable: Boolean = true,
            onBottomClick: (() -> Unit)? = null
        ) {
            BottomDialogFragment().also {
                it.title = title
                it.content = content
                it.bottomText = bottomText
                it.onBottomClick = onBottomClick
                it.cancelable = cancelable
                val manager =
                    ((ActivityUtils.getTopActivity()) as FragmentActivity).supportFragmentManager
                it.show(manager, "")
            }
        }
    }
}
