/*
 * A list cell whose only setup gives its root view a white layer style with a 16 dp value
 * converted to pixels, while its view-model and view binding hooks do nothing.
 */
package com.pelneto.yasibro.modules.exam_circle.memory.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import com.pelneto.yasibro.databinding.SameCityMemoryCellBinding
import utils.DensityUtils2
import style.setLayerAttr
import ui.base.BaseCell

class SameCityMemoryCell(context: Context, attrs: AttributeSet?) : BaseCell<SameCityMemoryCellBinding>(context, attrs, 0) {
    override fun initSetup() {
        binding.root.setLayerAttr(Color.parseColor("#ffffff"), DensityUtils2.dpToPx(16.0f))
    }

    override fun initBindVM() {

    }

    override fun initBindView() {

    }
}
