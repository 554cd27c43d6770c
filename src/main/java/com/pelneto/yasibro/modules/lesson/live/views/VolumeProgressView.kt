/*
 * Shows the music stream's volume as a progress bar and icon on a translucent panel with rounded
 * corners. It also exposes BrightnessProgressView's drag directions under its own name.
 */
package com.pelneto.yasibro.modules.lesson.live.views

import android.content.Context
import android.graphics.Color
import android.media.AudioManager
import android.util.AttributeSet
import ui.base.BaseView
import com.pelneto.yasibro.R
import com.pelneto.yasibro.databinding.VolumeProgressViewBinding
import com.blankj.utilcode.util.VolumeUtils
import utils.DensityUtils2
import style.setCorner

class VolumeProgressView(context: Context, attr: AttributeSet?)
    : BaseView<VolumeProgressViewBinding>(context, attr, 0) {

    override fun initSetup() {
        super.initSetup()
        binding.root.setCorner(Color.parseColor("#48000000"), DensityUtils2.dp2pxF(10f))
    }

    override fun initBindView() {
        super.initBindView()
        
    }

    override fun initBindVM() {
        super.initBindVM()
    }
    
    /**
     * Reads the music stream's volume and max at the moment of the call and shows them. The base
     * icon appears only at the stream's minimum volume, so with a minimum of 0, a volume of 0
     * shows it.
     */
    fun getData(){
        val current = VolumeUtils.getVolume(AudioManager.STREAM_MUSIC)
        binding.progressBar.max = VolumeUtils.getMaxVolume(AudioManager.STREAM_MUSIC)
        binding.progressBar.progress = current
        
        if(current == VolumeUtils.getMinVolume(AudioManager.STREAM_MUSIC)){
            binding.picImageView.setImageResource(R.drawable.icon_live_volume_base)
        }else{
            binding.picImageView.setImageResource(R.drawable.icon_live_volume_set)
        }
        
    }

    /** The gesture drag directions, as [BrightnessProgressView.Direction]. */
    object Direction {
        /**
         * These are the same values as BrightnessProgressView.Direction, reachable through
         * VolumeProgressView.Direction.
         */
        @JvmField val FROM_TOP = BrightnessProgressView.Direction.FROM_TOP
        @JvmField val FROM_LEFT = BrightnessProgressView.Direction.FROM_LEFT
    }
}
