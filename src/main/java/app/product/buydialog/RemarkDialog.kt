/*
 * Shows a bottom sheet for editing an order remark: initView fills the field from remark and shows
 * its length against /200, and initListener wires the live counter, close and confirm. Confirm
 * hands the field's current text to confirmCallback and then dismisses, while close only
 * dismisses. remark must be set before initView runs, since it is read only there. A window
 * callback router is registered in initListener and cleared in onDismiss.
 */
package app.product.buydialog

import android.content.DialogInterface
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Checkable
import elrania.CallbackRouter
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.FragmentProductOrderRemarkDialogBinding
import ui.base.BaseBottomSheetDialogFragment
import utils.DensityUtils2
import utils.SpanTextBuilder
import style.ViewStyler
import utils.WindowUtils

class RemarkDialog : BaseBottomSheetDialogFragment<FragmentProductOrderRemarkDialogBinding>() {

    companion object {
        const val defaultIndex = 0
    }

    /**
     * Edits in the field never write back here, so callers get the result only through
     * confirmCallback.
     */
    var remark: String = ""

    /**
     * Receives the field's text on an accepted confirm click; if null, confirm just dismisses.
     */
    var confirmCallback: ((string: String) -> Unit)? = null

    // 初始化界面
    override fun initView() {
        // ui风格
        ViewStyler.applyRoundedBackground(
            binding.root, Color.parseColor("#ffffff"),
            DensityUtils2.dp(16F), DensityUtils2.dp(0F),
            DensityUtils2.dp(16F), DensityUtils2.dp(0F),
        )
        ViewStyler.applyRoundedStyle(binding.editText, Color.parseColor("#F6F6F7"), DensityUtils2.dp(16F))
        // 还原备注
        binding.editText.setText(remark)

        // 文字长度
        binding.countTextView.text = SpanTextBuilder().run {
            // A 12-character remark gives a count of 12 with /200 as suffix.
            append(remark.length.toString())
            color = Color.parseColor("#0096FF")
            applyStyle()
            flags = 0
            suffix = "/200"
            build()
        }
    }

    // 初始化监听器
    override fun initListener() {
        // 注册窗口回调，dismiss时注销
        activity?.let { WindowUtils.setCallbackRouter(it.window, CallbackRouter(this, 19)) }

        // Both listeners receive the dialog itself so they can dismiss it; targetView only decides
        // whether the time check is bypassed.
        binding.closeImageView.setOnClickListener(DismissClickListener(
            targetView = binding.closeImageView,
            targetDialog = this,
        ))

        // Only afterTextChanged does work: it rebuilds the counter in the same style as initView,
        // so typing abc shows 3/200.
        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val length = s.toString().length
                binding.countTextView.text = SpanTextBuilder().run {
                    append(length.toString())
                    color = Color.parseColor("#0096FF")
                    applyStyle()
                    flags = 0
                    suffix = "/200"
                    build()
                }
            }
        })

        binding.confirmTextView.setOnClickListener(ConfirmClickListener(
            targetView = binding.confirmTextView,
            targetDialog = this,
        ))
    }

    // 点击关闭按钮
    class DismissClickListener(
        interval: Long = 300L,
        private val targetView: View,
        private val targetDialog: RemarkDialog,
    ) : View.OnClickListener {
        /**
         * A click counts only if more than 300 ms passed since the last accepted click, using
         * AppApplication.lastClickTime, which ConfirmClickListener also uses; e.g. with the last
         * click at 1000, a click at 1200 is dropped and one at 1350 is accepted. A Checkable
         * target skips the check.
         */
        override fun onClick(v: View) {
            // Runs before the time check, so dropped clicks are still tracked.
            Tracker.onClick(v)
            val current = System.currentTimeMillis()
            // 300毫秒内防重复点击
            if (current - AppApplication.lastClickTime > 300 || targetView is Checkable) {
                // Set only on accepted clicks, so the window is measured from the last accepted
                // one.
                AppApplication.lastClickTime = current
                targetDialog.dismiss()
            }
        }
    }

    // 点击确定按钮
    class ConfirmClickListener(
        interval: Long = 300L,
        private val targetView: View,
        private val targetDialog: RemarkDialog,
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            Tracker.onClick(v)
            val current = System.currentTimeMillis()
            // 300毫秒内防重复点击
            if (current - AppApplication.lastClickTime > 300 || targetView is Checkable) {
                AppApplication.lastClickTime = current
                // The text is read from the field at click time, and the callback runs before
                // dismiss.
                targetDialog.confirmCallback?.invoke(targetDialog.binding.editText.text.toString())
                targetDialog.dismiss()
            }
        }
    }

    override fun isSheetDraggable(): Boolean {
        return false
    }

    // 当dismiss时调用
    override fun onDismiss(dialog: DialogInterface) {
        // Undoes the router set in initListener; with no attached activity nothing is cleared.
        activity?.let { WindowUtils.clearCallbackRouter(it.window) }
        super.onDismiss(dialog)
    }

}
