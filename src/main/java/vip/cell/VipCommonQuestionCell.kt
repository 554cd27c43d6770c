/*
 * Shows one question-and-answer entry. initSetup paints a vertical two-color gradient on the title
 * once, and setData fills the title from bean.value and the content from bean.key, blanking either
 * when null.
 */
package vip.cell

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import com.pelneto.yasibro.databinding.VipCommonQuestionCellBinding
import com.pelneto.yasibro.pri.models.DictBean
import style.gradient
import ui.base.BaseCell

class VipCommonQuestionCell(context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseCell<VipCommonQuestionCellBinding>(context, null, defStyleAttr) {

    override fun initSetup() {
        // The gradient is applied only at setup, so later setData calls change text and leave the
        // background alone.
        binding.titleTextView.gradient(
            intArrayOf(
                Color.parseColor("#28FFCE96"),
                Color.parseColor("#FFFFFF")
            ),
            GradientDrawable.Orientation.TOP_BOTTOM
        )
    }

    fun setData(bean: DictBean) {
        binding.titleTextView.text = bean.value ?: ""
        binding.contentTextView.text = bean.key ?: ""
    }
}
