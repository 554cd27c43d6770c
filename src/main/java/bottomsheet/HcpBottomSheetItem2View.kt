/*
 * Provides the row card for HcpBottomSheetDialog2: a white background with 12 dp corners and a
 * title. When the bean has a leftImage, the title shows that icon at its start and switches to an
 * accent text color.
 */
package bottomsheet

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import com.pelneto.yasibro.databinding.HCPBottomSheetItem2CellBinding
import com.pelneto.yasibro.modules.component.bottom_sheet.HCPBottomSheetDialog2Bean
import utils.DensityUtils2
import style.ViewStyler
import ui.drawable.img
import ui.base.BaseCell

class HcpBottomSheetItem2View @JvmOverloads  constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : BaseCell<HCPBottomSheetItem2CellBinding>(context, attrs, defStyle) {
    override fun initSetup() {
        // The background does not depend on any bean, so it is set once here rather than in
        // setData.
        ViewStyler.setRoundedBackground(binding.root, Color.parseColor("#ffffff"), DensityUtils2.dp2px(12f))
    }

    /**
     * Both branches set the color and the drawable, so a recycled row never keeps the icon or
     * color of a bean it showed before.
     */
    fun setData(bean: HCPBottomSheetDialog2Bean) {
        binding.titleTextView.text = bean.title
        if (bean.leftImage != null) {
            binding.titleTextView.setTextColor(Color.parseColor("#F06262"))
            binding.titleTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(bean.leftImage!!.img(), null, null, null)
        } else {
            binding.titleTextView.setTextColor(Color.parseColor("#333643"))
            binding.titleTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
        }
    }

}
