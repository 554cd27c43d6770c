/*
 * Binds one DradeZoBean as a written question: an optional count line, plus the bean's content on
 * a light grey field with 12 dp corners that is styled once in initSetup.
 */
package app.galnovel.cell

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import com.pelneto.yasibro.R
import com.pelneto.yasibro.databinding.DradeZoWriteCellBinding
import com.pelneto.yasibro.modules.exam_circle.publish_written_memory.models.DradeZoBean
import ui.base.BaseCell
import style.ViewStyler
import unnamed.resolveCountColor
import utils.DensityUtils2
import utils.SpanTextBuilder

class DradeZoWriteCell @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) : BaseCell<DradeZoWriteCellBinding>(context, null, defStyleAttr) {
    override fun initBindView() {

    }

    override fun initBindVM() {

    }

    override fun initSetup() {
        // Only questionTextView gets the grey rounded fill, not the whole cell.
        ViewStyler.setBackground(
            binding.questionTextView,
            Color.parseColor("#F5F6FA"),
            DensityUtils2.dp(12f)
        )
    }

    fun setData(bean: DradeZoBean) {
        // Both branches set visibility, so a reused cell never keeps the previous item's setting.
        if (bean.isShowNumber) {
            binding.numberTextView.visibility = View.VISIBLE
        } else {
            binding.numberTextView.visibility = View.GONE
        }
        // Same count line as DradeZoCell with a different suffix; a null peopleNums shows as 0.
        binding.numberTextView.text = SpanTextBuilder().also {
            it.color = (bean.peopleNums ?: 0).resolveCountColor(it, R.color.color_FF4456_FF5667)
            it.prepare()
            it.type = 0
            it.text = "名用户选择该题目"
        }.build()
        // content goes straight to the TextView, and a null content leaves it empty.
        binding.questionTextView.text = bean.content
    }
}
