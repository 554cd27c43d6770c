/*
 * Draws a row of seven grade badges over a blue back line, marking how many stages the user has
 * reached.
 */
package com.pelneto.yasibro.modules.me.user_grade.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet

import com.pelneto.yasibro.databinding.UserGradeProgressViewBinding

import ui.base.BaseView

import utils.DensityUtils2

import styling.applyBackLine

class UserGradeProgressView(context: Context, attrs: AttributeSet?) :
    BaseView<UserGradeProgressViewBinding>(context, attrs, 0) {


    override fun initBindVM() {
        super.initBindVM()

    }


    override fun initBindView() {
        super.initBindView()

    }

    override fun initSetup() {
        super.initSetup()

        binding.gradeProgressBackLineView.applyBackLine(
            Color.parseColor("#5CB2FE"),
            DensityUtils2.dpToPx(3.0F)
        )
    }

    /**
     * The row is rebuilt on each call, so repeated calls never stack badges. Badge i (1 to 7) is
     * done when progress >= i, so progress 3 marks three done and zero leaves all plain.
     */
    fun setData(progress: Int) {
        binding.gradeProgressFlexboxLayout.removeAllViews()
        for (i in 1..7) {
            val gradeProgressItemView = GradeProgressItemView(context)
            gradeProgressItemView.setData(i, progress >= i)
            binding.gradeProgressFlexboxLayout.addView(gradeProgressItemView)
        }
    }
}
