/*
 * Bottom sheet that shows a remark in a read-only text field and closes from its close button.
 * initView copies remarkText into the field once, so the caller must set remarkText before the
 * view is initialized.
 */
package app.consumers3

import android.graphics.Color
import android.widget.Checkable
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.FragmentRemarkDialogBinding
import style.setBg1
import style.setCornersBg
import utils.DensityUtils2
import ui.base.BaseBottomSheetDialogFragment

/**
 * 备注弹窗
 */
class RemarkDialog : BaseBottomSheetDialogFragment<FragmentRemarkDialogBinding>() {
    /**
     * Only initView reads this, so a change made afterwards does not reach the displayed text.
     */
    var remarkText = ""
    override fun initListener() {
        val closeImageView = binding.closeImageView
        closeImageView.setOnClickListener { view ->
            Tracker.onClick(view)
            val currentTimeMillis = System.currentTimeMillis()
            // 300ms 内的重复点击忽略
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || closeImageView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                dismiss()
            }
        }
    }

    override fun initView() {
        binding.root.setCornersBg(
            Color.parseColor("#ffffff"),
            DensityUtils2.dpToPx(16f),
            DensityUtils2.dpToPx(0f),
            DensityUtils2.dpToPx(16f),
            DensityUtils2.dpToPx(0f)
        )
        binding.editText.setBg1(Color.parseColor("#F6F6F7"), DensityUtils2.dpToPx(16f))
        // Disabled so the remark can be shown but not edited.
        binding.editText.isEnabled = false
        binding.editText.setText(remarkText)
    }

}
