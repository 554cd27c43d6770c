/*
 * Shows one search-word text on a 12 dp rounded background whose color comes from a color
 * resource, not a fixed hex value.
 */
package app.galnovel.cell

import android.content.Context
import android.util.AttributeSet
import app.common.AppUtils
import com.pelneto.yasibro.R
import com.pelneto.yasibro.databinding.CheckAnswerSearchWordCellBinding
import ui.base.BaseCell
import style.ViewStyler
import utils.DensityUtils2

class CheckAnswerSearchWordCell @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) : BaseCell<CheckAnswerSearchWordCellBinding>(context, null, defStyleAttr) {

    /**
     * The fill is resolved through AppUtils.getColorCompat, and setData only swaps the text.
     */
    override fun initSetup() {
        ViewStyler.setBackground(
            binding.titleTextView,
            AppUtils.getColorCompat(R.color.color_2E68F5_336EFF),
            DensityUtils2.dp(12f)
        )
    }

    fun setData(text: String) {
        binding.titleTextView.text = text
    }
}
