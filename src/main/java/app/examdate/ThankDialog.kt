/*
 * Shows a thank-you dialog on a white background with 20 dp rounded corners, which back press and
 * outside taps cannot close. Its button, behind the app-wide 300 ms throttle, runs the onThanked
 * callback. The static helper creates the dialog, attaches the callback and shows it on the
 * current top activity.
 */
package app.examdate

import android.graphics.Color
import android.widget.Checkable
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ActivityUtils
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.FragmentPublishVelviViaThankDialogBinding
import utils.dp
import ui.base.BaseDialogFragment
import style.applyBackgroundColor

class ThankDialog : BaseDialogFragment<FragmentPublishVelviViaThankDialogBinding>() {

    /**
     * Called on each accepted button tap; if null, taps do nothing beyond updating the shared
     * timestamp.
     */
    var onThanked: (() -> Unit)? = null

    override fun initData() {
        val gotTextView = binding!!.gotTextView
        gotTextView.setOnClickListener {
            Tracker.onClick(it)
            val currentTime = System.currentTimeMillis()
            // 防止300毫秒内重复点击
            if (currentTime - AppApplication.lastClickTime > 300L || gotTextView is Checkable) {
                AppApplication.lastClickTime = currentTime

                onThanked?.invoke()
            }
        }
    }

    override fun initView() {
        isCancelable = false // 禁止返回键和点击外部区域关闭对话框

        // 20F.dp converts the radius from dp, so the rounding looks the same across screen
        // densities.
        binding!!.backView.applyBackgroundColor(backgroundColorInt = Color.parseColor("#FFFFFF"), radius = 20F.dp)
    }

    companion object {
        @JvmStatic
        fun showThankDialog(onThanked: (() -> Unit)?) {
            val dialog = ThankDialog()
            dialog.onThanked = onThanked
            dialog.show((ActivityUtils.getTopActivity() as FragmentActivity).supportFragmentManager, "")
        }
    }
}
