/*
 * Renders one question of a topic as a text row on a rounded grey background. It has no view model
 * and is filled only through setData, which copies the bean's oralQuestion into the text view; the
 * empty initBindView and initBindVM mean the row subscribes to nothing and handles no clicks
 * itself.
 */
package app.dispatch4

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import utils.DensityUtils2
import style.applyRoundedBackground
import com.pelneto.yasibro.databinding.OralTopicQuestionCellBinding
import com.pelneto.yasibro.modules.practice.oral.models.OralTopicQuestionBean
import ui.base.BaseCell

class OralTopicQuestionCell : BaseCell<OralTopicQuestionCellBinding> {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun initBindView() {}

    override fun initBindVM() {}

    override fun initSetup() {
        binding.questionLinearLayout.applyRoundedBackground(
            Color.parseColor("#FFF5F6FA"),
            DensityUtils2.dpToPx(8.0f)
        )
    }

    fun setData(bean: OralTopicQuestionBean) {
        binding.questionTextView.text = bean.oralQuestion
    }

}
