/*
 * Renders the comment section header: initSetup gives the root a white card style through
 * setCardStyle with 16 dp and 0 dp values, and setTotalText writes the label with an optional
 * count.
 */
package com.pelneto.yasibro.modules.comment.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import com.pelneto.yasibro.databinding.CommentHeaderViewBinding
import ui.base.BaseView
import ui.style.setCardStyle
import utils.DensityUtils2

class CommentHeaderView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseView<CommentHeaderViewBinding>(context, attr, defStyleAttr) {
    override fun initBindVM() {
        super.initBindVM()
    }

    override fun initBindView() {
        super.initBindView()
    }

    override fun initSetup() {
        super.initSetup()
        binding.root.setCardStyle(
            Color.parseColor("#ffffff"),
            DensityUtils2.dp(16f),
            DensityUtils2.dp(0f),
            DensityUtils2.dp(16f),
            DensityUtils2.dp(0f)
        )
    }

    /**
     * 设置总评论数
     */
    fun setTotalText(total: Int, text: String = "评论") {
        // A total of DEFAULT_TOTAL shows the bare label; any other value, negatives included, is
        // appended, so 12 gives "评论·12".
        if (total == DEFAULT_TOTAL) {
            binding.totalTextView.text = text
        } else {
            binding.totalTextView.text = "${text}·${total}"
        }
    }

    companion object {
        const val DEFAULT_TOTAL = 0
    }
}
