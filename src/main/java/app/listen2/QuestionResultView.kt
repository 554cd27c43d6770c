/*
 * A single rounded result chip, used as a pooled view by ListenDetailRecordCell.
 */
package app.listen2

import android.content.Context
import android.util.AttributeSet
import androidx.core.graphics.toColorInt
import com.pelneto.yasibro.databinding.ListenDetailRecordQuestionResultViewBinding
import ui.base.BaseView
import style.ViewStyler

class QuestionResultView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BaseView<ListenDetailRecordQuestionResultViewBinding>(context, null, defStyle) {
    override fun initSetup() {
        super.initSetup()

        // This default background matches the correct-answer style. updateResults sets both the
        // color and the background again on every reuse anyway.
        ViewStyler.setBackgroundWithRadius(binding.root, "#F0FCF6".toColorInt(), com.blankj.utilcode.util.SizeUtils.dp2px(12f))
    }

    override fun initBindVM() {
        super.initBindVM()
    }

    override fun initBindView() {
        super.initBindView()
    }
}
