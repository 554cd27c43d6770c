/*
 * Shows the current window brightness of the top activity as a progress bar on a rounded, tinted
 * background. initSetup styles the root once, and getData has to be called each time the bar
 * should reflect the live brightness.
 */
package com.pelneto.yasibro.modules.lesson.live.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import com.blankj.utilcode.util.ActivityUtils
import com.pelneto.yasibro.databinding.BrightnessProgressViewBinding
import util.DensityUtils
import com.blankj.utilcode.util.BrightnessUtils
import style.ViewStyler
import ui.base.BaseView

class BrightnessProgressView(context: Context, attrs: AttributeSet?) : BaseView<BrightnessProgressViewBinding>(context, attrs, 0) {
    override fun initBindView() {
        super.initBindView()

    }

    override fun initSetup() {
        super.initSetup()
        ViewStyler.applyStyle(binding.root, Color.parseColor("#48000000"), DensityUtils.dp(10F))
    }

    override fun initBindVM() {
        super.initBindVM()
    }

    fun getData(){
        // The value is read from the top activity's window rather than from this view's own
        // context.
        val brightness= BrightnessUtils.getWindowBrightness(ActivityUtils.getTopActivity().window)
        // The max is set to 255 so a brightness reading maps straight onto the bar's range with no
        // scaling.
        binding.progressBar.max=255
        binding.progressBar.progress=brightness
    }

    /** Which drag moved a gesture area's level: a vertical one or a horizontal one. */
    enum class Direction { FROM_TOP, FROM_LEFT }
}
