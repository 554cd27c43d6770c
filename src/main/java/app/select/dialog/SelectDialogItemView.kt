/*
 * Draws one row of the select dialog; its only data is a title string, which setData writes into
 * the bound text view on each bind.
 */
package app.select.dialog

import android.content.Context
import android.util.AttributeSet
import com.pelneto.yasibro.databinding.SelectDialogItemCellBinding
import ui.base.BaseCell

class SelectDialogItemView(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    BaseCell<SelectDialogItemCellBinding>(context, attrs, defStyleAttr) {
    fun setData(title: String) {
        binding.titleTextView.text = title
    }
}
