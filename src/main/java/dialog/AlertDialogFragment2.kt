/*
 * Shows a two-button alert. Its title, content and button labels must be set before the view is
 * built, because initView copies them once. The left button runs cancelCallback and the right one
 * runs confirmCallback. Both dismiss the dialog first, and both use a shared click debounce.
 */
package dialog

import android.graphics.Color
import android.view.View
import android.widget.Checkable
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.FragmentAlertDialogBinding
import ui.base.BaseDialogFragment
import ui.style.display
import utils.dp

class AlertDialogFragment2 : BaseDialogFragment<FragmentAlertDialogBinding>() {

    var title = "提示"
    var content = "content"

    var leftButtonText = "取消"
    var rightButtonText = "确定"

    override fun initView() {
        binding.apply {
            root.display(Color.parseColor("#ffffff"), 16f.dp)
            leftTextView.display(Color.parseColor("#EFEFF0"), 14f.dp)
            titleTextView.text = title
            contentTextView.text = content
            leftTextView.text = leftButtonText
            rightTextView.text = rightButtonText
            leftTextView.setOnClickListener(LeftClickListener(300L, leftTextView, this@AlertDialogFragment2))
            rightTextView.setOnClickListener(RightClickListener(300L, rightTextView, this@AlertDialogFragment2))
        }
    }

    /**
     * Read at click time, so they can be assigned any time before the click. If null, the click
     * only dismisses.
     */
    var confirmCallback: (() -> Unit)? = null
    var cancelCallback: (() -> Unit)? = null

    class LeftClickListener(delayMillis: Long, private val view: View, private val dialog: AlertDialogFragment2) : View.OnClickListener {
        //防止快速点击控件
        override fun onClick(v: View) {
            // Reported before the debounce check, so dropped clicks are tracked too.
            Tracker.onClick(v)
            val currentTime = System.currentTimeMillis()
            // AppApplication.lastClickTime is shared across the app, so a click within 300 ms of
            // any other recorded click is dropped unless the view is Checkable. For example,
            // clicks at 1000 and 1200 ms run only the first.
            if (currentTime - AppApplication.lastClickTime > 300L || view is Checkable) {
                AppApplication.lastClickTime = currentTime
                // Dismisses before invoking the callback, allowing state loss.
                dialog.dismissAllowingStateLoss()
                val cancel = dialog.cancelCallback
                cancel?.invoke()
            }
        }
    }

    class RightClickListener(delayMillis: Long, private val view: View, private val dialog: AlertDialogFragment2) : View.OnClickListener {
        //防止快速点击控件
        override fun onClick(v: View) {
            Tracker.onClick(v)
            val currentTime = System.currentTimeMillis()
            if (currentTime - AppApplication.lastClickTime > 300L || view is Checkable) {
                AppApplication.lastClickTime = currentTime
                dialog.dismissAllowingStateLoss()
                val confirm = dialog.confirmCallback
                confirm?.invoke()
            }
        }
    }
}
