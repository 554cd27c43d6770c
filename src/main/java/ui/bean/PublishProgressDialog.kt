package ui.bean

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ProgressBar

/**
 * Modal spinner shown while something is being submitted. It cannot be cancelled by the user:
 * the caller dismisses it when the work ends.
 */
class PublishProgressDialog(context: Context) : Dialog(context) {
    companion object { const val DEFAULT_VALUE = 0 }
    init {
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        val content = FrameLayout(context)
        content.addView(
            ProgressBar(context),
            FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER
            )
        )
        setContentView(content)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
