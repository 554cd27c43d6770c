package loading

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.ColorDrawable
import com.blankj.utilcode.util.ActivityUtils
import com.pelneto.yasibro.R
import com.pelneto.yasibro.databinding.LoadingDialogBinding

/**
 * The app-wide loading indicator that requests show in doOnSubscribe and hide in doFinally:
 * show() puts the loading_dialog layout (an animated image) over the top activity, dismiss()
 * takes it away. One dialog at a time: show() while it is showing does nothing, and dismiss()
 * with none showing does nothing. The user cannot cancel it.
 */
object LoadingDialog {

    private var dialog: Dialog? = null

    @JvmStatic
    fun show() {
        if (dialog?.isShowing == true) {
            return
        }
        val activity = ActivityUtils.getTopActivity() ?: return
        if (activity.isFinishing) {
            return
        }
        val binding = LoadingDialogBinding.inflate(activity.layoutInflater)
        binding.loadingImageView.setImageResource(R.drawable.loading_animation)
        (binding.loadingImageView.drawable as? AnimationDrawable)?.start()
        val loading = Dialog(activity)
        loading.setContentView(binding.root)
        loading.setCancelable(false)
        loading.setCanceledOnTouchOutside(false)
        loading.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog = loading
        loading.show()
    }

    @JvmStatic
    fun dismiss() {
        val loading = dialog ?: return
        dialog = null
        if (loading.isShowing) {
            loading.dismiss()
        }
    }
}
