/*
 * Shows a titled dialog on a white background with rounded corners. The attention button opens a
 * tips page and dismisses the dialog. The cancel button runs onConfirm and then dismisses. Both
 * buttons share an app-wide click throttle through AppApplication.lastClickTime.
 * BindServiceLauncher decides whether to ask the server at all: for types 2 and 3 with a stored
 * show count of 1 or more, it runs the callback directly. Otherwise it fetches the binding status
 * and hands the result to BindServiceCallback, which may show this dialog.
 */
package app.bindservice

import android.graphics.Color
import android.view.View
import android.widget.Checkable
import app.config.SystemPrefs
import app.net.ExceptionConsumer
import app.net.RetrofitClient
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.FragmentBindServiceDialogBinding
import utils.DensityUtils2
import ui.base.BaseDialogFragment
import unnamed.applySchedulersUnPack
import style.ViewStyler
import wechat.WXManager

class BindServiceDialog: BaseDialogFragment<FragmentBindServiceDialogBinding>() {
    /**
     * Read only in initView, so it must be set before the dialog is shown.
     */
    var title = ""
    /**
     * Invoked only by the cancel button; the attention button ignores it.
     */
    var onConfirm: Function0<Unit>? = null

    override fun initView() {
        binding.title2TextView.text = title
        ViewStyler.setRoundedBackground(binding.root, Color.parseColor("#ffffff"), DensityUtils2.dp2px(16F))
    }

    override fun initData() {
        binding.attentionTextView.setOnClickListener(AttentionClickListener(300L, binding.attentionTextView, this))
        binding.cancelTextView.setOnClickListener(CancelClickListener(300L, binding.cancelTextView, this))
    }

    class AttentionClickListener(private val wait: Long, private val anchor: View, private val dialog: BindServiceDialog) : View.OnClickListener {
        override fun onClick(p0: View) {
            Tracker.onClick(p0)
            val now = System.currentTimeMillis()
            // The throttle compares against a timestamp shared by the whole app. With wait 300 and
            // the last click at 1000 ms, a click at 1200 is dropped and a click at 1301 is
            // handled. A click elsewhere also blocks this button for 300 ms. Checkable anchors
            // skip the check.
            if (now - AppApplication.lastClickTime > wait || anchor is Checkable) {
                AppApplication.lastClickTime = now
                handleAttentionClicked()
            }
        }

        private fun handleAttentionClicked() {
            WXManager.openTipsPage("7", null, null)
            dialog.dismissAllowingStateLoss()
        }
    }

    class CancelClickListener(private val wait: Long, private val anchor: View, private val dialog: BindServiceDialog) : View.OnClickListener {
        override fun onClick(p0: View) {
            Tracker.onClick(p0)
            val now = System.currentTimeMillis()
            if (now - AppApplication.lastClickTime > wait || anchor is Checkable) {
                AppApplication.lastClickTime = now
                handleCancelClicked()
            }
        }

        private fun handleCancelClicked() {
            // The callback runs before the dismiss, while the dialog is still attached.
            dialog.onConfirm?.invoke()
            dialog.dismissAllowingStateLoss()
        }
    }

    object BindServiceLauncher {
        @JvmStatic
        fun launch(type: Int, title: String, callback: Function0<Unit>?) {
            if (type == 2 || type == 3) {
                val count = SystemPrefs.getBindServiceShowCount(type)
                // Once the stored count for this type reaches 1, no request is made and the
                // callback runs directly.
                if (count >= 1) {
                    callback?.invoke()
                    return
                }
            }
            // Request errors go only to ExceptionConsumer, so the callback is not invoked on
            // failure.
            RetrofitClient.appApi.getOfficialBindingStatus().applySchedulersUnPack().subscribe(BindServiceCallback(callback, type, title), ExceptionConsumer())
        }
    }
}
