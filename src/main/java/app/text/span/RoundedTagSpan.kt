/*
 * A ReplacementSpan that draws its text as a tag on a rounded, coloured background. getSize
 * measures the text, adds horizontal padding on both sides and stores the total in textWidth. draw
 * then uses that stored width for the background's right edge, so it relies on getSize having run
 * first for the same text. Every dimension is given in dp and converted to pixels with
 * DensityUtils2.dpToPx.
 */
package app.text.span

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan
import utils.DensityUtils2
import kotlin.math.abs

class RoundedTagSpan(
    private val backgroundColor: Int,
    private val cornerRadius: Int,
    private val textSize: Int,
    private val textColor: Int,
    private val horizontalPadding : Int,
    private val verticalPadding: Int
) : ReplacementSpan() {

    /**
     * Starts at 0, so a draw before any getSize gives a background of zero width.
     */
    private var textWidth = 0

    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        // With null text nothing is drawn.
        text?.let {
            paint.isAntiAlias = true
            paint.textSize = DensityUtils2.dpToPx(textSize).toFloat()
            // Baseline for vertically centred text: the line's top plus half the line height plus half
            // of |ascent + descent|. With top 0, bottom - top = 40, ascent -30 and descent 8, this gives 20 + 11 = 31.
            val centerY = top + ((bottom - top) / 2).toFloat() + abs(paint.ascent() + paint.descent()) / 2
            // The background spans from the font's ascent to its descent around the baseline,
            // grown by verticalPadding above and below, and runs from x to x + textWidth.
            val bgRect = RectF(
                x,
                centerY + paint.ascent() - DensityUtils2.dpToPx(verticalPadding),
                x + textWidth,
                centerY + paint.descent() + DensityUtils2.dpToPx(verticalPadding)
            )
            paint.color = backgroundColor
            canvas.drawRoundRect(bgRect, DensityUtils2.dpToPx(cornerRadius).toFloat(), DensityUtils2.dpToPx(
                cornerRadius
            ).toFloat(), paint)
            paint.color = textColor
            // Text starts after the left padding; the right padding is already counted in
            // textWidth.
            canvas.drawText(it, start, end, x + DensityUtils2.dpToPx(horizontalPadding), centerY, paint)
        }
    }

    override fun getSize(
        paint: Paint,
        text: CharSequence?,
        start: Int,
        end: Int,
        fmi: Paint.FontMetricsInt?
    ): Int {
        // Sets the size here too, because this can run before draw and the width must be measured
        // at the drawn size.
        paint.textSize = DensityUtils2.dpToPx(textSize).toFloat()
        val textWidth = paint.measureText(text, start, end).toInt()
        // Measured text of 50 px with horizontal padding that converts to 8 px per side gives 50 +
        // 16 = 66.
        this.textWidth = textWidth + DensityUtils2.dpToPx(horizontalPadding * 2F)
        return this.textWidth
    }
}
