/*
 * Shows one oral topic as a rounded card with its name and a styled count line. setData writes the
 * topic name into the title. It builds the count text with SpanTextBuilder from two segments: the
 * oral count, or "0" when it is null, coloured black_33, followed by a fixed label.
 */
package app.dispatch3

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.R
import com.pelneto.yasibro.databinding.VelviViaOralCellBinding
import com.pelneto.yasibro.modules.exam_circle.memory.models.VelviViaTopic
import compat.ColorCompat
import ui.base.BaseCell
import utils.DensityUtils2
import utils.SpanTextBuilder
import style.ViewStyler

class VelviViaOralCell @JvmOverloads constructor(context: Context, attr: AttributeSet? = null, defStyle:Int = 0):BaseCell<VelviViaOralCellBinding>(context, attr, defStyle){

    override fun initBindView() {

    }

    override fun initBindVM() {

    }

    override fun initSetup() {
        ViewStyler.applyRoundBackground(binding.root, Color.parseColor("#F0F9FF"), DensityUtils2.dpToPx(12F))
    }
    
    fun setData(entity:VelviViaTopic){
        binding.apply {
            titleTextView.text = entity.topName
            countTextView.text = SpanTextBuilder().apply {
                 // reset is called before each segment's type and text are set; only the count
                 // segment is given a foreground colour.
                 reset()
                 type = 0
                 text = entity.oralCount ?: "0"
                 // AppApplication.instance must be non-null at this point, or the !! throws.
                 foregroundColor = ColorCompat.getColor(AppApplication.instance!!, R.color.black_33)
                 reset()
                 type = 0
                 text = "录音 去练习"
            }.build()
        }
    }
}
