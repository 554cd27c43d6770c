package dialogs

import androidx.core.view.isVisible
import com.pelneto.yasibro.databinding.FragmentMoreDialogBinding
import ui.base.BaseBottomSheetDialogFragment

/**
 * The video's "more" sheet (fragment_more_dialog): playback speed, share, report and cancel rows.
 * Tapping a row closes the sheet and runs its action. [title], [showTitle] and [showConfirm] are kept
 * for callers; the layout has no title or confirm row.
 */
class SpeedPickerDialog : BaseBottomSheetDialogFragment<FragmentMoreDialogBinding>() {

    var showTitle = false
    var title = ""
    var showCancel = true
    var showConfirm = false

    /** Opens the speed picker. */
    var speedPickerAction: (() -> Unit)? = null

    /** Shares the video. */
    var viewModelAction: (() -> Unit)? = null

    /** Opens the report dialog. */
    var reportAction: (() -> Unit)? = null

    override fun initView() {
        binding.cancelTextView.isVisible = showCancel
    }

    override fun initListener() {
        binding.speedTextView.setOnClickListener { dismiss(); speedPickerAction?.invoke() }
        binding.shareTextView.setOnClickListener { dismiss(); viewModelAction?.invoke() }
        binding.reportTextView.setOnClickListener { dismiss(); reportAction?.invoke() }
        binding.cancelTextView.setOnClickListener { dismiss() }
    }
}
