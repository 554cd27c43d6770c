/*
 * Shows one practice entry on the home screen as a custom view over a binding with a title, a
 * background image, a left label and a marker. initSetup, an override of the base view's hook,
 * gives the root a rounded background. setType fills the title and image from the practice type,
 * and bindData fills the label and marker from a bean. The two methods touch different views, so
 * they can be called independently and in either order.
 */
package com.pelneto.yasibro.modules.home.main.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import ui.base.BaseView
import com.pelneto.yasibro.R
import com.pelneto.yasibro.databinding.HomePracticeItemViewBinding
import com.pelneto.yasibro.pri.common.PracticeType
import style.setRoundBackground
import unnamed.HomeMainPracticeBean
import util.DensityUtils as DensityUtil

class HomePracticeItemView(
    context: Context,
    attrs: AttributeSet?
) : BaseView<HomePracticeItemViewBinding>(context, attrs, 0) {
    override fun initSetup() {
        super.initSetup()

        binding.root.setRoundBackground(Color.parseColor("#F5F9FC"), DensityUtil.dp2px(12f))
    }

    /**
     * Each of the five handled types sets both the title and the image. Any other type leaves both
     * as they were.
     */
    fun setType(type: PracticeType) {
        when (type) {
            PracticeType.ORAL -> {
                binding.titleTextView.text = "口语"
                binding.backImageView.setImageResource(R.mipmap.ic_practice_speech_setting)
            }
            PracticeType.LISTEN -> {
                binding.titleTextView.text = "听力"
                binding.backImageView.setImageResource(R.mipmap.ic_practice_listening_setting)
            }
            PracticeType.READ -> {
                binding.titleTextView.text = "阅读"
                binding.backImageView.setImageResource(R.mipmap.ic_practice_reading_setting)
            }
            PracticeType.WRITE -> {
                binding.titleTextView.text = "写作"
                binding.backImageView.setImageResource(R.mipmap.ic_practice_writing_setting)
            }
            PracticeType.DRADEZO -> {
                binding.titleTextView.text = "机经Pro"
                binding.backImageView.setImageResource(R.mipmap.ic_practice_dradezo_setting)
            }
            else -> {}
        }
    }

    /**
     * A null newCount counts as 0, so null or 0 hides the marker and 3 shows it. INVISIBLE keeps
     * the marker's space, so the layout does not shift between items.
     */
    fun bindData(bean: HomeMainPracticeBean, type: PracticeType) {
        binding.leftTextView.text = bean.tag
        if ((bean.newCount ?: 0) > 0) {
            binding.newImageView.visibility = View.VISIBLE
        } else {
            binding.newImageView.visibility = View.INVISIBLE
        }
    }
}
