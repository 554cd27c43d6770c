/*
 * A single option chip in an examiner-trait row. initSetup applies the unselected style, and
 * MemoryTeacherInfoCell's adapter sets teacherInfo and the text, restyling the chip when it is
 * selected. A tap writes the chip's displayed text into the RallaRiaState field chosen by the row
 * name, then emits on AppNotificationManager.reloadSubject. The chip does not restyle itself.
 */
package velvivia.cells

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.Checkable
import account.AppNotificationManager
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.MemoryTeacherTextCellBinding
import com.pelneto.yasibro.modules.exam_circle.publish_oral_memory.viewmodels.MemoryTeacherInfoBean
import rallaria.RallaRiaState
import ui.base.BaseCell
import style.ViewStyler
import util.DensityUtils

class MemoryTeacherTextCell(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    BaseCell<MemoryTeacherTextCellBinding>(context, attrs, defStyleAttr) {
    /**
     * Set by the parent adapter; while it is null, a tap only updates the shared click timestamp.
     */
    var teacherInfo: MemoryTeacherInfoBean? = null
    override fun initBindView() {
        val titleTextView = binding.titleTextView
        titleTextView.setOnClickListener { view ->
            Tracker.onClick(view)
            val currentTimeMillis = System.currentTimeMillis()
            // ignore taps that follow the previous one within 300 ms
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || titleTextView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                teacherInfo?.run {
                    // The stored value is the visible text. The parent adapter later tests that
                    // same text for equality to mark this option as selected.
                    val title = binding.titleTextView.text.toString()
                    if (name == "性别") {
                        RallaRiaState.examinerGender = title
                    }
                    if (name == "语速") {
                        RallaRiaState.speechSpeed = title
                    }
                    if (name == "口音") {
                        RallaRiaState.accent = title
                    }
                    if (name == "音量") {
                        RallaRiaState.volume = title
                    }
                    if (name == "态度") {
                        RallaRiaState.attitude = title
                    }
                    if (name == "引导") {
                        RallaRiaState.guidance = title
                    }
                    if (name == "打断") {
                        RallaRiaState.interruption = title
                    }
                    // Emitted once for every handled tap, even when the row name matches none of
                    // the seven checked names and nothing was written.
                    AppNotificationManager.reloadSubject.onNext(Unit)
                }
            }
        }
    }

    override fun initSetup() {
        ViewStyler.style(
            binding.titleTextView,
            Color.parseColor("#F4F5F6"),
            DensityUtils.dp(14f)
        )
        binding.titleTextView.setTextColor(Color.parseColor("#8E95A3"))
    }
}
