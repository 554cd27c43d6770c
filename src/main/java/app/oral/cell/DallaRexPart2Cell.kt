/*
 * Draws a small status dot for a list cell: initSetup fills dotView with the record_state_accent
 * colour at a 3 dp corner radius, and the view-model binding hooks are left empty.
 */
package app.oral.cell

import android.content.Context
import android.util.AttributeSet
import app.common.AppUtils
import com.pelneto.yasibro.R
import com.pelneto.yasibro.databinding.DallaRexPart2ItemCellBinding
import utils.DensityUtils2
import ui.base.BaseCell
import style.solidBackground

class DallaRexPart2Cell @JvmOverloads constructor(context: Context, attr: AttributeSet? = null, defStyleAttr: Int = DEFAULT_STYLE):
    BaseCell<DallaRexPart2ItemCellBinding>(context, attr, defStyleAttr){
    override fun initSetup() {
        // The radius is converted from dp to pixels, so the dot keeps the same rounding across
        // screen densities.
        binding.dotView.solidBackground(AppUtils.getColorCompat(R.color.record_state_accent),DensityUtils2.dp2px(3f))
    }

    override fun initBindView() {

    }
    override fun initBindVM() {

    }
    companion object{
        private const val DEFAULT_STYLE = 0
    }
}
