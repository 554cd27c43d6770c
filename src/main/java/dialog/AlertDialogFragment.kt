/*
 * Shows a white, rounded dialog with a title and scrollable text that the user can only close. The
 * companion show call fills the fields and attaches a new instance to the top activity's fragment
 * manager. initView then copies the fields into the layout. The close button is debounced through
 * AppApplication.lastClickTime, a timestamp shared with the app's other click handlers.
 */
package dialog

import android.graphics.Color
import android.widget.Checkable
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ActivityUtils
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.FragmentAlertDialog2Binding
import style.setBackground
import ui.base.BaseDialogFragment
import util.DensityUtils

/**
 * 公共的弹框提示 title+content
 */
class AlertDialogFragment : BaseDialogFragment<FragmentAlertDialog2Binding>() {
    private var title = "标题"
    private var content = "内容"
    override fun initView() {
        binding.apply {
            // Caps the scroll area at 260dp, so longer content scrolls inside the dialog instead
            // of stretching it.
            nestedScrollView.customMaxHeight = DensityUtils.dp2px(260f)
            root.setBackground(
                bgColor = Color.parseColor("#ffffff"),
                radius = DensityUtils.dp2px(16f)
            )
            titleTextView.text = title
            contentTextView.text = content
        }
    }

    override fun initListener() {
        binding.apply {
            closeImageView.setOnClickListener {
                Tracker.onClick(it)
                // 防止快速重复点击，Checkable的控件除外
                val currentTimeMillis = System.currentTimeMillis()
                // For example, if the last accepted click was at 1000 ms, a tap at 1200 ms is
                // ignored (200 is not over 300), while a tap at 1400 ms is accepted. A Checkable
                // view skips the time check.
                if (currentTimeMillis - AppApplication.lastClickTime > 300L || closeImageView is Checkable) {
                    AppApplication.lastClickTime = currentTimeMillis
                    // This call still dismisses when the host's state is already saved, where
                    // plain dismiss would throw.
                    dismissAllowingStateLoss()
                }
            }
        }
    }

    companion object {
        fun show(title: String, content: String) {
            AlertDialogFragment().also {
                it.title = title
                it.content = content
                val manager =
                    ((ActivityUtils.getTopActivity()) as FragmentActivity).supportFragmentManager
                it.show(manager, "")
            }
        }
    }
}
