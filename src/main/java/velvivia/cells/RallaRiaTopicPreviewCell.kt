/*
 * Read-only preview chip for a topic name. initSetup gives it the app_color_10 fill and app_color
 * text that MemoryTeacherInfoCell uses for a selected option. setData only replaces the text; the
 * cell holds no item and has no click handling.
 */
package velvivia.cells

import android.content.Context
import android.util.AttributeSet
import app.common.AppUtils
import com.pelneto.yasibro.R
import com.pelneto.yasibro.databinding.RallaRiaTopicPreviewCellBinding
import ui.base.BaseCell
import style.ViewStyler
import util.DensityUtils

class RallaRiaTopicPreviewCell(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseCell<RallaRiaTopicPreviewCellBinding>(context, attrs, defStyleAttr) {
    override fun initSetup() {
        ViewStyler.style(
            binding.titleTextView,
            AppUtils.getColorCompat(R.color.app_color_10),
            DensityUtils.dp(14f)
        )
        binding.titleTextView.setTextColor(AppUtils.getColorCompat(R.color.app_color))
    }

    fun setData(text: String) {
        binding.titleTextView.text = text
    }
}
