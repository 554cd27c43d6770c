/*
 * Builds a week strip: setData clears the flexbox and adds one PayedLessonWeekItemCell for each
 * day, filled from that day's bean.
 */
package app.dispatch8

import android.content.Context
import android.util.AttributeSet
import com.pelneto.yasibro.databinding.PayedLessonWeekCellBinding
import com.pelneto.yasibro.modules.lesson.payed.models.PayedLessonWeekBean
import ui.base.BaseCell

class PayedLessonWeekCell @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr : Int = 0): BaseCell<PayedLessonWeekCellBinding>(context, attrs, defStyleAttr) {

    fun setData(bean: PayedLessonWeekBean) {
        // Clearing first means a repeated setData replaces the tiles instead of appending to them.
        binding.flexboxLayout.removeAllViews()
        // Null days are treated as empty, which leaves the strip blank.
        val days = bean.days ?: arrayListOf()
        // Reads at most seven entries; a shorter days list yields fewer day cells.
        for (i in 0 until minOf(7, days.size)) {
            val cell = PayedLessonWeekItemCell(context = context)
            cell.setData(days[i])
            binding.flexboxLayout.addView(cell)
        }
    }

}
