/*
 * One selectable topic chip whose look mirrors RallaRiaState. setData stores the item, shows its
 * name and calls refreshSelection. refreshSelection recomputes isChoose by searching the selection
 * list that matches the item's part, then picks the background and text color from it. A tap sends
 * the item to the same RallaRiaState methods as the result cell and then repaints this cell from
 * the new state.
 */
package velvivia.cells

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.Checkable
import app.common.AppUtils
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.R
import com.pelneto.yasibro.databinding.ChoosePartTopicTextCellBinding
import com.pelneto.yasibro.modules.exam_circle.memory.models.ExamPartType
import com.pelneto.yasibro.modules.exam_circle.publish_oral_memory.viewmodels.RallaRiaTopicItemBean
import rallaria.RallaRiaState
import ui.base.BaseCell

class ChoosePartTopicTextCell(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    BaseCell<ChoosePartTopicTextCellBinding>(context, attrs, defStyleAttr) {

    /**
     * Null until setData runs; both the click handler and refreshSelection do nothing while it is
     * null.
     */
    var topicItem: RallaRiaTopicItemBean? = null
    override fun initBindView() {
        val root = binding.root
        root.setOnClickListener { view ->
            Tracker.onClick(view)
            val currentTimeMillis = System.currentTimeMillis()
            // ignore taps that follow the previous one within 300 ms
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || root is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                topicItem?.let {
                    if (it.examPartType == ExamPartType.part1) {
                        RallaRiaState.toggleTopic(it)
                    } else {
                        RallaRiaState.selectSuspectedNewTopic(it)
                    }
                    // Only this cell is repainted here; ChoosePartTopicFragment redraws the others
                    // when the selection changes.
                    refreshSelection()
                }
            }
        }
    }

    override fun initSetup() {
        binding.titleTextView.setTextColor(Color.parseColor("#8E95A3"))
    }


    /**
     * isChoose is reset to false and then rebuilt from the state lists on every call, so the
     * bean's stored flag is never relied on. An item missing from the list reads as unchosen.
     * Matching is by oralTopicId, not by object identity. Example: a part1 item with id 7 counts
     * as chosen only if selectedTopics currently holds an entry with id 7. For any other part,
     * selectedSuspectedNewTopics is searched instead.
     */
    fun refreshSelection() {
        topicItem?.let { item ->
            item.isChoose = false
            if (item.examPartType == ExamPartType.part1) {
                RallaRiaState.selectedTopics.value.forEach {
                    if (item.oralTopicId == it.oralTopicId) {
                        item.isChoose = true
                    }
                }
            } else {
                RallaRiaState.selectedSuspectedNewTopics.value.forEach {
                    if (item.oralTopicId == it.oralTopicId) {
                        item.isChoose = true
                    }
                }
            }
            if (item.isChoose) {
                binding.titleTextView.setBackgroundResource(R.drawable.shape_rectangle_app_colorhafs2_14)
                binding.titleTextView.setTextColor(AppUtils.getColorCompat(R.color.app_color))
            } else {
                binding.titleTextView.setBackgroundResource(R.drawable.choose_part_topic_text_cell_bg)
                binding.titleTextView.setTextColor(Color.parseColor("#8E95A3"))
            }
        }
    }

    fun setData(bean: RallaRiaTopicItemBean) {
        this.topicItem = bean
        binding.titleTextView.text = bean.oralTopicName
        refreshSelection()
    }

}
