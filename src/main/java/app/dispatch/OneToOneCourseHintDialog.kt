/*
 * Shows a hint dialog with a teacher WeChat entry and a software link, each with a copy button,
 * plus a button that closes the dialog. initView only styles the card, panels and buttons.
 * initData wires three click listeners: two copy the text their TextView currently displays to the
 * clipboard and confirm with a toast, and the third dismisses the dialog. Each listener applies
 * the same 300 ms throttle against the shared AppApplication.lastClickTime. A tap on one button
 * within 300 ms of an accepted tap recorded there by another listener is ignored.
 */
package app.dispatch

import android.graphics.Color
import android.view.View
import android.widget.Checkable
import com.blankj.utilcode.util.ToastUtils
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.R
import com.pelneto.yasibro.databinding.FragmentOneToOneCourseHintDialogBinding
import compat.ColorCompat
import style.setBackgroundDrawable
import ui.base.BaseDialogFragment
import utils.ClipboardUtils
import utils.DensityUtils2

class OneToOneCourseHintDialog : BaseDialogFragment<FragmentOneToOneCourseHintDialogBinding>() {

    /**
     * The three listeners differ only in their action. Each receives the dialog as owner so it can
     * reach the binding.
     */
    override fun initData() {
        this.binding.copyWechatTextView.setOnClickListener(
            CopyWechatClickListener(
                triggerDelay = 300,
                clickedView = this.binding.copyWechatTextView,
                owner = this
            )
        )
        this.binding.copySoftLinkTextView.setOnClickListener(
            CopySoftLinkClickListener(
                triggerDelay = 300,
                clickedView = this.binding.copySoftLinkTextView,
                owner = this
            )
        )
        this.binding.gotTextView.setOnClickListener(
            GotClickListener(
                triggerDelay = 300,
                clickedView = this.binding.gotTextView,
                owner = this
            )
        )
    }

    override fun initView() {
        this.binding.root.setBackgroundDrawable(
            background = Color.parseColor("#ffffff"),
            radius = DensityUtils2.dp2px(16f).toFloat()
        )
        // The two info panels get a grey fill with a 15dp radius, slightly smaller than the root's
        // 16dp.
        this.binding.teacherConstraintLayout.setBackgroundDrawable(
            background = Color.parseColor("#F5F6FA"),
            radius = DensityUtils2.dp2px(15f).toFloat()
        )
        this.binding.softConstraintLayout.setBackgroundDrawable(
            background = Color.parseColor("#F5F6FA"),
            radius = DensityUtils2.dp2px(15f).toFloat()
        )
        // Copy buttons are white outlined pills with a 12.5dp radius and a 1dp stroke in the
        // record_state_accent colour. The !! makes this throw if AppApplication.instance is still
        // null when the view is built.
        this.binding.copyWechatTextView.setBackgroundDrawable(
            background = Color.parseColor("#ffffff"),
            radius = DensityUtils2.dp2px(12.5f).toFloat(),
            strokeWidth = DensityUtils2.dp2px(1f),
            strokeColor = ColorCompat.getColor(AppApplication.instance!!, R.color.record_state_accent)
        )
        this.binding.copySoftLinkTextView.setBackgroundDrawable(
            background = Color.parseColor("#ffffff"),
            radius = DensityUtils2.dp2px(12.5f).toFloat(),
            strokeWidth = DensityUtils2.dp2px(1f),
            strokeColor = ColorCompat.getColor(AppApplication.instance!!, R.color.record_state_accent)
        )
    }

    /**
     * Copies the teacher WeChat text. A tap counts only if more than triggerDelay ms have passed
     * since the last accepted tap, or if clickedView is Checkable, in which case it always counts.
     */
    class CopyWechatClickListener(
        private val triggerDelay: Long,
        private val clickedView: View,
        private val owner: OneToOneCourseHintDialog
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            Tracker.onClick(v)
            val currentClickTime = System.currentTimeMillis()
            // Ignore repeated taps within the delay unless the view is checkable
            val shouldTrigger =
                currentClickTime - AppApplication.lastClickTime > this.triggerDelay || this.clickedView is Checkable
            if (shouldTrigger) {
                AppApplication.lastClickTime = currentClickTime
                // Reads the view's text at tap time, so it copies whatever the layout or other
                // code has put there, not a fixed value.
                ClipboardUtils.copyText(this.owner.binding.teacherWechatTextView.text)
                ToastUtils.showShort("复制成功")
            }
        }
    }

    /**
     * Uses the same throttle as CopyWechatClickListener but copies the text shown in
     * softLinkTextView.
     */
    class CopySoftLinkClickListener(
        private val triggerDelay: Long,
        private val clickedView: View,
        private val owner: OneToOneCourseHintDialog
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            Tracker.onClick(v)
            val currentClickTime = System.currentTimeMillis()
            val shouldTrigger =
                currentClickTime - AppApplication.lastClickTime > this.triggerDelay || this.clickedView is Checkable
            if (shouldTrigger) {
                AppApplication.lastClickTime = currentClickTime
                ClipboardUtils.copyText(this.owner.binding.softLinkTextView.text)
                ToastUtils.showShort("复制成功")
            }
        }
    }

    /**
     * Closes the dialog. dismissAllowingStateLoss still dismisses after the fragment's state has
     * been saved, where plain dismiss would throw.
     */
    class GotClickListener(
        private val triggerDelay: Long,
        private val clickedView: View,
        private val owner: OneToOneCourseHintDialog
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            Tracker.onClick(v)
            val currentClickTime = System.currentTimeMillis()
            val shouldTrigger =
                currentClickTime - AppApplication.lastClickTime > this.triggerDelay || this.clickedView is Checkable
            if (shouldTrigger) {
                AppApplication.lastClickTime = currentClickTime
                this.owner.dismissAllowingStateLoss()
            }
        }
    }
}
