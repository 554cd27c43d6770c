/*
 * Renders one day cell of the exam-date picker from a ChooseExamDateBean. initSetup styles the
 * marker view once, and setData sets the label, then picks the text color and the marker's
 * visibility. setData handles three cases in order: fixed text, a day inside the shown month, and
 * a day outside it. Only an in-month exam day shows the marker.
 */
package velvivia.cells

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import app.common.AppUtils
import com.pelneto.yasibro.R
import com.pelneto.yasibro.databinding.ChooseExamDateCellBinding
import com.pelneto.yasibro.modules.exam_circle.publish_oral_memory.viewmodels.ChooseExamDateBean
import ui.base.BaseCell
import style.ViewStyler
import util.DensityUtils

class ChooseExamDateCell(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    BaseCell<ChooseExamDateCellBinding>(context, attrs, defStyleAttr) {
    override fun initSetup() {
        ViewStyler.style(
            binding.isExamDayView,
            AppUtils.getColorCompat(R.color.app_color),
            DensityUtils.dp(2f)
        )
    }

    fun setData(bean: ChooseExamDateBean) {
        binding.dateTextView.text = bean.text
        // isFixText is checked first, so a fixed-text bean never shows the marker even when
        // isExamDay is true.
        if (bean.isFixText) {
            binding.isExamDayView.setVisibility(View.INVISIBLE)
            binding.dateTextView.setTextColor(Color.parseColor("#B5B6BA"))
        } else {
            if (bean.isDayInMonth) {
                binding.dateTextView.setTextColor(Color.parseColor("#333643"))
                if (bean.isExamDay) {
                    binding.isExamDayView.setVisibility(View.VISIBLE)
                } else {
                    binding.isExamDayView.setVisibility(View.INVISIBLE)
                }
            } else {
                binding.dateTextView.setTextColor(Color.parseColor("#B5B6BA"))
                binding.isExamDayView.setVisibility(View.INVISIBLE)
            }
        }
    }

    override fun initBindVM() {}

    override fun initBindView() {}

}
