/*
 * Shows one examiner-trait row: a title and a flexbox list of option texts, each rendered by
 * MemoryTeacherTextCell. setData stores the bean and refreshes the list. For each option, the
 * inner adapter binds the text and hands the cell the row bean, so its click handler knows which
 * RallaRiaState field to write. It styles the option as selected when that field already holds the
 * same text. Each row maps to a single string field, so only options equal to that one string are
 * highlighted.
 */
package velvivia.cells

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.ViewGroup
import app.common.AppUtils
import com.pelneto.yasibro.R
import com.pelneto.yasibro.databinding.MemoryTeacherInfoCellBinding
import com.pelneto.yasibro.modules.exam_circle.publish_oral_memory.viewmodels.MemoryTeacherInfoBean
import com.pelneto.yasibro.modules.exam_circle.publish_oral_memory.views.MyFlexboxLayoutManager
import rallaria.RallaRiaState
import ui.base.BaseAdapter
import ui.base.BaseCell
import style.ViewStyler
import util.DensityUtils

class MemoryTeacherInfoCell(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseCell<MemoryTeacherInfoCellBinding>(context, attrs, defStyleAttr) {

    /**
     * Read by the adapter on every bind; while it is null the list is empty.
     */
    var teacherInfo: MemoryTeacherInfoBean? = null

    override fun initSetup() {
        binding.recyclerView.layoutManager = MyFlexboxLayoutManager(context)
        binding.recyclerView.adapter = TeacherInfoAdapter()
    }

    fun setData(bean: MemoryTeacherInfoBean) {
        this.teacherInfo = bean
        binding.titleTextView.text = bean.name
        binding.recyclerView.adapter?.notifyDataSetChanged()
    }

    inner class TeacherInfoAdapter : BaseAdapter() {
        override fun getItemCount(): Int {
            teacherInfo?.let { return it.texts?.size ?: 0 }
            return 0
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val itemView = holder.itemView as MemoryTeacherTextCell
            val cellTeacherInfo = teacherInfo!!
            // Assigned on every bind because setData can switch this cell to a different row.
            // Without this, the text cells would keep the old bean and write to the wrong field.
            itemView.teacherInfo = cellTeacherInfo
            val text = cellTeacherInfo.texts!![position]
            itemView.binding.titleTextView.text = text
            // The row name decides which RallaRiaState field is compared. These names must
            // match the strings MemoryTeacherTextCell writes under, or no option ever shows as
            // selected. The comparison is against the displayed text, which is the same string the
            // click handler stores.
            var isSelect = false
            // These are independent ifs rather than else-if. Each one tests a different row name,
            // so at most one of them can match for a given row.
            if (cellTeacherInfo.name == "性别" && text == RallaRiaState.examinerGender) {
                isSelect = true
            }
            if (cellTeacherInfo.name == "语速" && text == RallaRiaState.speechSpeed) {
                isSelect = true
            }
            if (cellTeacherInfo.name == "口音" && text == RallaRiaState.accent) {
                isSelect = true
            }
            if (cellTeacherInfo.name == "音量" && text == RallaRiaState.volume) {
                isSelect = true
            }
            if (cellTeacherInfo.name == "态度" && text == RallaRiaState.attitude) {
                isSelect = true
            }
            if (cellTeacherInfo.name == "引导" && text == RallaRiaState.guidance) {
                isSelect = true
            }
            if (cellTeacherInfo.name == "打断" && text == RallaRiaState.interruption) {
                isSelect = true
            }
            // Both branches set the background style and the text color. A cell bound earlier as
            // selected and now bound to a non-matching text gets the plain style back only because
            // of the else branch.
            if (isSelect) {
                ViewStyler.style(
                    itemView.binding.titleTextView,
                    AppUtils.getColorCompat(R.color.app_color_10),
                    DensityUtils.dp(14f)
                )
                itemView.binding.titleTextView.setTextColor(
                    AppUtils.getColorCompat(
                        R.color.app_color
                    )
                )
            } else {
                ViewStyler.style(
                    itemView.binding.titleTextView,
                    Color.parseColor("#F4F5F6"),
                    DensityUtils.dp(14f)
                )
                itemView.binding.titleTextView.setTextColor(Color.parseColor("#8E95A3"))
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int,
        ): ViewHolder {
            return ViewHolder(MemoryTeacherTextCell(parent.context))
        }

    }
}
