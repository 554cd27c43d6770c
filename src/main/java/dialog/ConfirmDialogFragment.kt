/*
 * Shows a white, rounded confirmation dialog with a title, a styled message, left and right
 * buttons and an optional close icon. Callers set the public fields, either directly, through the
 * alias properties and setter functions, or through the companion show call. initView then reads
 * them once to fill the views and to set isCancelable. Both buttons dismiss the dialog first and
 * then run their own callback. The close icon only dismisses. All three clicks share the app-wide
 * 300 ms debounce timestamp.
 */
package dialog

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.Checkable
import androidx.fragment.app.FragmentActivity
import app.common.AppUtils
import com.blankj.utilcode.util.ActivityUtils
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.R
import com.pelneto.yasibro.databinding.FragmentAlertDialog3Binding
import style.setBackground
import ui.base.BaseDialogFragment
import util.DensityUtils

/**
 * 公共的弹框提示 title+content+左右两个按钮
 */
class ConfirmDialogFragment : BaseDialogFragment<FragmentAlertDialog3Binding>() {
    var title = "提示"
    // setMessage/setLeftText/setRightText below keep their JVM names; the property setters take others.
    @set:JvmName("assignMessage")
    var message: SpannableStringBuilder = SpannableStringBuilder("")
    @set:JvmName("assignLeftText")
    var leftText = "取消"
    /**
     * Despite its name, this color is applied as the left button's background (see initView), not
     * as its text color.
     */
    var leftTextColor = AppUtils.getColorCompat(R.color.dialog_cancel_gray)
    @set:JvmName("assignRightText")
    var rightText = "确定"
    // DialogFragment declares setCancelable(boolean); the property's setter takes another JVM name.
    @set:JvmName("assignCancelable")
    var cancelable = true
    /**
     * When false, the icon is hidden but keeps its layout space, so the buttons and title do not
     * shift.
     */
    var showCloseIcon = true
    var onLeftClick: (() -> Unit)? = null
    var onRightClick: (() -> Unit)? = null

    // The members above under the names the live views set: the dialog has one cancelable flag
    // for back and outside taps; the cancel callback is the left button's, the confirm the right's.
    var cancelableOutside: Boolean
        get() = cancelable
        set(value) { cancelable = value }
    var cancelableBack: Boolean
        get() = cancelable
        set(value) { cancelable = value }
    var cancelCallback: (() -> Unit)?
        get() = onLeftClick
        set(value) { onLeftClick = value }
    var confirmCallback: (() -> Unit)?
        get() = onRightClick
        set(value) { onRightClick = value }
    // The live previews' names: outside taps share the one cancelable flag; their positive action
    // (exit, on the left button "退出直播间") and negative one (reconnect, on the right).
    var isCanceledOnTouchOutside: Boolean
        get() = cancelable
        set(value) { cancelable = value }
    /**
     * Note the swap: positiveListener drives the left button and negativeListener the right one.
     */
    var positiveListener: (() -> Unit)?
        get() = onLeftClick
        set(value) { onLeftClick = value }
    var negativeListener: (() -> Unit)?
        get() = onRightClick
        set(value) { onRightClick = value }

    // The writing task screen's names: its content is the message, cancel the left button, ok the
    // right one.
    var cancelListener: (() -> Unit)?
        get() = onLeftClick
        set(value) { onLeftClick = value }
    var okListener: (() -> Unit)?
        get() = onRightClick
        set(value) { onRightClick = value }

    override fun initView() {
        // This is read only here, so changing cancelable after the view is created has no effect
        // on the current dialog.
        isCancelable = cancelable
        binding.apply {
            root.setBackground(
                bgColor = Color.parseColor("#ffffff"),
                radius = DensityUtils.dp2px(16f)
            )
            leftTextView.setBackground(
                bgColor = leftTextColor,
                radius = DensityUtils.dp2px(14f)
            )
            titleTextView.text = title
            contentTextView.text = message
            leftTextView.text = leftText
            rightTextView.text = rightText
            if (showCloseIcon) {
                // The icon is visible by default, and show offers no way to hide it; only the
                // property does.
                binding.closeImageView.visibility = View.VISIBLE
            } else {
                binding.closeImageView.visibility = View.INVISIBLE
            }

            // 防止快速重复点击，Checkable的控件除外
            closeImageView.setOnClickListener {
                Tracker.onClick(it)
                val currentTimeMillis = System.currentTimeMillis()
                // Because the timestamp is shared, a click accepted anywhere in the app within the
                // previous 300 ms also blocks this tap.
                if (currentTimeMillis - AppApplication.lastClickTime > 300L || closeImageView is Checkable) {
                    AppApplication.lastClickTime = currentTimeMillis
                    dismissAllowingStateLoss()
                }
            }

            leftTextView.setOnClickListener {
                Tracker.onClick(it)
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - AppApplication.lastClickTime > 300L || leftTextView is Checkable) {
                    AppApplication.lastClickTime = currentTimeMillis
                    dismissAllowingStateLoss()
                    // Example: with leftText "取消" and onLeftClick set, a tap dismisses the dialog
                    // and then runs the callback. A second tap within 300 ms does nothing.
                    onLeftClick?.invoke()
                }
            }

            rightTextView.setOnClickListener {
                Tracker.onClick(it)
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - AppApplication.lastClickTime > 300L || rightTextView is Checkable) {
                    AppApplication.lastClickTime = currentTimeMillis
                    dismissAllowingStateLoss()
                    onRightClick?.invoke()
                }
            }
        }
    }

    /**
     * The assignment goes through the renamed property setter, which is why this function can keep
     * the JVM name setMessage.
     */
    fun setMessage(message: SpannableStringBuilder) {
        this.message = message
    }

    fun setLeftText(leftText: String) {
        this.leftText = leftText
    }

    fun setRightText(rightText: String) {
        this.rightText = rightText
    }

    /**
     * setContent, setCancelText and setOkText only forward to the message, left and right setters,
     * matching the alias properties above.
     */
    fun setContent(message: SpannableStringBuilder) = setMessage(message)

    fun setCancelText(leftText: String) = setLeftText(leftText)

    fun setOkText(rightText: String) = setRightText(rightText)

    companion object {
        fun show(
            title: String,
            message: SpannableStringBuilder,
            leftText: String,
            rightText: String,
            onLeftClick: (() -> Unit)? = null,
            onRightClick: (() -> Unit)? = null,
        ) {
            ConfirmDialogFragment().also {
                it.title = title
                // show leaves cancelable and showCloseIcon at their true defaults, so the dialog
                // shown is always cancelable and always has the icon.
                it.message = message
                it.leftText = leftText
                it.rightText = rightText
                it.onLeftClick = onLeftClick
                it.onRightClick = onRightClick
                val manager =
                    ((ActivityUtils.getTopActivity()) as FragmentActivity).supportFragmentManager
                // The empty tag means this dialog cannot later be found by tag.
                it.show(manager, "")
            }
        }
    }
}
