/*
 * Draws a row of vertical bars across the view, each inset top and bottom by a random amount so
 * the row looks like an audio wave, and colors the bars by playback progress. onSizeChanged stores
 * the size and picks one inset per bar. onDraw walks the same x positions, so the n-th inset
 * belongs to the n-th bar. setMax, setProgress and setIsNormal each store a value and call
 * invalidate, so the next onDraw uses it.
 */
package com.pelneto.yasibro.modules.practice.oral.veiws

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.util.Log
import android.view.View
import com.pelneto.yasibro.R
import app.common.AppUtils
import util.DensityUtils

class AudioWaveProgressView constructor(context: Context, attrs: AttributeSet?): View(context, attrs, 0) {

    private var viewWidth = 0f
    private var viewHeight = 0f

    private lateinit var paint: Paint
    private lateinit var path: Path

    /**
     * When true, every bar uses normalLineColor and progress is ignored; when false, bars are
     * split between progressLineColor and backLineColor.
     */
    private var isNormal: Boolean = false

    private var progress = 50

    private var max = 100

    /**
     * Bar stroke width plus the gap after it is the step between bars in both onDraw and
     * onSizeChanged, so the two loops must keep the same start and step.
     */
    private var lineWidth: Float = DensityUtils.dp(2.0f).toFloat()
    private var lineGap: Float = DensityUtils.dp(2.0f).toFloat()

    val normalLineColor = Color.parseColor("#B5B6BA")
    val progressLineColor = AppUtils.getColorCompat(R.color.purple_cb38be)
    val backLineColor = AppUtils.getColorCompat(R.color.pink_fe7beb)

    // vertical inset of each bar, picked at random whenever the size changes
    private val offsetYList = ArrayList<Float>()

    init {
        setBackgroundColor(Color.parseColor("#ffffff"))
        paint = Paint()
        path = Path()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // reset also clears strokeWidth, which is why the stroke width is set again right after.
        paint.reset()
        path.reset()
        var index = 0
        paint.color = normalLineColor
        paint.strokeWidth = lineWidth
        // Example: width 100, max 100 and progress 50 give 50, so bars at x up to 50 use
        // progressLineColor. With max 0 this is 0, and because bars start at x 2, no bar is
        // painted as progress.
        val progressPointX = if (max != 0) {
            viewWidth / max * progress
        } else {
            0f
        }

        var x = 2f
        while (x < viewWidth) {
            if (isNormal) {
                paint.color = normalLineColor
            } else {
                if (x <= progressPointX) {
                    paint.color = progressLineColor
                } else {
                    paint.color = backLineColor
                }
            }

            // If a draw comes before onSizeChanged has filled the list, the bar falls back to full
            // height.
            val offset = if (offsetYList.size > index) {
                offsetYList[index]
            } else {
                0f
            }

            canvas?.drawLine(x, 0f + offset, x,  viewHeight - offset, paint)

            index++
            x += (lineWidth + lineGap)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        Log.i("AudioWaveProgressView", "onSizeChanged: w=$w,h=$h,ow=$oldw,oh=$oldh")
        viewWidth = w.toFloat()
        viewHeight = h.toFloat()
        offsetYList.clear()
        // This uses the same start and step as onDraw, so there is one entry per bar. With a 4 px
        // step and width 100, x runs 2, 6 and so on up to 98, giving 25 entries.
        var x = 2f
        while (x < viewWidth) {
            val index = (0..2).random()
            // The inset is 0, 1/8 or 1/4 of the height at each end. With height 80 that is 0, 10
            // or 20, leaving bars 80, 60 or 40 tall. New values are picked on every size change.
            offsetYList.add((viewHeight / 8) * index)
            x += (lineWidth + lineGap)
        }
    }

    fun setIsNormal(isNormal: Boolean) {
        this.isNormal = isNormal
        invalidate()
    }

    fun setMax(max: Int) {
        this.max = max
        invalidate()
    }

    fun setProgress(progress: Int) {
        this.progress = progress
        invalidate()
    }
}
