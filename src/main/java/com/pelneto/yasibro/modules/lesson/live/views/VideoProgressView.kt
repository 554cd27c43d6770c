/*
 * Shows the playback position as a progress bar with "current/total" time text on a translucent
 * panel with rounded corners.
 */
package com.pelneto.yasibro.modules.lesson.live.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import ui.base.BaseView
import com.pelneto.yasibro.databinding.VideoProgressViewBinding
import utils.DensityUtils2
import style.setCorner
import util.time.DateFormatter

class VideoProgressView(context: Context, attr: AttributeSet?) : BaseView<VideoProgressViewBinding>(context, attr, 0) {

    override fun initSetup() {
        super.initSetup()
        binding.root.setCorner(Color.parseColor("#96000000"), DensityUtils2.dp2pxF(10f))
    }
    
    /**
     * Sets max before progress because ProgressBar clamps progress to its current max. Both values
     * go through DateFormatter.formatHms, and the total gets a leading slash.
     */
    fun updateProgress(progress: Int, max: Int){
        binding.progressBar.max = max
        binding.progressBar.progress = progress
        val s = DateFormatter.formatHms(progress)
        val e = DateFormatter.formatHms(max)
        binding.currentTimeTextView.text = s
        binding.totalTimeTextView.text ="/$e"
    }
    
}
