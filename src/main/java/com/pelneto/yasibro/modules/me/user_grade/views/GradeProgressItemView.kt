/*
 * Shows one grade badge image, picking a finished or an unfinished drawable from the stage index
 * passed to setData. Indices 0 and 1 share the small seed picture, and 2 to 6 each have their own
 * flower. Index 7 and any other value fall back to the large gray flower.
 */
package com.pelneto.yasibro.modules.me.user_grade.views

import android.content.Context
import android.util.AttributeSet

import androidx.annotation.Keep

import com.pelneto.yasibro.R
import com.pelneto.yasibro.databinding.GradeProgressItemViewBinding

import ui.base.BaseView

@Keep
class GradeProgressItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseView<GradeProgressItemViewBinding>(context, attrs, defStyleAttr) {

    /**
     * Only the image changes, so calling it again is enough to switch a badge's state. For
     * example, index 3 with isDone true shows the finished yellow flower, while index 9 shows the
     * large gray flower in whichever state is asked.
     */
    fun setData(index: Int, isDone: Boolean) {
        if (isDone) {
            when (index) {
                0 -> binding.gradeImageView.setImageResource(R.drawable.grade_small_seed_done)
                1 -> binding.gradeImageView.setImageResource(R.drawable.grade_small_seed_done)
                2 -> binding.gradeImageView.setImageResource(R.drawable.grade_red_flower_done)
                3 -> binding.gradeImageView.setImageResource(R.drawable.grade_yellow_flower_done)
                4 -> binding.gradeImageView.setImageResource(R.drawable.grade_purple_flower_done)
                5 -> binding.gradeImageView.setImageResource(R.drawable.grade_blue_flower_done)
                6 -> binding.gradeImageView.setImageResource(R.drawable.grade_large_blue_flower_done)
                7 -> binding.gradeImageView.setImageResource(R.drawable.grade_large_gray_flower_done)
                else -> binding.gradeImageView.setImageResource(R.drawable.grade_large_gray_flower_done)
            }
        } else {
            // This branch mirrors the done branch index by index, so a new stage needs an entry in
            // both when blocks to keep the two images paired.
            when (index) {
                0 -> binding.gradeImageView.setImageResource(R.drawable.grade_small_seed_plain)
                1 -> binding.gradeImageView.setImageResource(R.drawable.grade_small_seed_plain)
                2 -> binding.gradeImageView.setImageResource(R.drawable.grade_red_flower_plain)
                3 -> binding.gradeImageView.setImageResource(R.drawable.grade_yellow_flower_plain)
                4 -> binding.gradeImageView.setImageResource(R.drawable.grade_purple_flower_plain)
                5 -> binding.gradeImageView.setImageResource(R.drawable.grade_blue_flower_plain)
                6 -> binding.gradeImageView.setImageResource(R.drawable.grade_large_blue_flower_plain)
                7 -> binding.gradeImageView.setImageResource(R.drawable.grade_large_gray_flower_plain)
                else -> binding.gradeImageView.setImageResource(R.drawable.grade_large_gray_flower_plain)
            }
        }
    }
}
