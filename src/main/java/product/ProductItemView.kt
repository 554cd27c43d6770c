/*
 * Draws one product SKU as a cell: initSetup gives the price label a rounded grey background and
 * the description label an orange corner background, and setData fills both labels from a
 * CommonProductItemBean. A chosen item gets the same price background plus a yellow stroke.
 */
package product

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.R
import com.pelneto.yasibro.databinding.ProductItemCellBinding
import com.pelneto.yasibro.modules.product.models.CommonProductItemBean
import utils.DensityUtils2
import ui.base.BaseCell
import style.setCornerBackground
import style.setRoundBackground

class ProductItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseCell<ProductItemCellBinding>(context, attrs, defStyleAttr) {
    override fun initSetup() {
        binding.apply {
            // The 16dp radius is converted to pixels, so the rounded shape keeps its size across
            // screen densities.
            priceTextView.setRoundBackground(
                Color.parseColor("#F4F4F4"),
                DensityUtils2.dpToPx(16.0f).toFloat()
            )
            descTextView.setCornerBackground(
                Color.parseColor("#FFAA15"),
                DensityUtils2.dpToPx(7.0f).toFloat(),
                DensityUtils2.dpToPx(1.0f),
                DensityUtils2.dpToPx(7.0f),
                DensityUtils2.dpToPx(7.0f)
            )


        }
    }

    fun setData(bean: CommonProductItemBean) {
        binding.priceTextView.text = bean.skuName
        // Both branches redraw the background, so calling setData again with an unchosen bean
        // removes the stroke left by an earlier chosen one.
        if (bean.customIsChoose) {
            binding.priceTextView.setRoundBackground(
                Color.parseColor("#F4F4F4"),
                DensityUtils2.dpToPx(16.0f).toFloat(),
                strokeWidth = DensityUtils2.dpToPx(1.0f),
                strokeColor = ContextCompat.getColor(AppApplication.instance!!, R.color.yellow)
            )
        } else {
            binding.priceTextView.setRoundBackground(
                Color.parseColor("#F4F4F4"),
                DensityUtils2.dpToPx(16.0f).toFloat()
            )
        }

        binding.descTextView.text = bean.skuDesc
        // Null, empty and whitespace-only descriptions all hide the label; INVISIBLE instead of
        // GONE keeps the label's space, so the layout does not shift between items.
        if (bean.skuDesc.isNullOrBlank()) {
            binding.descTextView.visibility = android.view.View.INVISIBLE
        } else {
            binding.descTextView.visibility = android.view.View.VISIBLE
        }


    }


}
