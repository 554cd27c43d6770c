/*
 * Draws a decorative waveform of evenly spaced vertical bars with a progress line across it.
 * onSizeChanged stores the size and picks one random vertical inset per bar, and onDraw paints
 * bars left of the progress point in solid white, the rest in translucent white, then a
 * full-height line at that point. Setting progress or max triggers a redraw.
 */
package com.pelneto.yasibro.modules.practice.oral.veiws.audio_seek_popup_window

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import utils.DensityUtils2

class AudioSeekWaveProgressView(context: Context, attrs: AttributeSet?) : View(context, attrs, 0) {
    /**
     * Not clamped; a progress above max places the line beyond the right edge.
     */
    var progress: Int = 0
        set(value) {
            field = value
            invalidate()
        }

    var max: Int = 100
        set(value) {
            field = value
            invalidate()
        }

    private var width = 0f
    private var height = 0f
    /**
     * Also used as the stroke width, so bars sit one lineWidth plus lineSpacing apart, 2.8 dp
     * centre to centre.
     */
    private var lineWidth = DensityUtils2.dp2px(1.8f).toFloat()
    private var lineSpacing = DensityUtils2.dp2px(1f).toFloat()
    private var padding = DensityUtils2.dp2px(20f).toFloat()
    val progressLineColor = Color.parseColor("#FFFFFF")
    val backLineColor = Color.parseColor("#72FFFFFF")
    private val offsetYs = mutableListOf<Float>()
    private val paint = Paint()
    private val path = Path()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // 绘制背景的指示线
        paint.reset()
        path.reset()
        paint.color = backLineColor
        paint.strokeWidth = lineWidth
        var x = lineWidth
        var i = 0
        // 获取进度所占的比例，从而计算出对应X坐标
        val progressX = if (max != 0) {
            width / max * progress
        } else 0f
        // Steps exactly as onSizeChanged does, so index i matches the inset picked for the same
        // bar; bars without an inset draw at full height inside the padding.
        while (x < width) {
            if (x <= progressX) { // 用进度线颜色绘制
                paint.color = progressLineColor
            }else { // 用背景线颜色绘制
                paint.color = backLineColor
            }
            // 获取对应y方向的偏移量
            val offsetY = if (offsetYs.size > i) {
                offsetYs[i]
            } else 0f
            canvas?.drawLine(x, padding + offsetY, x, height - padding - offsetY, paint)

            x += lineWidth + lineSpacing
            i++
        }

        // 绘制进度指示线
        paint.color = progressLineColor
        canvas?.drawLine(progressX, 0f, progressX, height, paint)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        width = w.toFloat()
        height = h.toFloat()
        // 生成y轴方向的偏移量
        offsetYs.clear()
        var x = lineWidth
        while (x < width) {
            // Each bar gets an inset of 0, a quarter or an eighth of the view height, applied at
            // both ends; with height 160 an inset of 40 trims 40 px off the top and bottom beyond
            // the padding.
            val offsetY = height / 8 * (0..2).random()
            offsetYs.add(offsetY)
            x += lineWidth + lineSpacing
        }
    }

    fun setIsNormal(isNormal: Boolean) {

        invalidate()
    }
}
