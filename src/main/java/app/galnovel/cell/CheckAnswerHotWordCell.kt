/*
 * Shows one hot-word text in a cell whose title has a light grey fill with 12 dp rounded corners.
 */
package app.galnovel.cell

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import com.pelneto.yasibro.databinding.CheckAnswerHotWordCellBinding
import ui.base.BaseCell
import style.ViewStyler
import utils.DensityUtils2

class CheckAnswerHotWordCell @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) : BaseCell<CheckAnswerHotWordCellBinding>(context, null, defStyleAttr) {
    /**
     * The background is styled in initSetup, not in setData, so binding new text leaves it
     * untouched.
     */
    override fun initSetup() {
        ViewStyler.setBackground(
            binding.titleTextView,
            Color.parseColor("#F5F6FA"),
            DensityUtils2.dp(12f)
        )
    }

    fun setData(text: String) {
        binding.titleTextView.text = text
    }
}
