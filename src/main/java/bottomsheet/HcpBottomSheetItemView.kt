/*
 * Provides the row view for HcpBottomSheetDialog. setData shows the bean's title, puts its
 * leftImage, if there is one, at the text's start, and uses the bean's titleColor or else a fixed
 * default color.
 */
package bottomsheet

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import com.pelneto.yasibro.databinding.HCPBottomSheetItemCellBinding
import com.pelneto.yasibro.modules.component.bottom_sheet.HCPBottomSheetDialogBean
import ui.drawable.img
import ui.base.BaseCell

class HcpBottomSheetItemView @JvmOverloads  constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : BaseCell<HCPBottomSheetItemCellBinding>(context, attrs, defStyle) {
    /**
     * Each property is reset in its else branch, so a recycled row drops the previous bean's icon
     * and color.
     */
    fun setData(bean: HCPBottomSheetDialogBean) {
        binding.titleTextView.text = bean.title
        if (bean.leftImage != null) {
            binding.titleTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(bean.leftImage!!.img(), null, null, null)
        } else {
            binding.titleTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
        }
        if (bean.titleColor != null) {
            binding.titleTextView.setTextColor(bean.titleColor!!)
        } else {
            binding.titleTextView.setTextColor(Color.parseColor("#ff333643"))
        }
    }
}
