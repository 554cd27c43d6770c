/*
 * A card cell showing one text. initSetup gives the root a white background and a 12dp corner
 * radius converted to pixels, and setData replaces the title text.
 */
package textcell

import android.content.Context
import android.util.AttributeSet
import app.common.AppUtils
import com.pelneto.yasibro.R
import com.pelneto.yasibro.databinding.TextCellBinding
import ui.base.BaseCell
import ui.style.applyStyle
import util.size.DimenUtils

class TextCellView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : BaseCell<TextCellBinding>(context, attrs, defStyleAttr) {

    override fun initSetup() {
        binding.root.applyStyle(cornerRadius = DimenUtils.dp2px(12f), backgroundColor = AppUtils.getColorCompat(R.color.white))
    }


    fun setData(text: String) {
        binding.titleTextView.text = text
    }

}
