package com.pelneto.yasibro.modules.practice.oral_mock.views.synthesis_score

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

/**
 * Four-axis chart (left, top, right, bottom) of band scores from 0 to 9. The average values are
 * drawn in #649CFB and the user's scores in #16D4FF, each only once its has-flag is set, as
 * SynthesisScoreComponentView sets them.
 */
class SynthesisScoreView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    var leftValue = 0f
    var topValue = 0f
    var rightValue = 0f
    var bottomValue = 0f
    var hasValues = false

    var leftScore = 0f
    var topScore = 0f
    var rightScore = 0f
    var bottomScore = 0f
    var hasScores = false

    private val maxScore = 9f
    private val gridPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.parseColor("#E8F0FE")
        strokeWidth = 2f
    }
    private val valuePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.parseColor("#649CFB")
        strokeWidth = 4f
    }
    private val scorePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.parseColor("#16D4FF")
        strokeWidth = 4f
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cx = width / 2f
        val cy = height / 2f
        val radius = minOf(cx, cy)
        if (radius <= 0f) return
        // Three rings of the grid at a third, two thirds and the full band range.
        for (ring in 1..3) {
            canvas.drawPath(diamond(cx, cy, radius * ring / 3f, maxScore, maxScore, maxScore, maxScore), gridPaint)
        }
        if (hasValues) canvas.drawPath(diamond(cx, cy, radius, leftValue, topValue, rightValue, bottomValue), valuePaint)
        if (hasScores) canvas.drawPath(diamond(cx, cy, radius, leftScore, topScore, rightScore, bottomScore), scorePaint)
    }

    /** A closed path through the four axis points, each at [radius] times its share of 9. */
    private fun diamond(cx: Float, cy: Float, radius: Float, left: Float, top: Float, right: Float, bottom: Float): Path {
        fun r(v: Float) = radius * (v.coerceIn(0f, maxScore) / maxScore)
        return Path().apply {
            moveTo(cx - r(left), cy)
            lineTo(cx, cy - r(top))
            lineTo(cx + r(right), cy)
            lineTo(cx, cy + r(bottom))
            close()
        }
    }
}
