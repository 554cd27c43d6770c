/*
 * Cell with no data of its own: initSetup only styles the root view through ViewStyler with a
 * fixed background color and a 14 dp dimension.
 */
package velvivia.cells

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import com.pelneto.yasibro.databinding.ChoosePartTopicAddCellBinding
import ui.base.BaseCell
import style.ViewStyler
import util.DensityUtils

class ChoosePartTopicAddCell(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseCell<ChoosePartTopicAddCellBinding>(context, attrs, defStyleAttr) {
    override fun initSetup() {
        ViewStyler.style(
            binding.root,
            Color.parseColor("#F4F5F6"),
            DensityUtils.dp(14f)
        )
    }
}
