/*
 * Displays one chosen topic as a styled chip with a delete icon. setData records the item and
 * shows its name. Tapping the icon hands the item back to RallaRiaState: part1 items go to
 * toggleTopic, and every other part goes to selectSuspectedNewTopic. The cell keeps no selection
 * state and does not redraw itself after a tap.
 */
package velvivia.cells

import android.content.Context
import android.util.AttributeSet
import android.widget.Checkable
import app.common.AppUtils
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.R
import com.pelneto.yasibro.databinding.ChoosePartTopicResultCellBinding
import com.pelneto.yasibro.modules.exam_circle.memory.models.ExamPartType
import com.pelneto.yasibro.modules.exam_circle.publish_oral_memory.viewmodels.RallaRiaTopicItemBean
import rallaria.RallaRiaState
import ui.base.BaseCell
import style.ViewStyler
import util.DensityUtils

class ChoosePartTopicResultCell(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseCell<ChoosePartTopicResultCellBinding>(context, attrs, defStyleAttr) {

    /**
     * Null until setData runs; a tap before that only updates the shared click timestamp and
     * changes no selection.
     */
    var topicItem: RallaRiaTopicItemBean? = null
    override fun initBindView() {
        val deleteImageView = binding.deleteImageView
        deleteImageView.setOnClickListener { view ->
            Tracker.onClick(view)
            val currentTimeMillis = System.currentTimeMillis()
            // ignore taps that follow the previous one within 300 ms
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || deleteImageView is Checkable) {
                // The timestamp lives on AppApplication, so the other cells' click handlers share
                // it. A tap here within 300 ms of a tap on any of them is dropped too.
                AppApplication.lastClickTime = currentTimeMillis
                topicItem?.let {
                    if (it.examPartType == ExamPartType.part1) {
                        RallaRiaState.toggleTopic(it)
                    } else {
                        RallaRiaState.selectSuspectedNewTopic(it)
                    }
                }
            }
        }
    }

    override fun initSetup() {
        ViewStyler.style(
            binding.root,
            AppUtils.getColorCompat(R.color.app_color_10),
            DensityUtils.dp(14f),
        )
    }

    fun setData(bean: RallaRiaTopicItemBean) {
        this.topicItem = bean
        binding.titleTextView.text = bean.oralTopicName
    }
}
