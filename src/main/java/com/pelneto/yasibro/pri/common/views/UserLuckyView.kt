/*
 * Shows the lucky count as a label, with null shown as 0. The root gets a LuckyClickListener,
 * which only tracks taps and stamps lastClickTime.
 */
package com.pelneto.yasibro.pri.common.views

import android.content.Context
import android.util.AttributeSet
import ui.base.BaseCell
import com.pelneto.yasibro.databinding.UserLuckyViewBinding

class UserLuckyView(context: Context, attributeSet: AttributeSet?) : BaseCell<UserLuckyViewBinding>(context, attributeSet, 0) {

    override fun initSetup() {
        binding.root.setOnClickListener(LuckyClickListener(binding.root))
    }

    fun setData(lucky: Int?) {
        binding.luckyTextView.text = "幸运草：${lucky ?: 0}"
    }
}
