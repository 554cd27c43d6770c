/*
 * Displays practice totals: an enlarged attempt count inside a fixed phrase, plus a "最佳成绩
 * correct/total" line. It has no view model, and the owner pushes the data through setData.
 */
package app.listen2

import android.content.Context
import android.util.AttributeSet
import com.pelneto.yasibro.databinding.PracticeRecordTotalCellBinding
import com.pelneto.yasibro.modules.practice.listen.models.UserExerciseLogStatisticsBean
import ui.base.BaseCell

class PracticeRecordTotalCell @JvmOverloads constructor(context: Context,
                                                        attrs: AttributeSet? = null, defStyle: Int = 0)
    : BaseCell<PracticeRecordTotalCellBinding>(context, null, defStyle) {
    override fun initSetup() {
    }

    override fun initBindView() {
    }

    override fun initBindVM() {
    }

    /**
     * Any null total counts as 0. For example, totalExercise null, totalCorrect 8 and
     * totalQuestion 10 give a count of 0 and "最佳成绩 8/10". The font size follows the count's
     * append, so only the number is enlarged.
     */
    fun setData(bean: UserExerciseLogStatisticsBean) {
        val spanTextBuilder = com.blankj.utilcode.util.SpanUtils()
        spanTextBuilder.append("共作答 ")
        spanTextBuilder.append((if (bean.totalExercise != null) bean.totalExercise!!.toInt() else 0).toString())
        spanTextBuilder.setFontSize(com.blankj.utilcode.util.SizeUtils.sp2px(36f), false)
        spanTextBuilder.setVerticalAlign(1)
        spanTextBuilder.append(" 次")
        binding.numberTextView.text = spanTextBuilder.create()

        binding.scoreTextView.text = "最佳成绩 " + (if (bean.totalCorrect != null) bean.totalCorrect!!.toInt() else 0) + "/" + (if (bean.totalQuestion != null) bean.totalQuestion!!.toInt() else 0)
    }
}
