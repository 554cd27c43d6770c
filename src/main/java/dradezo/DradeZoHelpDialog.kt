/*
 * A dialog that paints a gradient behind its header, loads an explanatory document from the server
 * into its content text and closes when the get button is tapped. The document request is
 * subscribed in initView and its Disposable is held in the base dialog's compositeDisposable. The
 * button's handler compares against AppApplication.lastClickTime, a click time shared across the
 * app rather than kept per dialog.
 */
package dradezo

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.widget.Checkable
import app.net.ExceptionConsumer
import app.net.RetrofitClient
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.FragmentDradeZoMainHelpDialogBinding
import ui.base.BaseDialogFragment
import style.ViewStyler
import unnamed.MessageBuilder

class DradeZoHelpDialog : BaseDialogFragment<FragmentDradeZoMainHelpDialogBinding>() {
    companion object {
        const val initialIndex = 0;

    }


    override fun initData() {
        val getTextView = binding.getTextView
        // 300 毫秒内的重复点击不响应
        getTextView.setOnClickListener { view ->
            Tracker.onClick(view)
            val currentTimeMillis = System.currentTimeMillis()
            // Example: last accepted click at 1000 ms and a tap at 1250 ms gives 250, which is
            // ignored; a tap at 1400 ms gives 400 and dismisses. A Checkable view skips the time
            // test.
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || getTextView is Checkable) {
                // Only accepted clicks move the shared timestamp, so ignored taps don't extend the
                // wait.
                AppApplication.lastClickTime = currentTimeMillis
                // This variant doesn't throw if the host has already saved its state.
                dismissAllowingStateLoss()
            }
        }

    }

    override fun initView() {
        // The end colour has alpha 00, so the header fades from opaque at the top to fully
        // transparent at the bottom.
        ViewStyler.applyGradient(
            binding.topBackView,
            intArrayOf(
                Color.parseColor("#E9CEAC"),
                Color.parseColor("#00F6E9D6")
            ),
            GradientDrawable.Orientation.TOP_BOTTOM
        )

        // Loads the "dradeZoProExplain" document into the text view. On error the view keeps its
        // layout text.
        val disposable = MessageBuilder.applyUnpackTransform(
            RetrofitClient.api.getDocument("dradeZoProExplain"),
            "RetrofitClient.api.getDo\u2026edulersUnPackTransform())"
        ).subscribe({
            binding.contentTextView.text = it.data!!.content
        }, ExceptionConsumer())
        // Keeping the subscription in compositeDisposable ties the request to the base dialog, not
        // to the network call.
        compositeDisposable.add(disposable)
    }
}
