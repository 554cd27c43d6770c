package dialog

import android.content.Intent
import android.net.Uri
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.FragmentAppAppraiseDialogBinding
import ui.base.BaseDialogFragment

/**
 * Asks for a rating in the app store; MainActivity shows it once, on the second entry to the
 * main screen. Cancel only closes it.
 */
class EnterMainDialog : BaseDialogFragment<FragmentAppAppraiseDialogBinding>() {

    override fun initListener() {
        binding.cancelTextView.setOnClickListener {
            Tracker.onClick(it)
            dismissAllowingStateLoss()
        }
        binding.giveAppraiseTextView.setOnClickListener {
            Tracker.onClick(it)
            dismissAllowingStateLoss()
            // Same store page as the me tab's rating entry
            val intent = Intent("android.intent.action.VIEW")
            val instance = AppApplication.instance!!
            intent.data = Uri.parse("market://details?id=" + instance.packageName)
            if (intent.resolveActivity(instance.packageManager) !== null) {
                ActivityUtils.startActivity(intent)
            } else {
                ToastUtils.showShort("您的系统中没有安装应用市场")
            }
        }
    }
}
