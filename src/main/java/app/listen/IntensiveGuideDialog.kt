/*
 * Shows a guide dialog: initView paints the root white with 16 dp rounded corners and the three
 * content text views light grey with 8 dp corners, and initData makes the confirm view dismiss the
 * dialog. That dismiss tap is throttled through AppApplication.lastClickTime, a timestamp shared
 * with the other click listeners in the app.
 */
package app.listen

import android.graphics.Color
import android.view.View
import android.widget.Checkable
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.FragmentIntensiveGuideDialogBinding
import ui.base.BaseDialogFragment
import ui.style.applyBackground
import utils.DensityUtils2

class IntensiveGuideDialog : BaseDialogFragment<FragmentIntensiveGuideDialogBinding>() {

    override fun initData() {
        // The listener holds this dialog so onClick can dismiss it; because the timestamp is
        // app-wide, a tap handled by another listener less than 300 ms earlier swallows this one.
        binding.gotTextView.setOnClickListener(GotClickListener(300,binding.gotTextView,this))
    }

    override fun initView() {
        binding.root.applyBackground(backgroundColor = Color.parseColor("#ffffff"),cornerRadius = DensityUtils2.dp2px(16F))
        binding.content1TextView.applyBackground(backgroundColor = Color.parseColor("#F5F6FA"),cornerRadius = DensityUtils2.dp2px(8F))
        binding.content2TextView.applyBackground(backgroundColor = Color.parseColor("#F5F6FA"),cornerRadius = DensityUtils2.dp2px(8F))
        binding.content3TextView.applyBackground(backgroundColor = Color.parseColor("#F5F6FA"),cornerRadius = DensityUtils2.dp2px(8F))
    }
    class GotClickListener(
        clickInterval: Long,
        private val targetView: View,
        private val dialog: IntensiveGuideDialog
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            Tracker.onClick(v)
            val currentTime = System.currentTimeMillis()
            // Ignores clicks within 300 ms of the last one unless the view is checkable
            if (currentTime - AppApplication.lastClickTime > 300L || targetView is Checkable) {
                AppApplication.lastClickTime = currentTime
                // dismissAllowingStateLoss does not throw when the fragment's state has already
                // been saved, so a late tap cannot crash here.
                dialog.dismissAllowingStateLoss()
            }
        }
    }
}
