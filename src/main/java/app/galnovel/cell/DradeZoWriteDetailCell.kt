/*
 * Only styles its views: the root gets a white card background and questionTextView a light grey
 * fill with 12 dp corners. No data is bound here.
 */
package app.galnovel.cell

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import com.pelneto.yasibro.databinding.DradeZoWriteDetailCellBinding
import ui.base.BaseCell
import style.ViewStyler
import utils.DensityUtils2

class DradeZoWriteDetailCell @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) : BaseCell<DradeZoWriteDetailCellBinding>(context, null, defStyleAttr) {
    override fun initBindView() {

    }

    override fun initBindVM() {

    }

    override fun initSetup() {
        // Passes 0, 16, 0 and 16 dp as the four card dimensions, and ViewStyler.setCardBackground
        // decides how they apply.
        ViewStyler.setCardBackground(
            binding.root,
            Color.parseColor("#ffffff"),
            DensityUtils2.dp(0f),
            DensityUtils2.dp(16f),
            DensityUtils2.dp(0f),
            DensityUtils2.dp(16f)
        )
        ViewStyler.setBackground(
            binding.questionTextView,
            Color.parseColor("#F5F6FA"),
            DensityUtils2.dp(12f)
        )
    }

}
